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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingManager;
import unnamed.CheckPurchaseStatusCoroutineKt;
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void checkPurchaseStatus() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CheckPurchaseStatusCoroutineKt.checkPurchaseStatus(scope, (Continuation) continuation));
    }

    /** BillingManager's state is static: later tests start unpaid again. */
    @After
    public void unpaidAgain() {
        BillingManager.setPurchased(null, false);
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

    /**
     * The purchase check asks the client for the in-app purchases; while the billing service is not
     * connected the client answers SERVICE_DISCONNECTED, so the stored state stays as it was.
     */
    @Test
    public void purchaseCheckLeavesTheStateWhileBillingIsDisconnected() throws Exception {
        checkPurchaseStatus();
        assertNull(BillingManager.getLastPurchase());
        assertFalse(DebugFlags.isPremiumActive());

        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        Purchase purchased = purchase(0);
        BillingManager.INSTANCE.onPurchasesUpdated(ok, Arrays.asList(purchased));
        checkPurchaseStatus();
        assertSame(purchased, BillingManager.getLastPurchase());
        assertTrue(DebugFlags.isPremiumActive());
    }
}
