/*
 * Opens the premium screen from the home screen and follows its status through the billing
 * answers. The test feeds the answers itself: first a price answer through PriceQueryListener,
 * then a pending purchase and a purchased one through PlayBilling. BillingManager keeps its
 * purchase, price and client in static fields, which the screens read. That is why unpaidAgain
 * resets them after each test. openPremium is also reused by PurchaseFlowTest.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import billing.PlayBilling;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.ui.MainActivity;
import ar.zalvilin.livetv.unlock.ui.UnlockPremiumActivity;
import kotlin.Unit;
import unnamed.BillingManager;
import unnamed.DebugFlags;
import unnamed.PriceQueryHolder;
import unnamed.PriceQueryListener;

/**
 * Premium, from the home screen's Premium button, behind the checks (BehindChecks): the premium
 * screen shows it locked until Play reports a purchased purchase, then active while it is open
 * (here the billing stand-in, stubs/billing/PlayBilling); a pending one leaves it locked. The
 * premium state is static, so this test has a sandbox of its own (the instrumented package only
 * makes its sandbox key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.unlock")
public class PremiumScreenTest {

    /**
     * One OK result serves as every successful billing answer in the test.
     */
    private static final BillingResult OK =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();


    @Before
    public void enter() {
        BehindChecks.enter();
    }

    /** BillingManager's state is static: later tests start unpaid again. */
    @After
    public void unpaidAgain() {
        // Clears the static purchase and price, so a later test does not begin paid or with a
        // price already shown.
        BillingManager.setPurchased(null, false);
        BillingManager.price = "";
        DbJobsTest.closeShared();
    }

    /** From the app's start: the home screen's Premium button opens the premium screen. */
    static UnlockPremiumActivity openPremium() {
        // Starts from the home screen, so the premium screen opens the way the app opens it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnUnlockPremium).performClick();
        // The click only records the intent. Building the activity from that intent gives the
        // premium screen the same extras the home screen sent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(UnlockPremiumActivity.class, intent).setup().get();
    }

    private static String text(UnlockPremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lockedUntilPlayReportsAPurchase() throws Exception {
        UnlockPremiumActivity screen = openPremium();
        shadowOf(Looper.getMainLooper()).idle();
        // Billing's service cannot be bound here: setup answers BILLING_UNAVAILABLE, no price shows.
        assertTrue(BillingManager.billingUnavailable);
        assertEquals("Premium is locked", text(screen, R.id.tvPremiumStatus));
        assertEquals("", text(screen, R.id.tvPremiumPrice));

        // Billing answers the price query with the premium product's details.
        String[] shown = new String[1];
        // The callback copies BillingManager.price at the moment the listener reports. It returns
        // Unit.INSTANCE because the callback is a Kotlin function type. With the details below,
        // "$4.99" is copied into shown[0].
        new PriceQueryListener(new PriceQueryHolder(() -> {
            shown[0] = BillingManager.price;
            return Unit.INSTANCE;
        })).onSkuDetailsResponse(OK, Collections.singletonList(new SkuDetails(
                "{\"productId\":\"premium\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}")));
        assertEquals("$4.99", shown[0]);

        // A pending purchase leaves premium off.
        PlayBilling.purchase(BillingManager.INSTANCE, "premium", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BillingManager.getLastPurchase());
        assertEquals("Premium is locked", text(screen, R.id.tvPremiumStatus));

        // A purchased one turns it on: the open screen says so.
        Purchase purchase = PlayBilling.purchase(BillingManager.INSTANCE, "premium", false);
        // The purchased purchase is also passed to BehindChecks, and then the main looper runs
        // whatever the purchase posted to the open screen.
        BehindChecks.purchased(purchase);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the very object PlayBilling returned, not just an equal one.
        assertSame(purchase, BillingManager.getLastPurchase());
        assertTrue(DebugFlags.isPremiumActive());
        assertEquals("Premium is active", text(screen, R.id.tvPremiumStatus));
        // Opened again from the home screen, it shows the price billing answered.
        assertEquals("Price: $4.99", text(openPremium(), R.id.tvPremiumPrice));
        // The billing client never connected; the purchase and the price came only from the test's
        // own calls.
        assertFalse(BillingManager.billingClient.isReady());
    }
}
