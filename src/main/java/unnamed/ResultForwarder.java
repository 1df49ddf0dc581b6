/*
 * For any billing result, publishes through BillingManager a new PurchaseState that keeps the
 * stored state's message and billing result, with its boolean argument set to false.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public final class ResultForwarder implements UpdateCallback {
    public final PurchaseState state;

    public ResultForwarder(PurchaseState purchaseState) {
        this.state = purchaseState;
    }

    @Override
    public final void onResult(BillingResult result, List<Purchase> list) {
        BillingManager billingManager = BillingManager.INSTANCE;
        String message = this.state.message;
        BillingResult billingResult = this.state.billingResult;
        billingManager.publish(new PurchaseState(message, false, billingResult));
    }
}
