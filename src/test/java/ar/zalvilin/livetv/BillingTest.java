package ar.zalvilin.livetv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingManager;
import unnamed.DebugFlags;

/**
 * Play's billing service is not here: the client answers unpaid, and only a purchase the client
 * reports in the purchased state turns premium on.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.0000-0000-0000-00000\",\"productId\":\"sku\",\"purchaseState\":"
                + state + ",\"purchaseToken\":\"token\"}", "");
    }

    @Test
    public void unpaidUntilThePurchaseIsPurchased() throws Exception {
        assertFalse(BillingManager.billingClient.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BillingManager.getLastPurchase());
        assertFalse(DebugFlags.isPremiumActive());

        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // purchaseState 4 in the purchase's JSON is a pending purchase, 0 a purchased one.
        BillingManager.INSTANCE.onPurchasesUpdated(ok, Arrays.asList(purchase(4)));
        assertNull(BillingManager.getLastPurchase());
        assertFalse(DebugFlags.isPremiumActive());

        Purchase purchased = purchase(0);
        BillingManager.INSTANCE.onPurchasesUpdated(ok, Arrays.asList(purchased));
        assertSame(purchased, BillingManager.getLastPurchase());
        assertTrue(DebugFlags.isPremiumActive());
    }
}
