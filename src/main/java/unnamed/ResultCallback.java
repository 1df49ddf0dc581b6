/*
 * Carries a purchase history result to its task's listener as a Runnable. The listener therefore
 * runs on whichever thread executes this object.
 */
package unnamed;

/**
 * Hands PurchaseHistoryTask's result to its listener: the billing result and the purchases found.
 */
public final class ResultCallback implements Runnable {
    public final PurchaseHistoryTask task;
    public final BillingClientImpl.PurchaseHistoryResult result;

    public ResultCallback(PurchaseHistoryTask task, BillingClientImpl.PurchaseHistoryResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // Splits the stored result into its two parts. Nothing is checked for null here.
        task.listener.onResult(result.billingResult, result.purchases);
    }
}
