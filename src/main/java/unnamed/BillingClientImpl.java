package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The state of Play billing's package-private BillingClientImpl that its callables read (the bound
 * service, the application context, the library version it reports) and its post to the UI thread.
 * It is no BillingClient: the app's BillingManager uses the served one.
 */
public final class BillingClientImpl {
    public IInAppBillingService service;
    public Context context;
    public String clientId;
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(BillingClientImpl client, Runnable runnable) {
        // A worker interrupted by a timeout posts nothing.
        if (Thread.interrupted()) {
            return;
        }
        client.uiThreadHandler.post(runnable);
    }
}
