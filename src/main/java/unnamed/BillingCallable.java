/*
 * Callable that asks the connection's billing service for a buy intent for one subscription SKU,
 * using the app's package name and the token given at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class BillingCallable implements Callable {
  public final BillingClientImpl connection;
  public final BillingFlowParams purchase;
  public final String token;

  public BillingCallable(BillingClientImpl connection, BillingFlowParams purchase, String token) {
    this.connection = connection;
    this.purchase = purchase;
    this.token = token;
  }

  @Override
  public Object call() throws Exception {
    BillingClientImpl conn = this.connection;
    // The SKU is wrapped in a one-element list, the type is fixed to "subs", and the service
    // result is returned unchanged as an Object.
    return conn.service.fetchBuyIntent(5, conn.context.getPackageName(), Arrays.asList(new String[]{this.purchase.sku}), this.token, "subs", (String)null);
  }
}
