/*
 * Drives the premium screen's buy path. A buy button asks for the product's details, the test
 * answers through SkuDetailsResponseHandler, and the answer leads either to a purchase flow launch
 * or to a published failure. Both endings are read from BillingManager's static fields, its
 * purchaseState value and the screen's message text. unpaidAgain resets those statics so the next
 * test starts unpaid and with no flow started.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.unlock.ui.UnlockPremiumActivity;
import unnamed.BillingManager;
import unnamed.DebugFlags;
import unnamed.PurchaseState;
import unnamed.SkuDetailsResponseHandler;
import unnamed.SubscriptionTypeQuery;

/**
 * Starting a purchase from the premium screen: a buy button asks billing for the product's details
 * once it is connected, and the answer starts Play's purchase flow. Play's billing service is not
 * here, so the answers it would give are the test's own calls, and the flow ends unpaid. Behind the
 * checks (BehindChecks), from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PurchaseFlowTest {

    /**
     * The debug message "code " plus the number lets a test recognise exactly this result in the
     * text the screen shows.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("code " + code).build();
    }

    private static String text(UnlockPremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    /** BillingManager's state is static: later tests start unpaid again. */
    @After
    public void unpaidAgain() {
        // pendingMessage and skipInit are set while a flow runs, so they are reset here along with
        // the purchase.
        BillingManager.setPurchased(null, false);
        BillingManager.pendingMessage = null;
        BillingManager.skipInit = false;
        DbJobsTest.closeShared();
    }

    @Test
    public void buyButtonStartsThePurchaseFlowWhichEndsUnpaidWithoutPlay() throws Exception {
        UnlockPremiumActivity screen = PremiumScreenTest.openPremium();
        shadowOf(Looper.getMainLooper()).idle();

        // The service cannot be bound: the button's query waits for a connection that never answers OK.
        screen.findViewById(R.id.btnBuyPremium5Devices).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BillingManager.billingUnavailable);
        // With no connection the query has no answer yet: no flow has been launched and no message
        // is waiting.
        assertFalse(BillingManager.skipInit);
        assertNull(BillingManager.pendingMessage);

        // Billing answers the five-device product's details: the purchase flow is launched on the
        // client, which, still disconnected, reports that to the purchases listener and starts no
        // Play screen.
        new SkuDetailsResponseHandler(new SubscriptionTypeQuery(false, screen)).onSkuDetailsResponse(
                result(BillingClient.BillingResponseCode.OK), Collections.singletonList(new SkuDetails(
                        "{\"productId\":\"premium_5\",\"type\":\"inapp\",\"price\":\"$9.99\"}")));
        // skipInit is set as soon as the flow is launched, before the looper runs anything.
        assertTrue(BillingManager.skipInit);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BillingManager.pendingMessage);
        // The disconnected client reports to the purchases listener instead of starting an
        // activity, so nothing was launched.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(DebugFlags.isPremiumActive());
        // The screen shows what the flow came to.
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingManager.purchaseState.getValue().billingResult.getResponseCode());
        assertEquals(BillingManager.purchaseState.getValue().message, text(screen, R.id.tvPurchaseMessage));
        assertFalse(text(screen, R.id.tvPurchaseMessage).isEmpty());
    }

    @Test
    public void aFailedDetailsQueryIsPublishedAndStartsNoFlow() {
        // Built directly, without the home screen or an intent, since only the failure path is
        // tested.
        UnlockPremiumActivity screen = Robolectric.buildActivity(UnlockPremiumActivity.class).setup().get();
        new SkuDetailsResponseHandler(new SubscriptionTypeQuery(true, screen)).onSkuDetailsResponse(
                result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE), null);
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseState state = BillingManager.purchaseState.getValue();
        assertEquals(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, state.billingResult.getResponseCode());
        // A failed query is reported as not pending.
        assertFalse(state.pending);
        // The message shown is the result's debug message, as result() built it.
        assertEquals("code " + BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, text(screen, R.id.tvPurchaseMessage));
        // No flow was launched, so skipInit stays false.
        assertFalse(BillingManager.skipInit);
        assertNull(BillingManager.pendingMessage);
    }
}
