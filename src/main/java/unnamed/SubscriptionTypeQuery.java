/*
 * Builds a query for the details of one product ID and sends it through the shared billing client.
 * The boolean given at construction picks the product. If it is true, the yearly ID is queried
 * with type "subs". Otherwise the five-devices ID is queried with type "inapp". The result arrives
 * asynchronously in a SkuDetailsResponseHandler that receives this object, and invoke itself
 * returns Unit.
 */
package unnamed;

import android.app.Activity;
import com.android.billingclient.api.SkuDetailsParams;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SubscriptionTypeQuery extends Lambda implements Function0 {
	public final Activity activity;
	public final boolean isSubscription;
	
	public SubscriptionTypeQuery(final boolean isSubscription, final Activity activity) {
		super(0);
		this.isSubscription = isSubscription;
		this.activity = activity;
	}
	
	@Override
    public Object invoke() {
        final SkuDetailsParams params;
        if (isSubscription) {
            final SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            Lazy field = FeatureFlags.skuPremiumYearly;
            KProperty property = FeatureFlags.properties[1];
            // The lazy flag value is cast to String, so it must hold a string, or the cast throws.
            builder.setSkusList(Collections.singletonList((String) field.getValue()));
            builder.setType("subs");
            params = builder.build();
        }
        else {
            final SkuDetailsParams.Builder builder2 = SkuDetailsParams.newBuilder();
            Lazy field = FeatureFlags.skuPremium5Devices;
            KProperty property = FeatureFlags.properties[2];
            builder2.setSkusList(Collections.singletonList((String) field.getValue()));
            builder2.setType("inapp");
            params = builder2.build();
        }
        final BillingManager INSTANCE = BillingManager.INSTANCE;
        // The query is asynchronous, so invoke returns before any result exists; billingClient is
        // read as a static field and must be non-null here.
        BillingManager.billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseHandler(this));
        return Unit.INSTANCE;
    }
}
