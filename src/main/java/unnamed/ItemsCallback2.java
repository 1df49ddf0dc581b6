package unnamed;

import java.util.List;

public interface ItemsCallback2 {
    /**
     * Receives the billing result together with the list of apps loaded for it.
     */
    void onItemsLoaded(BillingResult billingResult, List<AppInfo> apps);
}
