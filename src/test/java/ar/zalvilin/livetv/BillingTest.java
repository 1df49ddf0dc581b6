package ar.zalvilin.livetv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import billing.PlayBilling;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingManager;
import unnamed.CheckPurchaseStatusCoroutineKt;
import unnamed.DebugFlags;

/**
 * The purchase check (checkPurchaseStatus, which BillingManager starts once billing's setup answers
 * OK), behind the checks (BehindChecks): it asks the client for the in-app purchases; while the
 * billing service is not connected the client answers SERVICE_DISCONNECTED, so the stored state
 * stays as it was, unpaid or purchased (a purchase from Play's stand-in, stubs/billing/PlayBilling).
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void checkPurchaseStatus() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CheckPurchaseStatusCoroutineKt.checkPurchaseStatus(scope, (Continuation) continuation));
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    /**
     * BillingManager's state is static: later tests start unpaid again, and the purchase's published
     * state is delivered before the main looper is reset (a dropped postValue would hold the static
     * LiveData's later posts).
     */
    @After
    public void unpaidAgain() {
        shadowOf(Looper.getMainLooper()).idle();
        BillingManager.setPurchased(null, false);
    }

    @Test
    public void purchaseCheckLeavesTheStateWhileBillingIsDisconnected() throws Exception {
        assertFalse(BillingManager.billingClient.isReady());
        checkPurchaseStatus();
        assertNull(BillingManager.getLastPurchase());
        assertFalse(DebugFlags.isPremiumActive());

        Purchase purchased = PlayBilling.purchase(BillingManager.INSTANCE, "premium", false);
        checkPurchaseStatus();
        assertSame(purchased, BillingManager.getLastPurchase());
        assertTrue(DebugFlags.isPremiumActive());
    }
}
