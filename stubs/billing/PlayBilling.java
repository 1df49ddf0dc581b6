/*
 * Stand-in for Play's billing service (the Play Store app, not on this machine): Robolectric binds no
 * billing service, so the app's BillingClient answers BILLING_UNAVAILABLE and a purchase flow never
 * reaches Play. A try plays Play's part with this class: purchase() ends a purchase flow as Play
 * does, handing the app's purchases listener (the one it gave its BillingClient) a purchase with an
 * order id of Play's form, purchased or pending.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.Random;

import org.json.JSONException;

public final class PlayBilling {
    private static final Random ORDERS = new Random();

    private PlayBilling() {
    }

    /** Reports a purchase of sku to listener, as Play does when the flow ends; returns it. */
    public static Purchase purchase(PurchasesUpdatedListener listener, String sku, boolean pending) throws JSONException {
        String orderId = String.format("GPA.%04d-%04d-%04d-%05d", ORDERS.nextInt(10000), ORDERS.nextInt(10000),
                ORDERS.nextInt(10000), ORDERS.nextInt(100000));
        // purchaseState 0 is purchased, 4 pending, as Play writes them.
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\",\"purchaseState\":"
                + (pending ? 4 : 0) + ",\"purchaseToken\":\"token." + orderId + "\"}", "");
        // Play calls this listener later, on the main thread, once its purchase screen closes;
        // here it runs at once, on the caller's thread, before purchase() returns.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        return purchase;
    }
}
