/*
 * Fetches purchase history from the billing service on the thread that calls it and posts the
 * outcome to the UI thread. An exception goes out through AcknowledgeTask, and a reply goes out as
 * a response code and a debug message through ResultDispatchRunnable. call always returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class PurchaseHistoryTask2 implements Callable {

  public final PlayerController listener;
  public final TextPair request;
  public final BillingClientImpl client;

  public PurchaseHistoryTask2(BillingClientImpl client, TextPair request, PlayerController listener) {
    this.client = client;
    this.request = request;
    this.listener = listener;
  }

  @Override
  public Object call() throws Exception {
    final Bundle bundle;
    try {
      bundle = client.service.getPurchaseHistory(
          9,
          client.context.getPackageName(),
          request.second,
          BillingLogger.buildHistoryExtras(request, client.clientId));
    } catch (Exception e) {
      // It returns at once because there is no bundle to read a response code or message from.
      BillingClientImpl.runOnUiThread(client, new AcknowledgeTask(this, e));
      return null;
    }
    final int responseCode = BillingLogger.getInt(bundle, "BillingClient");
    final String debugMessage = BillingLogger.getString(bundle, "BillingClient");
    BillingClientImpl.runOnUiThread(client, new ResultDispatchRunnable(this, responseCode, debugMessage));
    return null;
  }
}
