/*
 * Holds two process-wide volatile switches and three lazily computed product identifier strings.
 * Each identifier comes from a Lazy delegate that runs its SkuLambda on the first read and returns
 * the cached string afterwards. The static block fills the property references before it creates
 * those delegates. The many query methods each return one of the two switches, so setting a switch
 * changes every method that reads it at once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public class DebugFlags {
    /**
     * Property references in the order of the three delegates; slot 0 belongs to SKU_PREMIUM,
     * which is the slot getSKU_PREMIUM reads.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Lazy SKU_PREMIUM$delegate;
    public static final Lazy SKU_PREMIUM_SUBSCRIPTION_YEARLY$delegate;
    public static final Lazy SKU_PREMIUM_5_DEVICES$delegate;
    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public static volatile boolean debugMode;
    public static volatile boolean premiumActive;

    static {
        KProperty[] delegatedProperties = new KProperty[3];
        PropertyRef skuPremium = new PropertyRef(ReflectionSupport.packageOf(DebugFlags.class, "core_release"),
                "SKU_PREMIUM", "getSKU_PREMIUM()Ljava/lang/String;");
        ReflectionSupport.property(skuPremium);
        delegatedProperties[0] = skuPremium;
        PropertyRef skuPremiumSubscriptionYearly = new PropertyRef(ReflectionSupport.packageOf(DebugFlags.class, "core_release"),
                "SKU_PREMIUM_SUBSCRIPTION_YEARLY", "getSKU_PREMIUM_SUBSCRIPTION_YEARLY()Ljava/lang/String;");
        ReflectionSupport.property(skuPremiumSubscriptionYearly);
        delegatedProperties[1] = skuPremiumSubscriptionYearly;
        PropertyRef skuPremium5Devices = new PropertyRef(ReflectionSupport.packageOf(DebugFlags.class, "core_release"),
                "SKU_PREMIUM_5_DEVICES", "getSKU_PREMIUM_5_DEVICES()Ljava/lang/String;");
        ReflectionSupport.property(skuPremium5Devices);
        delegatedProperties[2] = skuPremium5Devices;
        $$delegatedProperties = delegatedProperties;
        // The yearly delegate takes yearlyLambda (index 2) and the five-devices delegate takes
        // fiveDevicesLambda (index 1), so delegate order and lambda index do not line up.
        SKU_PREMIUM$delegate = LazyKt.lazy(SkuLambda.premiumLambda);
        SKU_PREMIUM_SUBSCRIPTION_YEARLY$delegate = LazyKt.lazy(SkuLambda.yearlyLambda);
        SKU_PREMIUM_5_DEVICES$delegate = LazyKt.lazy(SkuLambda.fiveDevicesLambda);
    }

    public static String getSKU_PREMIUM() {
        final Lazy sku_PREMIUM$delegate = DebugFlags.SKU_PREMIUM$delegate;
        final KProperty kProperty = DebugFlags.$$delegatedProperties[0];
        // The first call builds the string through SkuLambda index 0, and later calls return the
        // cached value; only SKU_PREMIUM has a getter in this class.
        return (String) sku_PREMIUM$delegate.getValue();
    }

    public static boolean isDebugMode() {
        return DebugFlags.debugMode;
    }

    /**
     * Every debugMode reader below sees the new value on its next call, since none keeps a copy.
     */
    public static void setDebugMode(final boolean b) {
        DebugFlags.debugMode = b;
    }

    public static boolean isPremiumActive() {
        return DebugFlags.premiumActive;
    }

    /** A purchase is active: the checks on the last purchase run only then. */
    public static boolean isEnabled() { return DebugFlags.premiumActive; }
    /**
     * Like isEnabled, each of these returns premiumActive unchanged and keeps no state of its own.
     */
    public static boolean isTagCheckActive() { return DebugFlags.premiumActive; }
    public static boolean isFlagA() { return DebugFlags.premiumActive; }
    public static boolean isCheckEnabled() { return DebugFlags.premiumActive; }
    public static boolean isEnabledFlag() { return DebugFlags.premiumActive; }
    public static boolean isPurchaseCheckEnabled() { return DebugFlags.premiumActive; }
    public static boolean isAccountCheckEnabled() { return DebugFlags.premiumActive; }

    /** The other flag (debugMode), which the checks require besides the purchase on a TV device. */
    public static boolean isFlagB() { return DebugFlags.debugMode; }
    /**
     * Each of these returns debugMode unchanged, so all of them change together with setDebugMode.
     */
    public static boolean isFlagSet() { return DebugFlags.debugMode; }
    public static boolean isTraceMode() { return DebugFlags.debugMode; }
    public static boolean isVerboseEnabled() { return DebugFlags.debugMode; }
    public static boolean isOverrideEnabled() { return DebugFlags.debugMode; }
    public static boolean isVerbose() { return DebugFlags.debugMode; }
    public static boolean isTvLicensed() { return DebugFlags.debugMode; }
}
