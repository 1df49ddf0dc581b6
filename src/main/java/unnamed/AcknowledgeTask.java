/*
 * Runnable that reports a failed purchase acknowledgement: it logs the stored exception under the
 * BillingClient tag, then passes Action.ERROR to the client's listener.
 */
package unnamed;

public class AcknowledgeTask implements Runnable {
  public final PurchaseHistoryTask2 client;
  public final Exception ex;

  public AcknowledgeTask(PurchaseHistoryTask2 client, Exception ex) {
    this.client = client;
    this.ex = ex;
  }

  @Override
  public void run() {
    BillingLogger.logError("BillingClient", "Error acknowledge purchase; ex: " + this.ex);
    client.listener.onBillingResult(Action.ERROR);
  }
}
