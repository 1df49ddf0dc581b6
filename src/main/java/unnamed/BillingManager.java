/*
 * A singleton Play billing listener. A static client, built against the application context and
 * connected in the static initializer, reports purchase updates and setup results to INSTANCE.
 * Purchases update lastPurchase and the premium flag, each purchase-flow answer is posted to
 * purchaseState, and a successful setup launches a background purchase check. The class must load
 * after App.onCreate, because the client's builder reads App.getAppContext().
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The app's Play billing client and the purchase it last reported; lastPurchase stays null (unpaid)
 * until the billing service reports a purchased item.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final BillingManager INSTANCE = new BillingManager();
    public static Purchase lastPurchase;
    public static boolean billingUnavailable;
    /** The price of the last queried product, empty until a query answers. */
    public static String price = "";
    /** The item type ("subs" or "inapp") of the purchase flow under way, null when none is. */
    public static String pendingMessage;
    /** Set once a purchase flow has been started. */
    public static boolean skipInit;
    /**
     * Static initializers run in order and INSTANCE is declared above, so it is non-null when
     * passed as the listener here and to startConnection below.
     */
    public static final BillingClient billingClient = BillingClient.newBuilder(App.getAppContext())
            .setListener(INSTANCE).enablePendingPurchases().build();

    /** What the last purchase flow came to, for the premium screen. */
    public static final MutableLiveData<PurchaseState> purchaseState = new MutableLiveData<>();

    static {
        // Runs once per class load; a connection lost later is reconnected on demand by whenReady,
        // not by the disconnect callback.
        billingClient.startConnection(INSTANCE);
    }

    public void publish(PurchaseState state) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        purchaseState.postValue(state);
    }

    /** Publishes a billing answer that ended a purchase step: an error, or the purchases reported. */
    public static void handleResult(BillingManager manager, BillingResult result) {
        // The flag passed is always false, whatever the response code.
        manager.publish(new PurchaseState(result.getDebugMessage(), false, result));
    }

    /** Runs action now if billing is connected, else once a new connection answers OK. */
    public static void whenReady(Function0 action) {
        if (billingClient.isReady()) {
            // When already connected, the action runs synchronously on the caller's thread.
            action.invoke();
        } else {
            billingClient.startConnection(new ResultCallbackAdapter(action));
        }
    }

    /** Queries the premium product's price into price, then runs callback. */
    public static void queryPrice(NullaryFunction callback) {
        whenReady(new PriceQueryHolder(callback));
    }

    public static Purchase getLastPurchase() {
        return lastPurchase;
    }

    /** Keeps the first purchase in the purchased state; premium is active while there is one. */
    public static void setPurchased(List<Purchase> purchases, boolean fromQuery) {
        // Cleared first, so a null list or one holding only pending purchases leaves no purchase
        // and turns premium off; fromQuery is not read.
        lastPurchase = null;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // A PENDING purchase is skipped; with two purchased items, only the first in list
                // order is kept.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    lastPurchase = purchase;
                    break;
                }
            }
        }
        DebugFlags.premiumActive = lastPurchase != null;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Any answer ends the flow under way, so the pending item type is cleared even after an
        // error or a cancel.
        pendingMessage = null;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only an OK result replaces the purchase; after an error or a cancel, the previous
            // lastPurchase and premium flag stay.
            setPurchased(purchases, false);
        }
        handleResult(this, result);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Recomputed on every setup answer, so a later OK clears an earlier unavailable state.
        billingUnavailable = result.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
        // Once connected, the purchases that billing holds are checked (a purchase made before, or
        // on another device of the account).
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> CheckPurchaseStatusCoroutineKt.checkPurchaseStatus(scope, continuation));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
