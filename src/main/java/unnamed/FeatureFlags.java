/*
 * A singleton subclass that exposes the inherited delegated-property array and two lazy SKU values
 * as public static fields, assigned when this class is initialized.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/** The purchase flags and SKU names under another name: DebugFlags. */
public final class FeatureFlags extends DebugFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final KProperty[] properties = $$delegatedProperties;
    public static final Lazy skuPremiumYearly = SKU_PREMIUM_SUBSCRIPTION_YEARLY$delegate;
    public static final Lazy skuPremium5Devices = SKU_PREMIUM_5_DEVICES$delegate;
}
