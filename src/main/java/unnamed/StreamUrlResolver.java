package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Lazy;

/**
 * Holds no instance state. Everything resolve reads or writes lives in static fields of other
 * classes, so concurrent calls share those fields.
 */
public final class StreamUrlResolver
{
    /**
     * Lazy delegate made in the static initializer from ParamsRegexFactory.instance. It backs the
     * paramsRegex property that is registered there.
     */
    public static final Lazy paramsRegexLazy;
    public static final StreamUrlResolver instance;

    // Rewrites udp:// and rtp:// URLs to go through the configured HTTP proxy; other URLs are returned unchanged.
    public final String resolve(String url)
    {
        // A null AppSettings.instance ends the call with a NullPointerException from throw null,
        // before any check runs.
        AppSettings settings = AppSettings.instance;
        Character inputSymbol = null;
        if (settings == null) {
            throw null;
        }

        // udpProxy is a delegated property read through its PropertyRef at index 78 of
        // AppSettings.propertyRefs, so that index must stay in step with the array. The same read
        // is repeated later.
        String udpProxy = (String) AppSettings.udpProxy.getValue(settings, AppSettings.propertyRefs[78]);
        // The checks run only while CommonUtilsKt.isReady() returns false. If it returns true and
        // nothing has been loaded yet, the whole first check is skipped and primaryVerified keeps
        // whatever value it already had.
        boolean verifyBuildFlavor = !CommonUtilsKt.isReady();

        if (verifyBuildFlavor)
        {
            Utils.checkExpression("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.primaryVerified = false;
            }
        }

        // True only when nothing is loaded yet and the checks are on. It triggers the load below.
        // It also keeps the loop running even if the load left primaryBytesH null, and in that
        // case throwNpe ends the call.
        boolean envLegacyPrimary = CoreSettings.primaryBytesH == null && verifyBuildFlavor;

        if (CoreSettings.primaryBytesH == null && envLegacyPrimary)
        {
            // Double-checked initialisation. The second test inside lockA stops two threads from
            // both calling initPrimaryBytes, each with its own CommonUtilsKt.loadBytes() result.
            synchronized (CoreSettings.lockA)
            {
                if (CoreSettings.primaryBytesH == null)
                {
                    CoreSettings.initPrimaryBytes(CommonUtilsKt.loadBytes());
                }
            }
        }

        // Runs once: every path ends in break, so the while acts as a block. The check passes only
        // when the byte at index 44 matches and the adapter's result for 44 equals the unsigned
        // byte at 51 plus 82. For example, a stored byte of -1 becomes 255 through & 0xFF, so the
        // result must be 337.
        while (CoreSettings.primaryBytesH != null || envLegacyPrimary)
        {
            byte[] bytes = CoreSettings.primaryBytesH;
            if (bytes == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (bytes[44] == 38)
            {
                // The adapter takes a boxed Integer, and its result is cast to Number. Any
                // non-numeric return would fail here with a ClassCastException.
                int f = ((Number) CommonUtilsF127Adapter.instance.invoke(Integer.valueOf(44))).intValue();
                bytes = CoreSettings.primaryBytesH;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (f == (bytes[51] & 0xFF) + 82)
                {
                    break;
                }
            }

            // Failure path. Clearing primaryVerified later empties the proxy. retryCount is
            // rewritten from the byte array, and the third check reads it, so this check must run
            // before that one.
            CoreSettings.primaryVerified = false;
            CoreSettings.retryCount = (CoreSettings.retryCount / (CoreSettings.retryCount - 8));
            bytes = CoreSettings.primaryBytesH;
            if (bytes == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            CoreSettings.retryCount = bytes[1672];
            boolean envLegacyPrimary2 = CoreSettings.primaryVerified;
            break;
        }

        // Second check, with the same shape: data in secondaryBytesH, the lock lockB and the flag
        // secondaryVerified. It is likewise skipped when isReady() is true.
        boolean verifyBuildFlavorB = !CommonUtilsKt.isReady();
        if (verifyBuildFlavorB)
        {
            Configuration config = CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.secondaryVerified = false;
            }
        }

        // True only when no certificate bytes are loaded yet and the checks are on. As in the
        // first check, it forces one pass of the loop below.
        boolean envLegacySecondary = CoreSettings.secondaryBytesH == null && verifyBuildFlavorB;
        if (CoreSettings.secondaryBytesH == null && envLegacySecondary)
        {
            synchronized (CoreSettings.lockB)
            {
                // The re-test inside lockB means the certificate is read and handed to
                // initSecondaryBytes at most once, even with concurrent callers.
                if (CoreSettings.secondaryBytesH == null)
                {
                    // Bytes of the app's signing certificate.
                    Signature signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()];
                    byte[] signatureBytes = signature.toByteArray();

                    // Kotlin's null check fails with an exception that carries the quoted
                    // expression text if toByteArray returned null.
                    Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "j.toByteArray()");
                    CoreSettings.initSecondaryBytes(signatureBytes);
                }
            }
        }

        // Runs once. The check passes when the byte at index 318 equals -17, which is 239 read as
        // unsigned. Any other value takes the failure path.
        while (CoreSettings.secondaryBytesH != null || envLegacySecondary)
        {
            byte[] bytes = CoreSettings.secondaryBytesH;
            if (bytes == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (bytes[318] != -17)
            {
                // Failure path. It clears secondaryVerified, which later empties the proxy, and
                // rewrites timeoutSeconds, which the third check also reads.
                CoreSettings.secondaryVerified = false;
                CoreSettings.timeoutSeconds = (CoreSettings.timeoutSeconds / (CoreSettings.timeoutSeconds - 12));
                bytes = CoreSettings.secondaryBytesH;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                CoreSettings.timeoutSeconds = bytes[-5406];
                boolean envLegacySecondary2 = CoreSettings.secondaryVerified;
                break;
            }

            break;
        }

        // Third check, guarded by lockC. Here knownNames serves as the loaded-data marker, and the
        // check inspects the runtime class of the application context.
        boolean verifyBuildFlavorC = !CommonUtilsKt.isReady();
        if (verifyBuildFlavorC)
        {
            Configuration appConfig = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.ternaryVerified = false;
            }
        }

        // True only when the reflection data has not been gathered yet and the checks are on, so
        // the loop below runs at least once.
        boolean envLegacyTernary = CoreSettings.knownNames == null && verifyBuildFlavorC;
        if (CoreSettings.knownNames == null && envLegacyTernary)
        {
            synchronized (CoreSettings.lockC)
            {
                // getMethods returns public methods, inherited ones included, in no fixed order.
                // With overloads, the first one that matches getTargetMethodName() is cached.
                if (CoreSettings.knownNames == null)
                {
                    String tag2;
                    Context ctx = AppContextHolder.get();
                    Class contextClass = ctx.getClass();
                    Method foundMethod = null;
                    Method[] methods = AppContextHolder.get().getClass().getMethods();
                    Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");

                    for (Method one : methods)
                    {
                        Intrinsics.checkExpressionValueIsNotNull(one, "it");
                        if (Intrinsics.areEqual(one.getName(), CoreSettings.getTargetMethodName()))
                        {
                            foundMethod = one;
                            break;
                        }
                    }

                    CoreSettings.cachedMethodA = foundMethod;
                    Class superclass = contextClass.getSuperclass();
                    // getSuperclass is null only for Object, interfaces, primitives and void. For
                    // a concrete context class this is the superclass's simple name.
                    CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                    Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                    Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                    ArrayList methodNames = new ArrayList(methods2.length);

                    for (Method two : methods2)
                    {
                        Intrinsics.checkExpressionValueIsNotNull(two, "it");
                        methodNames.add(two.getName());
                    }

                    // Overloaded methods share a name, so the set holds each name once. Later
                    // membership tests compare names only, not signatures.
                    HashSet nameSet = CollectionUtils.toHashSet((Iterable)methodNames);
                    Class[] ifaces = AppContextHolder.get().getClass().getInterfaces();
                    Intrinsics.checkExpressionValueIsNotNull(ifaces, "appContext.javaClass.interfaces");
                    boolean hasInterface = false;

                    // getInterfaces lists only the interfaces this class declares directly, so an
                    // interface inherited from a superclass does not add the marker name.
                    for (Class iface : ifaces)
                    {
                        if (Intrinsics.areEqual(iface, CoreSettings.getTargetInterface()))
                        {
                            hasInterface = true;
                            break;
                        }
                    }

                    if (hasInterface) {
                        nameSet.add(CoreSettings.getInterfaceMarkerName());
                    }

                    // The null test on knownNames stands for this whole block, so every related
                    // field is filled inside the same locked section.
                    CoreSettings.knownNames = nameSet;
                    tag2 = ctx.getClass().getSimpleName();
                    CoreSettings.currentTag = tag2;
                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                }
            }
        }

        // Runs once. The check passes only when three things hold together: the position of
        // currentTag inside sessionTagAlt equals timeoutSeconds minus retryCount, knownNames lacks
        // the forbidden name, and the superclass name has the expected length.
        while (CoreSettings.knownNames != null || envLegacyTernary)
        {
            String sessionTagAlt = CoreSettings.sessionTagAlt;
            if (sessionTagAlt == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String currentTag = CoreSettings.currentTag;
            if (currentTag == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int tagIndex = StringSearch.indexOf((CharSequence)sessionTagAlt, currentTag, 0, false, 6);

            // The expected index depends on the two counters the earlier failure paths rewrite.
            // For example, with timeoutSeconds 7 and retryCount 7 the index must be 0, so
            // sessionTagAlt has to start with currentTag.
            if (tagIndex == CoreSettings.timeoutSeconds - CoreSettings.retryCount)
            {
                HashSet knownNames2 = CoreSettings.knownNames;
                if (knownNames2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (!knownNames2.contains(CoreSettings.getForbiddenMethodName()))
                {
                    String sessionTagValue = CoreSettings.sessionTag;
                    if (sessionTagValue == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (0x0 + sessionTagValue.length() == CoreSettings.getExpectedSuperNameLength())
                    {
                        break;
                    }
                }
            }

            // Failure path. It clears ternaryVerified and passes primaryBytesA to
            // SignatureHasher.reset and secondaryBytesA to CollectionUtils.wipe. Both arrays must
            // already be non-null, or throwNpe ends the call.
            CoreSettings.ternaryVerified = false;
            byte[] pa = CoreSettings.primaryBytesA;
            if (pa == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            SignatureHasher.reset(pa);
            byte[] sa = CoreSettings.secondaryBytesA;
            if (sa == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            CollectionUtils.wipe(sa);
            boolean envLegacyTernary2 = CoreSettings.ternaryVerified;
            break;
        }

        // Fourth check, run once and only while DebugFlags.premiumActive is true. It takes the
        // character at index 3 of the last purchase's order id, read through CharUtils.charAt. A
        // missing purchase or order id leaves inputSymbol null, so the check fails.
        while (DebugFlags.premiumActive)
        {
            BillingManager billingManager = BillingManager.INSTANCE;
            Purchase purchase = BillingManager.lastPurchase;
            String purchaseValue;
            inputSymbol = purchase == null || (purchaseValue = purchase.getOrderId()) == null ? null : CharUtils.charAt(purchaseValue, 3);
            char expectedSymbol = CoreSettings.getDotSymbol2();

            // inputSymbol is a boxed Character. The null test must come first, because comparing
            // it with a char unboxes it and would throw on null.
            if (inputSymbol != null && inputSymbol == expectedSymbol)
            {
                break;
            }

            CoreSettings.quaternaryVerified = false;
            break;
        }

        // Only the first two flags gate the proxy; an empty proxy makes the method return url
        // unchanged. This method only ever clears these flags, so after one failure rewriting
        // stays off for later calls unless other code sets them again.
        if (!(CoreSettings.primaryVerified && CoreSettings.secondaryVerified))
        {
            udpProxy = "";
        }

        if (udpProxy.length() != 0
                && (StringSearch.startsWith(url, "udp", true)
                || StringSearch.startsWith(url, "rtp", true)))
        {
            AppSettings settings2 = AppSettings.instance;
            if (settings2 == null) {
                throw null;
            }

            // The proxy is read again and all four checks repeat, so the value actually used to
            // build the result has passed the same gate.
            String ip = (String) AppSettings.udpProxy.getValue(settings2, AppSettings.propertyRefs[78]);
            verifyBuildFlavor = !CommonUtilsKt.isReady();

            if (verifyBuildFlavor)
            {
                Utils.checkExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.primaryVerified = false;
                }
            }

            envLegacyPrimary = CoreSettings.primaryBytesH == null && verifyBuildFlavor;

            if (CoreSettings.primaryBytesH == null && envLegacyPrimary)
            {
                synchronized (CoreSettings.lockA)
                {
                    if (CoreSettings.primaryBytesH == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadBytes());
                    }
                }
            }

            while (CoreSettings.primaryBytesH != null || envLegacyPrimary)
            {
                byte[] bytes = CoreSettings.primaryBytesH;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (bytes[44] == 38)
                {
                    int f = ((Number) CommonUtilsF127Adapter.instance.invoke(Integer.valueOf(44))).intValue();
                    bytes = CoreSettings.primaryBytesH;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (f == (bytes[51] & 0xFF) + 82)
                    {
                        break;
                    }
                }

                CoreSettings.primaryVerified = false;
                CoreSettings.retryCount = (CoreSettings.retryCount / (CoreSettings.retryCount - 8));
                bytes = CoreSettings.primaryBytesH;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                CoreSettings.retryCount = bytes[1672];
                boolean envLegacyPrimary2 = CoreSettings.primaryVerified;
                break;
            }

            verifyBuildFlavorB = !CommonUtilsKt.isReady();
            if (verifyBuildFlavorB)
            {
                Configuration config = CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.secondaryVerified = false;
                }
            }

            envLegacySecondary = CoreSettings.secondaryBytesH == null && verifyBuildFlavorB;
            if (CoreSettings.secondaryBytesH == null && envLegacySecondary)
            {
                synchronized (CoreSettings.lockB)
                {
                    if (CoreSettings.secondaryBytesH == null)
                    {
                        Signature signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()];
                        byte[] signatureBytes = signature.toByteArray();

                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "j.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }

            while (CoreSettings.secondaryBytesH != null || envLegacySecondary)
            {
                byte[] bytes = CoreSettings.secondaryBytesH;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (bytes[318] != -17)
                {
                    CoreSettings.secondaryVerified = false;
                    CoreSettings.timeoutSeconds = (CoreSettings.timeoutSeconds / (CoreSettings.timeoutSeconds - 12));
                    bytes = CoreSettings.secondaryBytesH;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    CoreSettings.timeoutSeconds = bytes[-5406];
                    boolean envLegacySecondary2 = CoreSettings.secondaryVerified;
                    break;
                }

                break;
            }

            verifyBuildFlavorC = !CommonUtilsKt.isReady();
            if (verifyBuildFlavorC)
            {
                Configuration appConfig = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.ternaryVerified = false;
                }
            }

            envLegacyTernary = CoreSettings.knownNames == null && verifyBuildFlavorC;
            if (CoreSettings.knownNames == null && envLegacyTernary)
            {
                synchronized (CoreSettings.lockC)
                {
                    if (CoreSettings.knownNames == null)
                    {
                        String tag2;
                        Context ctx = AppContextHolder.get();
                        Class contextClass = ctx.getClass();
                        Method foundMethod = null;
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");

                        for (Method one : methods)
                        {
                            Intrinsics.checkExpressionValueIsNotNull(one, "it");
                            if (Intrinsics.areEqual(one.getName(), CoreSettings.getTargetMethodName()))
                            {
                                foundMethod = one;
                                break;
                            }
                        }

                        CoreSettings.cachedMethodA = foundMethod;
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        ArrayList methodNames = new ArrayList(methods2.length);

                        for (Method two : methods2)
                        {
                            Intrinsics.checkExpressionValueIsNotNull(two, "it");
                            methodNames.add(two.getName());
                        }

                        HashSet nameSet = CollectionUtils.toHashSet((Iterable)methodNames);
                        Class[] ifaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(ifaces, "appContext.javaClass.interfaces");
                        boolean hasInterface = false;

                        for (Class iface : ifaces)
                        {
                            if (Intrinsics.areEqual(iface, CoreSettings.getTargetInterface()))
                            {
                                hasInterface = true;
                                break;
                            }
                        }

                        if (hasInterface) {
                            nameSet.add(CoreSettings.getInterfaceMarkerName());
                        }

                        CoreSettings.knownNames = nameSet;
                        tag2 = ctx.getClass().getSimpleName();
                        CoreSettings.currentTag = tag2;
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }

            while (CoreSettings.knownNames != null || envLegacyTernary)
            {
                String sessionTagAlt = CoreSettings.sessionTagAlt;
                if (sessionTagAlt == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                String currentTag = CoreSettings.currentTag;
                if (currentTag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                int tagIndex = StringSearch.indexOf((CharSequence)sessionTagAlt, currentTag, 0, false, 6);

                if (tagIndex == CoreSettings.timeoutSeconds - CoreSettings.retryCount)
                {
                    HashSet knownNames2 = CoreSettings.knownNames;
                    if (knownNames2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (!knownNames2.contains(CoreSettings.getForbiddenMethodName()))
                    {
                        String sessionTagValue = CoreSettings.sessionTag;
                        if (sessionTagValue == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        if (0x0 + sessionTagValue.length() == CoreSettings.getExpectedSuperNameLength())
                        {
                            break;
                        }
                    }
                }

                CoreSettings.ternaryVerified = false;
                byte[] pa = CoreSettings.primaryBytesA;
                if (pa == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                SignatureHasher.reset(pa);
                byte[] sa = CoreSettings.secondaryBytesA;
                if (sa == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                CollectionUtils.wipe(sa);
                boolean envLegacyTernary2 = CoreSettings.ternaryVerified;
                break;
            }

            while (DebugFlags.premiumActive)
            {
                BillingManager billingManager = BillingManager.INSTANCE;
                Purchase purchase = BillingManager.lastPurchase;
                String purchaseValue;
                inputSymbol = purchase == null || (purchaseValue = purchase.getOrderId()) == null ? null : CharUtils.charAt(purchaseValue, 3);
                char expectedSymbol = CoreSettings.getDotSymbol2();

                if (inputSymbol != null && inputSymbol == expectedSymbol)
                {
                    break;
                }

                CoreSettings.quaternaryVerified = false;
                break;
            }

            // As in the first pass, a failure of either of the first two checks replaces the proxy
            // with an empty string.
            if (!(CoreSettings.primaryVerified && CoreSettings.secondaryVerified))
            {
                ip = "";
            }

            if (!StringSearch.startsWith(ip, "http", true))
            {
                ip = Utils.concat("http://", ip);
            }

            // Makes sure there is exactly one slash before the udp/ or rtp/ segment. A slash that
            // is already there is kept, not doubled.
            if (!StringSearch.endsWith(ip, '/', false, 2))
            {
                ip = Utils.concat(ip, "/");
            }

            // proxy + "udp/" or "rtp/" + the address after the scheme and an optional '@'
            StringBuilder finalUrl = Utils.newBuilder(ip).append(StringSearch.startsWith(url, "udp", true)
                    ? Utils.newBuilder("udp/").append(StringSearch.substringAfter(StringSearch.substringAfter(url, "udp://"), "@")).toString()
                    : Utils.newBuilder("rtp/").append(StringSearch.substringAfter(StringSearch.substringAfter(url, "rtp://"), "@")).toString());
            return finalUrl.toString();
        }

        // Reached when the proxy is empty, either unset or cleared by a failed check, or when url
        // uses any other scheme.
        return url;
    }

    static
    {
        // The PropertyRef ties the name paramsRegex and its getter signature to this class, so
        // reflection can describe the delegated property.
        PropertyRef paramsRegexProperty = new PropertyRef(
                ReflectionFactory.getOrCreateKotlinClass(StreamUrlResolver.class), "paramsRegex", "getParamsRegex()Lkotlin/text/Regex;");

        // The reference is registered with ReflectionFactory before it is stored, so
        // delegatedProperties only ever holds a registered reference.
        ReflectionFactory.registerProperty(paramsRegexProperty);
        delegatedProperties = new PropertyRef[] { paramsRegexProperty };
        // instance and paramsRegexLazy are set last. Code that runs during class initialisation
        // and reads them before this point sees null.
        instance = new StreamUrlResolver();
        paramsRegexLazy = SignatureHasher.lazy(ParamsRegexFactory.instance);
    }

    /**
     * Holds the one paramsRegex reference. It is assigned in the static block above even though it
     * is declared after it, which Java allows for assignments.
     */
    public static final PropertyRef[] delegatedProperties;
}
