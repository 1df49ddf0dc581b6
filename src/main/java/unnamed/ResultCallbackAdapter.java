/*
 * Passes Play Billing setup outcomes to a callback. Response code 0 runs the callback, and any
 * other code records in BillingManager.billingUnavailable whether the code was 3. Disconnects are
 * ignored.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function0;

public final class ResultCallbackAdapter implements BillingClientStateListener {
    public final Function0 callback;

    public ResultCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result == null) {
            Intrinsics.throwParameterIsNullException("result");
            throw null;
        }
        int response = result.getResponseCode();
        if (response == 0) {
            this.callback.invoke();
        } else {
            BillingManager holder = BillingManager.INSTANCE;
            // Each failed setup overwrites the flag, so a 3 followed by a failure with code 6
            // leaves it false. A successful setup does not change it.
            BillingManager.billingUnavailable = response == 3;
        }
    }
}
