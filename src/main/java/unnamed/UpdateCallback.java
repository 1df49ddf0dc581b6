package unnamed;

import java.util.List;

public interface UpdateCallback {
    /**
     * Receives the billing result together with the purchase records it reports.
     */
    void onResult(BillingResult result, List<PurchaseRecord> purchases);
}
