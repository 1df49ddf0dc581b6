/*
 * Callback interface receiving a BillingResult together with a list of Purchase objects.
 */
package unnamed;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface ItemsCallback2 {
    void onItemsLoaded(BillingResult billingResult, List<Purchase> apps);
}
