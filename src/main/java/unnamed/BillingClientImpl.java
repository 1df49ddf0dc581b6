/*
 * Holds billing state as public mutable fields, which the callables read directly. It also keeps a
 * handler bound to the main looper for handing results back. PurchaseHistoryResult pairs a billing
 * result with the purchase list it found.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The state of Play billing's package-private BillingClientImpl that its callables read (the bound
 * service, the application context, the library version it reports, the service's features that
 * PurchaseHistoryTask checks) and its post to the UI thread.
 * It is no BillingClient: the app's BillingManager uses the served one.
 */
public final class BillingClientImpl {
    public IInAppBillingService service;
    public Context context;
    public String clientId;
    public boolean pendingPurchasesEnabled;
    public boolean pendingPurchasesSupported;
    public boolean purchaseHistorySupported;
    /**
     * Built when the object is created and bound to the main looper, so posted runnables always
     * run on the UI thread.
     */
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(BillingClientImpl client, Runnable runnable) {
        // A worker interrupted by a timeout posts nothing.
        if (Thread.interrupted()) {
            return;
        }
        // The runnable runs later on the main thread; nothing here waits for it.
        client.uiThreadHandler.post(runnable);
    }

    /** The result of a purchase history query and the purchases it found (null unless OK). */
    public static final class PurchaseHistoryResult {
        public final BillingResult billingResult;
        public final List<Purchase> purchases;

        public PurchaseHistoryResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }
    }
}
