/*
 * Fills the premium screen from BillingManager's shared state: the status from DebugFlags, the
 * price from BillingManager.price, and purchase progress from its purchaseState LiveData. The
 * status and the message both refresh on every purchase state.
 */
package ar.zalvilin.livetv.unlock.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ar.zalvilin.livetv.R;
import kotlin.Unit;
import unnamed.BillingManager;
import unnamed.DebugFlags;
import unnamed.SubscriptionTypeQuery;

/**
 * The premium screen: whether premium is active, the premium product's price once billing has
 * answered, buttons that start a purchase, and what billing last answered about one.
 */
public final class UnlockPremiumActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_premium);
        TextView status = findViewById(R.id.tvPremiumStatus);
        TextView price = findViewById(R.id.tvPremiumPrice);
        status.setText(DebugFlags.isPremiumActive() ? R.string.premium_active : R.string.premium_locked);
        // A price cached from an earlier query shows at once; an empty string means none is known
        // yet.
        if (!BillingManager.price.isEmpty()) {
            showPrice(price);
        }
        // The view is set through runOnUiThread, so the price callback may arrive on any thread.
        BillingManager.queryPrice(() -> {
            runOnUiThread(() -> showPrice(price));
            return Unit.INSTANCE;
        });
        // Each buy button queries its product's details once billing is connected, and
        // SkuDetailsResponseHandler starts Play's purchase flow for them.
        TextView purchaseMessage = findViewById(R.id.tvPurchaseMessage);
        BillingManager.purchaseState.observe(this, state -> {
            purchaseMessage.setText(state.message);
            // The status is read again here because a finished purchase can change it.
            status.setText(DebugFlags.isPremiumActive() ? R.string.premium_active : R.string.premium_locked);
        });
        // true selects the yearly product and false the five-device one. whenReady holds the query
        // until billing is connected.
        findViewById(R.id.btnBuyPremiumYearly).setOnClickListener(
                v -> BillingManager.whenReady(new SubscriptionTypeQuery(true, this)));
        findViewById(R.id.btnBuyPremium5Devices).setOnClickListener(
                v -> BillingManager.whenReady(new SubscriptionTypeQuery(false, this)));
    }

    private void showPrice(TextView price) {
        price.setText(getString(R.string.premium_price, BillingManager.price));
    }
}
