/*
 * When run, builds a billing result from a stored response code and debug message and hands it to
 * the owner's listener, so the report can be queued and delivered later on whatever thread runs
 * it.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public class ResultDispatchRunnable implements Runnable {
  public final PurchaseHistoryTask2 owner;
  public final int code;
  public final String message;

  public ResultDispatchRunnable(PurchaseHistoryTask2 owner,
      int code,
      String message) {
    this.owner = owner;
    this.code = code;
    this.message = message;
  }

  @Override
  public void run() {
    // The listener is read when the runnable runs, not when it is built, so whichever listener the
    // owner holds at that moment receives the result.
    PlayerController listener = owner.listener;
    BillingResult.Builder builder = BillingResult.newBuilder();
    builder.setResponseCode(code);
    builder.setDebugMessage(message);
    listener.onBillingResult(builder.build());
  }
}
