/*
 * A zero-argument function object. invoke asks BillingManager's shared client, asynchronously, for
 * the details of the one in-app product that DebugFlags.getSKU_PREMIUM() names, and returns Unit
 * before any answer. PriceQueryListener is given this holder, so it can reach callback when the
 * answer comes.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Run once billing is connected: queries the premium product's details; PriceQueryListener keeps
 * its price in BillingManager.price and then runs callback.
 */
public final class PriceQueryHolder extends Lambda implements NullaryFunction {
    public final NullaryFunction callback;

    public PriceQueryHolder(NullaryFunction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(DebugFlags.getSKU_PREMIUM()))
                .setType(BillingClient.SkuType.INAPP).build();
        // BillingManager.billingClient must be set before invoke runs.
        BillingManager.billingClient.querySkuDetailsAsync(params, new PriceQueryListener(this));
        return Unit.INSTANCE;
    }
}
