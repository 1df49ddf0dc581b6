/*
 * Runs a single getBuyIntent request on the owner's billing service, for use wherever a Callable
 * is accepted.
 */
package unnamed;

import java.util.concurrent.Callable;

public class PackageQueryTask implements Callable {
   public final BillingClientImpl owner;
   public final String name;
   public final String data;

   public PackageQueryTask(BillingClientImpl owner, String name, String data) {
      this.owner = owner;
      this.name = name;
      this.data = data;
   }

   @Override
   public Object call() throws Exception {
      BillingClientImpl client = this.owner;
      // The package name is read from the client's context at call time; exceptions thrown by the
      // service propagate out of call.
      return client.service.getBuyIntent(3, client.context.getPackageName(), this.name, this.data, (String)null);
   }
}
