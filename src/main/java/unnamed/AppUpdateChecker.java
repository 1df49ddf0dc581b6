/*
 * Decides when to ask the backend for app update information and turns the answer into an event
 * for observers. checkAppInfo reads the stored last-check time, then runs four rounds of integrity
 * checks. These checks lazily fill shared byte arrays, a set of method names and tag strings in
 * CoreSettings, and they clear playback flags A to D when a comparison fails. Flags A and B then
 * decide whether the stored time and device id are used: if either is false, the check is forced
 * and the device id is sent empty. When the interval has passed, the new check time is saved and
 * the cloud function checkAppInfo_v2 is called, and its handler posts an AppInfoCheckedEvent to
 * resultEvent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

/**
 * View model whose only state is resultEvent; everything else checkAppInfo reads or writes lives
 * in CoreSettings, AppResources and other static holders, so every instance sees the same checks
 * and the same stored time.
 */
public final class AppUpdateChecker extends BaseViewModel {
    /**
     * Receives the AppInfoCheckedEvent built in the cloud-call handler through postValue; nothing
     * is posted when the interval has not passed or when Backend.start() returns false.
     */
    public final SingleLiveEvent<AppInfoCheckedEvent> resultEvent = new SingleLiveEvent<>();

    /**
     * Returns nothing; its outputs are the optional event on resultEvent plus side effects on the
     * CoreSettings flags and the stored check time. Each of the four rounds runs the same three
     * groups (resource bytes for flag A, signature bytes for flag B, method names for flag C),
     * then a purchase-signature test for flag D. The rounds come before and after each decision
     * that reads flags A and B.
     */
    public final void checkAppInfo() {
        try {
            // Read before any checks; it may be replaced by 0 further down, which makes the
            // elapsed-time test pass on this call.
            long lastCheckTime = AppResources.INSTANCE.getLastCheckTime();
            // When isIntegrityCheckSkipped is true, checksActive1 is false, so pending1 below
            // stays false and the first group's comparison runs only if the primary bytes were
            // already loaded earlier; nothing new is loaded.
            boolean checksActive1 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive1) {
                Utils.resourceConfiguration("appContext.resources");
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // pending1 is true only when checks are active and the primary bytes are still
            // missing; it lets the comparison block run right after this call loads them.
            boolean pending1 = CoreSettings.getPrimaryBytesF() == null && checksActive1;
            // Double-checked loading: the unlocked null test avoids taking the lock once the bytes
            // exist, and the second test inside the lock keeps two threads from both loading the
            // resource bytes.
            if (CoreSettings.getPrimaryBytesF() == null && pending1) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesF() == null) {
                        // The resource bytes go to CoreSettings.setBytes; the primary arrays
                        // compared below are read back through the CoreSettings getters rather
                        // than taken from this value.
                        CoreSettings.setBytes(CommonUtilsKt.resourceBytes());
                    }
                }
            }
            // Runs when the bytes exist, or when this call had to load them; in the latter case an
            // array that is still null after loading ends the method at the throw below.
            if (CoreSettings.getPrimaryBytesF() != null || pending1) {
                byte[] primaryBytesF = CoreSettings.getPrimaryBytesF();
                if (primaryBytesF == null) {
                    // throw null raises a NullPointerException, which the outer catch passes on
                    // through sneakyThrow, so the caller of checkAppInfo receives it.
                    throw null;
                }
                boolean passed1 = false;
                // Passes only when byte 57 holds the expected value and f125 applied to 57 equals
                // byte 62 read as unsigned plus 51. For example, if byte 62 is -1, (b & 0xff)
                // gives 255, so f125 must return 306.
                if (primaryBytesF[57] == -33) {
                    int intValue = ((Number) Reference125.INSTANCE.invoke(Integer.valueOf(57))).intValue();
                    byte[] primaryBytesF2 = CoreSettings.getPrimaryBytesF();
                    if (primaryBytesF2 == null) {
                        throw null;
                    }
                    passed1 = intValue == (primaryBytesF2[62] & 0xff) + 51;
                }
                // On a failed test flag A is cleared first, so the flag is already false before
                // the remaining statements of this branch run.
                if (!passed1) {
                    CoreSettings.setPlaybackFlagA(false);
                    CoreSettings.setInt(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                    byte[] primaryBytesF3 = CoreSettings.getPrimaryBytesF();
                    if (primaryBytesF3 == null) {
                        throw null;
                    }
                    CoreSettings.setInt(primaryBytesF3[-1881]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // Second group: the same load-then-compare shape as above, but on the secondary byte
            // array derived from the app's signing signatures, guarded by its own lock and
            // clearing flag B.
            boolean checksActive2 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive2) {
                CoreSettings.getAppResources().getConfiguration();
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            boolean pending2 = CoreSettings.getSecondaryBytesF() == null && checksActive2;
            if (CoreSettings.getSecondaryBytesF() == null && pending2) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesF() == null) {
                        // Reads the signatures of this app's own package with the flags from
                        // getSignatureFlags; getPackageInfo can throw the checked
                        // NameNotFoundException, which the outer catch passes on.
                        Signature[] signatureArr = AppContextHolder.getContext().getPackageManager().getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Checks.checkExpression(signatureArr, "b");
                        // The whole signature array is hashed with SignatureHasher and the hash's
                        // bytes are stored; the later rounds store raw signature bytes instead.
                        byte[] signatureHash = SignatureHasher.hash(signatureArr).toByteArray();
                        Checks.checkExpression(signatureHash, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureHash);
                    }
                }
            }
            if (CoreSettings.getSecondaryBytesF() != null || pending2) {
                byte[] secondaryBytesF = CoreSettings.getSecondaryBytesF();
                if (secondaryBytesF == null) {
                    throw null;
                }
                // Only one byte is compared: any value other than 25 at index 227 fails the group
                // and clears flag B.
                if (secondaryBytesF[227] != 25) {
                    CoreSettings.setPlaybackFlagB(false);
                    CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                    byte[] secondaryBytesF2 = CoreSettings.getSecondaryBytesF();
                    if (secondaryBytesF2 == null) {
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(secondaryBytesF2[5675]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // Third group: inspects the runtime class of the application context to fill the
            // known-name set and tag strings once, then compares them, clearing flag C on failure.
            boolean checksActive3 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive3) {
                CoreSettings.getAppConfiguration();
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            boolean pending3 = CoreSettings.getKnownNames() == null && checksActive3;
            if (CoreSettings.getKnownNames() == null && pending3) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context appContext = AppContextHolder.getContext();
                        Class<?> cls = appContext.getClass();
                        // Linear search over the public methods (getMethods includes inherited
                        // public ones) for the first whose name equals getIn32(). When none
                        // matches, method stays null, and that null is cached as method A.
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Checks.checkExpression(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Checks.checkExpression(method, "it");
                            if (Checks.areEqual(method.getName(), CoreSettings.getIn32())) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        // The superclass's simple name is stored, or null when the class has no
                        // superclass.
                        Class<?> superclass = cls.getSuperclass();
                        CoreSettings.setSuperName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods2 = AppContextHolder.getContext().getClass().getMethods();
                        Checks.checkExpression(methods2, "appContext.javaClass.methods");
                        // Collects every public method name into a list and then a HashSet, so
                        // overloads sharing a name collapse into one entry.
                        ArrayList arrayList = new ArrayList(methods2.length);
                        for (Method method2 : methods2) {
                            Checks.checkExpression(method2, "it");
                            arrayList.add(method2.getName());
                        }
                        HashSet<String> hashSet = CollectionUtils.toHashSet((Iterable) arrayList);
                        // getInterfaces lists only interfaces the class declares itself, not those
                        // of its superclasses. A match with getIhc3() adds getIn12() to the name
                        // set, and interfaceIndex ends as -1 when there is no match.
                        Class<?>[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Checks.checkExpression(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int interfaceIndex = 0;
                        while (true) {
                            if (interfaceIndex >= length2) {
                                interfaceIndex = -1;
                                break;
                            } else if (Checks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                break;
                            } else {
                                interfaceIndex++;
                            }
                        }
                        if (interfaceIndex != -1) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        // knownNames is the value every round's null test looks at, so once it is
                        // set, later rounds skip this block and reuse the names, tags and cached
                        // method stored here.
                        CoreSettings.setKnownNames(hashSet);
                        CoreSettings.setCurrentTag(appContext.getClass().getSimpleName());
                        // Method B copies whatever method A holds, including null, and
                        // sessionTagAlt copies sessionTag as it is at this point.
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // The comparison reads back sessionTagAlt, currentTag and knownNames; a null in any of
            // them ends the method with a NullPointerException through the outer catch.
            if (CoreSettings.getKnownNames() != null || pending3) {
                String sessionTagAlt = CoreSettings.getSessionTagAlt();
                if (sessionTagAlt == null) {
                    throw null;
                }
                String currentTag = CoreSettings.getCurrentTag();
                if (currentTag == null) {
                    throw null;
                }
                boolean passed3 = false;
                // First of three stages: the position of currentTag inside sessionTagAlt, as
                // TextSearch.indexOf returns it, must equal timeoutSeconds minus retryCount;
                // otherwise passed3 stays false.
                if (TextSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                    HashSet<String> knownNames = CoreSettings.getKnownNames();
                    if (knownNames == null) {
                        throw null;
                    }
                    Method cachedMethodB = CoreSettings.getCachedMethodB();
                    // Second stage: the cached method's name, or getIn22() when no method was
                    // cached, must be absent from knownNames. The third stage then requires
                    // sessionTag's length to equal getTemp32().
                    String name = cachedMethodB != null ? cachedMethodB.getName() : null;
                    if (name == null) {
                        name = CoreSettings.getIn22();
                    }
                    Checks.checkExpression(name, "im2?.name ?: in2");
                    if (!knownNames.contains(name)) {
                        String sessionTag = CoreSettings.getSessionTag();
                        if (sessionTag == null) {
                            throw null;
                        }
                        passed3 = sessionTag.length() == CoreSettings.getTemp32();
                    }
                }
                // A failure clears flag C, then passes primary bytes A to SignatureHasher.scramble
                // and secondary bytes A to CollectionUtils.wipe; both arrays must be non-null or
                // the throw ends the method.
                if (!passed3) {
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytesA = CoreSettings.getPrimaryBytesA();
                    if (primaryBytesA == null) {
                        throw null;
                    }
                    SignatureHasher.scramble(primaryBytesA);
                    byte[] secondaryBytesA = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytesA == null) {
                        throw null;
                    }
                    CollectionUtils.wipe(secondaryBytesA);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Only while DebugFlags.isEnabled(): flag D stays set only if the last purchase has a
            // signature whose character at index 3, as CharUtils.charAtBoxed returns it, equals
            // getDotSymbol2(). No purchase, no signature or a null character each clear flag D.
            if (DebugFlags.isEnabled()) {
                Purchase lastPurchase = BillingManager.INSTANCE.getLastPurchase();
                String signature;
                Character charAtBoxed = (lastPurchase == null || (signature = lastPurchase.getSignature()) == null) ? null : CharUtils.charAtBoxed(signature, 3);
                char dotSymbol2 = CoreSettings.getDotSymbol2();
                if (charAtBoxed == null || charAtBoxed.charValue() != dotSymbol2) {
                    CoreSettings.setPlaybackFlagD(false);
                }
            }
            // Flags A and B decide whether the stored time is used. With either one false,
            // lastCheckTime becomes 0, so now minus 0 exceeds both the one-day and the seven-day
            // interval and the backend call runs.
            if (!(CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB())) {
                lastCheckTime = 0;
            }
            // A stored time later than the current clock is also reset to 0, so a saved future
            // value cannot hold off the next check.
            if (lastCheckTime > System.currentTimeMillis()) {
                lastCheckTime = 0;
            }
            // Device id read before the second round; whether it counts depends on flags A and B
            // as they stand after that round.
            String deviceObjectId = AppResources.INSTANCE.getDeviceObjectId();
            // Second round: the same three groups, each with the same lock and flag as in round
            // one, but reading the H arrays and calling f127 through Reference127B.
            boolean checksActive4 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive4) {
                Utils.resourceConfiguration("appContext.resources");
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            boolean pending4 = CoreSettings.getPrimaryBytesH() == null && checksActive4;
            if (CoreSettings.getPrimaryBytesH() == null && pending4) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesH() == null) {
                        CoreSettings.setBytes(CommonUtilsKt.resourceBytes());
                    }
                }
            }
            if (CoreSettings.getPrimaryBytesH() != null || pending4) {
                byte[] primaryBytesH = CoreSettings.getPrimaryBytesH();
                if (primaryBytesH == null) {
                    throw null;
                }
                boolean passed4 = false;
                // Passes only when byte 44 holds the expected value and f127(44) equals byte 51
                // read as unsigned plus 82. For example, if byte 51 is 10, f127 must return 92.
                if (primaryBytesH[44] == 38) {
                    int intValue2 = ((Number) Reference127B.INSTANCE.invoke(Integer.valueOf(44))).intValue();
                    byte[] primaryBytesH2 = CoreSettings.getPrimaryBytesH();
                    if (primaryBytesH2 == null) {
                        throw null;
                    }
                    passed4 = intValue2 == (primaryBytesH2[51] & 0xff) + 82;
                }
                // As in round one, flag A is cleared before anything else in the failure branch.
                if (!passed4) {
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] loadBlockD = Utils.loadBlockD(-8, CoreSettings.getRetryCount());
                    if (loadBlockD == null) {
                        throw null;
                    }
                    CoreSettings.setInt(loadBlockD[1672]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            boolean checksActive5 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive5) {
                CoreSettings.getAppResources().getConfiguration();
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            boolean pending5 = CoreSettings.getSecondaryBytesH() == null && checksActive5;
            if (CoreSettings.getSecondaryBytesH() == null && pending5) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesH() == null) {
                        // Here the signature at getSignatureIndex() from the package info held in
                        // CoreSettings is stored raw, without the hashing used in round one.
                        byte[] signatureBytes = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        Checks.checkExpression(signatureBytes, "j.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            if (CoreSettings.getSecondaryBytesH() != null || pending5) {
                byte[] secondaryBytesH = CoreSettings.getSecondaryBytesH();
                if (secondaryBytesH == null) {
                    throw null;
                }
                // Any value other than -17 at index 318 fails the group and clears flag B.
                if (secondaryBytesH[318] != -17) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] loadBlockL = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds());
                    if (loadBlockL == null) {
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(loadBlockL[-5406]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            boolean checksActive6 = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checksActive6) {
                CoreSettings.getAppConfiguration();
                if (!(2 == 2)) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            // Shares knownNames with round one, so the loading block below runs only if the set is
            // still null at this point.
            boolean pending6 = CoreSettings.getKnownNames() == null && checksActive6;
            if (CoreSettings.getKnownNames() == null && pending6) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context appContext2 = AppContextHolder.getContext();
                        Class<?> cls2 = appContext2.getClass();
                        Method[] methods3 = AppContextHolder.getContext().getClass().getMethods();
                        Checks.checkExpression(methods3, "appContext.javaClass.methods");
                        int length3 = methods3.length;
                        int index2 = 0;
                        Method method3;
                        while (true) {
                            if (index2 >= length3) {
                                method3 = null;
                                break;
                            }
                            method3 = methods3[index2];
                            Checks.checkExpression(method3, "it");
                            if (Checks.areEqual(method3.getName(), CoreSettings.getIn32())) {
                                break;
                            }
                            index2++;
                        }
                        CoreSettings.setCachedMethodA(method3);
                        Class<?> superclass2 = cls2.getSuperclass();
                        CoreSettings.setSuperName(superclass2 != null ? superclass2.getSimpleName() : null);
                        Method[] methods4 = AppContextHolder.getContext().getClass().getMethods();
                        Checks.checkExpression(methods4, "appContext.javaClass.methods");
                        ArrayList arrayList2 = new ArrayList(methods4.length);
                        for (Method method4 : methods4) {
                            Checks.checkExpression(method4, "it");
                            arrayList2.add(method4.getName());
                        }
                        HashSet<String> hashSet2 = CollectionUtils.toHashSet((Iterable) arrayList2);
                        Class<?>[] interfaces2 = AppContextHolder.getContext().getClass().getInterfaces();
                        Checks.checkExpression(interfaces2, "appContext.javaClass.interfaces");
                        int length4 = interfaces2.length;
                        int interfaceIndex2 = 0;
                        while (true) {
                            if (interfaceIndex2 >= length4) {
                                interfaceIndex2 = -1;
                                break;
                            } else if (Checks.areEqual(interfaces2[interfaceIndex2], CoreSettings.getIhc3())) {
                                break;
                            } else {
                                interfaceIndex2++;
                            }
                        }
                        if (interfaceIndex2 != -1) {
                            hashSet2.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(hashSet2);
                        CoreSettings.setCurrentTag(appContext2.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            if (CoreSettings.getKnownNames() != null || pending6) {
                String sessionTagAlt2 = CoreSettings.getSessionTagAlt();
                if (sessionTagAlt2 == null) {
                    throw null;
                }
                String currentTag2 = CoreSettings.getCurrentTag();
                if (currentTag2 == null) {
                    throw null;
                }
                boolean passed6 = false;
                if (TextSearch.indexOf((CharSequence) sessionTagAlt2, currentTag2, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                    HashSet<String> knownNames2 = CoreSettings.getKnownNames();
                    if (knownNames2 == null) {
                        throw null;
                    }
                    // This round tests getIn22() itself against knownNames instead of the cached
                    // method's name, then applies the same sessionTag length test.
                    if (!knownNames2.contains(CoreSettings.getIn22())) {
                        String sessionTag2 = CoreSettings.getSessionTag();
                        if (sessionTag2 == null) {
                            throw null;
                        }
                        passed6 = sessionTag2.length() == CoreSettings.getTemp32();
                    }
                }
                if (!passed6) {
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytesA2 = CoreSettings.getPrimaryBytesA();
                    if (primaryBytesA2 == null) {
                        throw null;
                    }
                    SignatureHasher.scramble(primaryBytesA2);
                    byte[] secondaryBytesA2 = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytesA2 == null) {
                        throw null;
                    }
                    CollectionUtils.wipe(secondaryBytesA2);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Same purchase test as round one: the character at index 3 against getDotSymbol2().
            if (DebugFlags.isEnabled()) {
                Purchase lastPurchase2 = BillingManager.INSTANCE.getLastPurchase();
                String signature2;
                Character charAtBoxed2 = (lastPurchase2 == null || (signature2 = lastPurchase2.getSignature()) == null) ? null : CharUtils.charAtBoxed(signature2, 3);
                char dotSymbol22 = CoreSettings.getDotSymbol2();
                if (charAtBoxed2 == null || charAtBoxed2.charValue() != dotSymbol22) {
                    CoreSettings.setPlaybackFlagD(false);
                }
            }
            // Interval in days: 1 when flags A and B are both true and the device id is non-empty,
            // otherwise 7, since a failed flag replaces the id with "" of length 0. For example,
            // id "abc" with both flags set gives TimeUnit.DAYS.toMillis(1), which is 86,400,000
            // ms.
            long days = (!(CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? "" : deviceObjectId).length() > 0 ? 1L : 7L;
            // The test is strictly greater, so a check exactly one interval after the last one
            // does not run. A lastCheckTime of 0 always triggers, because the current time is far
            // beyond either interval.
            if (System.currentTimeMillis() - lastCheckTime > TimeUnit.DAYS.toMillis(days)) {
                AppResources appResources = AppResources.INSTANCE;
                // Taken before the third round, so the saved time is the moment this branch began
                // rather than when the backend call is made.
                long currentTimeMillis = System.currentTimeMillis();
                // Third round: arrays G, f126 through Reference126, signatures[0] read straight
                // from the package manager for the secondary array, and getIn12() in the name
                // test.
                boolean checksActive7 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive7) {
                    Utils.resourceConfiguration("appContext.resources");
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                boolean pending7 = CoreSettings.getPrimaryBytesG() == null && checksActive7;
                if (CoreSettings.getPrimaryBytesG() == null && pending7) {
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getPrimaryBytesG() == null) {
                            CoreSettings.setBytes(CommonUtilsKt.resourceBytes());
                        }
                    }
                }
                if (CoreSettings.getPrimaryBytesG() != null || pending7) {
                    byte[] primaryBytesG = CoreSettings.getPrimaryBytesG();
                    if (primaryBytesG == null) {
                        throw null;
                    }
                    boolean passed7 = false;
                    // Passes only when byte 47 holds the expected value and f126(47) equals byte
                    // 51 read as unsigned plus 74. For example, if byte 51 is 0, f126 must return
                    // 74.
                    if (primaryBytesG[47] == 36) {
                        int intValue3 = ((Number) Reference126.INSTANCE.invoke(Integer.valueOf(47))).intValue();
                        byte[] primaryBytesG2 = CoreSettings.getPrimaryBytesG();
                        if (primaryBytesG2 == null) {
                            throw null;
                        }
                        passed7 = intValue3 == (primaryBytesG2[51] & 0xff) + 74;
                    }
                    if (!passed7) {
                        CoreSettings.setPlaybackFlagA(false);
                        CoreSettings.setInt(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                        byte[] primaryBytesG3 = CoreSettings.getPrimaryBytesG();
                        if (primaryBytesG3 == null) {
                            throw null;
                        }
                        CoreSettings.setInt(primaryBytesG3[1692]);
                        CoreSettings.isPlaybackFlagA();
                    }
                }
                boolean checksActive8 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive8) {
                    CoreSettings.getAppResources().getConfiguration();
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                boolean pending8 = CoreSettings.getSecondaryBytesG() == null && checksActive8;
                if (CoreSettings.getSecondaryBytesG() == null && pending8) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getSecondaryBytesG() == null) {
                            Context context = AppContextHolder.getContext();
                            // The first signature is read here directly from the package manager
                            // with getSignatureFlags(), and its raw bytes are stored.
                            byte[] signatureBytes2 = context.getPackageManager().getPackageInfo(context.getPackageName(), CoreSettings.getSignatureFlags()).signatures[0].toByteArray();
                            Checks.checkExpression(signatureBytes2, "g.toByteArray()");
                            CoreSettings.initSecondaryBytes(signatureBytes2);
                        }
                    }
                }
                if (CoreSettings.getSecondaryBytesG() != null || pending8) {
                    byte[] secondaryBytesG = CoreSettings.getSecondaryBytesG();
                    if (secondaryBytesG == null) {
                        throw null;
                    }
                    // Any value other than -110 at index 234 fails the group and clears flag B.
                    if (secondaryBytesG[234] != -110) {
                        CoreSettings.setPlaybackFlagB(false);
                        CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                        byte[] secondaryBytesG2 = CoreSettings.getSecondaryBytesG();
                        if (secondaryBytesG2 == null) {
                            throw null;
                        }
                        CoreSettings.setTimeoutSeconds(secondaryBytesG2[-25740]);
                        CoreSettings.isPlaybackFlagB();
                    }
                }
                boolean checksActive9 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive9) {
                    CoreSettings.getAppConfiguration();
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                boolean pending9 = CoreSettings.getKnownNames() == null && checksActive9;
                if (CoreSettings.getKnownNames() == null && pending9) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context appContext3 = AppContextHolder.getContext();
                            Class<?> cls3 = appContext3.getClass();
                            Method[] methods5 = AppContextHolder.getContext().getClass().getMethods();
                            Checks.checkExpression(methods5, "appContext.javaClass.methods");
                            int length5 = methods5.length;
                            int index3 = 0;
                            Method method5;
                            while (true) {
                                if (index3 >= length5) {
                                    method5 = null;
                                    break;
                                }
                                method5 = methods5[index3];
                                Checks.checkExpression(method5, "it");
                                if (Checks.areEqual(method5.getName(), CoreSettings.getIn32())) {
                                    break;
                                }
                                index3++;
                            }
                            CoreSettings.setCachedMethodA(method5);
                            Class<?> superclass3 = cls3.getSuperclass();
                            CoreSettings.setSuperName(superclass3 != null ? superclass3.getSimpleName() : null);
                            Method[] methods6 = AppContextHolder.getContext().getClass().getMethods();
                            Checks.checkExpression(methods6, "appContext.javaClass.methods");
                            ArrayList arrayList3 = new ArrayList(methods6.length);
                            for (Method method6 : methods6) {
                                Checks.checkExpression(method6, "it");
                                arrayList3.add(method6.getName());
                            }
                            HashSet<String> hashSet3 = CollectionUtils.toHashSet((Iterable) arrayList3);
                            Class<?>[] interfaces3 = AppContextHolder.getContext().getClass().getInterfaces();
                            Checks.checkExpression(interfaces3, "appContext.javaClass.interfaces");
                            int length6 = interfaces3.length;
                            int interfaceIndex3 = 0;
                            while (true) {
                                if (interfaceIndex3 >= length6) {
                                    interfaceIndex3 = -1;
                                    break;
                                } else if (Checks.areEqual(interfaces3[interfaceIndex3], CoreSettings.getIhc3())) {
                                    break;
                                } else {
                                    interfaceIndex3++;
                                }
                            }
                            if (interfaceIndex3 != -1) {
                                hashSet3.add(CoreSettings.getIn12());
                            }
                            CoreSettings.setKnownNames(hashSet3);
                            CoreSettings.setCurrentTag(appContext3.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                if (CoreSettings.getKnownNames() != null || pending9) {
                    String sessionTagAlt3 = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt3 == null) {
                        throw null;
                    }
                    String currentTag3 = CoreSettings.getCurrentTag();
                    if (currentTag3 == null) {
                        throw null;
                    }
                    boolean passed9 = false;
                    if (TextSearch.indexOf((CharSequence) sessionTagAlt3, currentTag3, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames3 = CoreSettings.getKnownNames();
                        if (knownNames3 == null) {
                            throw null;
                        }
                        // The name looked up is getIn12(), which the loading block adds to
                        // knownNames when the context class directly implements getIhc3(). With
                        // that interface present, this stage fails.
                        if (!knownNames3.contains(CoreSettings.getIn12())) {
                            String sessionTag3 = CoreSettings.getSessionTag();
                            if (sessionTag3 == null) {
                                throw null;
                            }
                            passed9 = sessionTag3.length() == CoreSettings.getTemp32();
                        }
                    }
                    if (!passed9) {
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primaryBytesA3 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytesA3 == null) {
                            throw null;
                        }
                        SignatureHasher.scramble(primaryBytesA3);
                        byte[] secondaryBytesA3 = CoreSettings.getSecondaryBytesA();
                        if (secondaryBytesA3 == null) {
                            throw null;
                        }
                        CollectionUtils.wipe(secondaryBytesA3);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                if (DebugFlags.isEnabled()) {
                    Purchase lastPurchase3 = BillingManager.INSTANCE.getLastPurchase();
                    String signature3;
                    // This round compares the character at index 8 of the purchase signature with
                    // getDashSymbol2(), instead of index 3 with the dot symbol.
                    Character charAtBoxed3 = (lastPurchase3 == null || (signature3 = lastPurchase3.getSignature()) == null) ? null : CharUtils.charAtBoxed(signature3, 8);
                    char dashSymbol2 = CoreSettings.getDashSymbol2();
                    if (charAtBoxed3 == null || charAtBoxed3.charValue() != dashSymbol2) {
                        CoreSettings.setPlaybackFlagD(false);
                    }
                }
                // With either flag false, 0 is saved, so the next call again sees elapsed time
                // above the interval and repeats the backend call.
                if (!(CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB())) {
                    currentTimeMillis = 0;
                }
                // Stored before the backend call is attempted, so the interval restarts even when
                // Backend.start() returns false and no call is made.
                appResources.setLastCheckTime(currentTimeMillis);
                // Read again after the third round; whether it is sent depends on the flags after
                // the fourth round.
                String deviceObjectId2 = AppResources.INSTANCE.getDeviceObjectId();
                // Fourth round: the same checks as the second round, except that the first group
                // calls f127 through Reference127A; its flag results decide the device id sent.
                boolean checksActive10 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive10) {
                    Utils.resourceConfiguration("appContext.resources");
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                boolean pending10 = CoreSettings.getPrimaryBytesH() == null && checksActive10;
                if (CoreSettings.getPrimaryBytesH() == null && pending10) {
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getPrimaryBytesH() == null) {
                            CoreSettings.setBytes(CommonUtilsKt.resourceBytes());
                        }
                    }
                }
                if (CoreSettings.getPrimaryBytesH() != null || pending10) {
                    byte[] primaryBytesH4 = CoreSettings.getPrimaryBytesH();
                    if (primaryBytesH4 == null) {
                        throw null;
                    }
                    boolean passed10 = false;
                    // Same test as in round two: byte 44, and f127(44) against byte 51 unsigned
                    // plus 82.
                    if (primaryBytesH4[44] == 38) {
                        int intValue4 = ((Number) Reference127A.INSTANCE.invoke(Integer.valueOf(44))).intValue();
                        byte[] primaryBytesH5 = CoreSettings.getPrimaryBytesH();
                        if (primaryBytesH5 == null) {
                            throw null;
                        }
                        passed10 = intValue4 == (primaryBytesH5[51] & 0xff) + 82;
                    }
                    if (!passed10) {
                        CoreSettings.setPlaybackFlagA(false);
                        CoreSettings.setInt(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                        byte[] primaryBytesH6 = CoreSettings.getPrimaryBytesH();
                        if (primaryBytesH6 == null) {
                            throw null;
                        }
                        CoreSettings.setInt(primaryBytesH6[1672]);
                        CoreSettings.isPlaybackFlagA();
                    }
                }
                boolean checksActive11 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive11) {
                    CoreSettings.getAppResources().getConfiguration();
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                boolean pending11 = CoreSettings.getSecondaryBytesH() == null && checksActive11;
                if (CoreSettings.getSecondaryBytesH() == null && pending11) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getSecondaryBytesH() == null) {
                            byte[] signatureBytes3 = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                            Checks.checkExpression(signatureBytes3, "j.toByteArray()");
                            CoreSettings.initSecondaryBytes(signatureBytes3);
                        }
                    }
                }
                if (CoreSettings.getSecondaryBytesH() != null || pending11) {
                    byte[] secondaryBytesH2 = CoreSettings.getSecondaryBytesH();
                    if (secondaryBytesH2 == null) {
                        throw null;
                    }
                    // Same single-byte test as round two on the H secondary array.
                    if (secondaryBytesH2[318] != -17) {
                        CoreSettings.setPlaybackFlagB(false);
                        byte[] loadBlockL2 = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds());
                        if (loadBlockL2 == null) {
                            throw null;
                        }
                        CoreSettings.setTimeoutSeconds(loadBlockL2[-5406]);
                        CoreSettings.isPlaybackFlagB();
                    }
                }
                boolean checksActive12 = !CommonUtilsKt.isIntegrityCheckSkipped();
                if (checksActive12) {
                    CoreSettings.getAppConfiguration();
                    if (!(2 == 2)) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                boolean pending12 = CoreSettings.getKnownNames() == null && checksActive12;
                if (CoreSettings.getKnownNames() == null && pending12) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context appContext4 = AppContextHolder.getContext();
                            Class<?> cls4 = appContext4.getClass();
                            Method[] methods7 = AppContextHolder.getContext().getClass().getMethods();
                            Checks.checkExpression(methods7, "appContext.javaClass.methods");
                            int length7 = methods7.length;
                            int index4 = 0;
                            Method method7;
                            while (true) {
                                if (index4 >= length7) {
                                    method7 = null;
                                    break;
                                }
                                method7 = methods7[index4];
                                Checks.checkExpression(method7, "it");
                                if (Checks.areEqual(method7.getName(), CoreSettings.getIn32())) {
                                    break;
                                }
                                index4++;
                            }
                            CoreSettings.setCachedMethodA(method7);
                            Class<?> superclass4 = cls4.getSuperclass();
                            CoreSettings.setSuperName(superclass4 != null ? superclass4.getSimpleName() : null);
                            Method[] methods8 = AppContextHolder.getContext().getClass().getMethods();
                            Checks.checkExpression(methods8, "appContext.javaClass.methods");
                            ArrayList arrayList4 = new ArrayList(methods8.length);
                            for (Method method8 : methods8) {
                                Checks.checkExpression(method8, "it");
                                arrayList4.add(method8.getName());
                            }
                            HashSet<String> hashSet4 = CollectionUtils.toHashSet((Iterable) arrayList4);
                            Class<?>[] interfaces4 = AppContextHolder.getContext().getClass().getInterfaces();
                            Checks.checkExpression(interfaces4, "appContext.javaClass.interfaces");
                            int length8 = interfaces4.length;
                            int interfaceIndex4 = 0;
                            while (true) {
                                if (interfaceIndex4 >= length8) {
                                    interfaceIndex4 = -1;
                                    break;
                                } else if (Checks.areEqual(interfaces4[interfaceIndex4], CoreSettings.getIhc3())) {
                                    break;
                                } else {
                                    interfaceIndex4++;
                                }
                            }
                            if (interfaceIndex4 != -1) {
                                hashSet4.add(CoreSettings.getIn12());
                            }
                            CoreSettings.setKnownNames(hashSet4);
                            CoreSettings.setCurrentTag(appContext4.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                if (CoreSettings.getKnownNames() != null || pending12) {
                    String sessionTagAlt4 = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt4 == null) {
                        throw null;
                    }
                    String currentTag4 = CoreSettings.getCurrentTag();
                    if (currentTag4 == null) {
                        throw null;
                    }
                    boolean passed12 = false;
                    if (TextSearch.indexOf((CharSequence) sessionTagAlt4, currentTag4, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames4 = CoreSettings.getKnownNames();
                        if (knownNames4 == null) {
                            throw null;
                        }
                        // As in round two, getIn22() must be absent from knownNames before the
                        // sessionTag length is compared.
                        if (!knownNames4.contains(CoreSettings.getIn22())) {
                            String sessionTag4 = CoreSettings.getSessionTag();
                            if (sessionTag4 == null) {
                                throw null;
                            }
                            passed12 = sessionTag4.length() == CoreSettings.getTemp32();
                        }
                    }
                    if (!passed12) {
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primaryBytesA4 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytesA4 == null) {
                            throw null;
                        }
                        SignatureHasher.scramble(primaryBytesA4);
                        byte[] secondaryBytesA4 = CoreSettings.getSecondaryBytesA();
                        if (secondaryBytesA4 == null) {
                            throw null;
                        }
                        CollectionUtils.wipe(secondaryBytesA4);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                if (DebugFlags.isEnabled()) {
                    Purchase lastPurchase4 = BillingManager.INSTANCE.getLastPurchase();
                    String signature4;
                    // Purchase test again, on the character at index 3 against getDotSymbol2().
                    Character charAtBoxed4 = (lastPurchase4 == null || (signature4 = lastPurchase4.getSignature()) == null) ? null : CharUtils.charAtBoxed(signature4, 3);
                    char dotSymbol23 = CoreSettings.getDotSymbol2();
                    if (charAtBoxed4 == null || charAtBoxed4.charValue() != dotSymbol23) {
                        CoreSettings.setPlaybackFlagD(false);
                    }
                }
                // With either flag false, the server receives an empty device id.
                if (!(CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB())) {
                    deviceObjectId2 = "";
                }
                // Six-argument callback taking apkUrl, versionName, the Google Play flag, the
                // force-update flag, the activation flag and a ParseException in that order. It is
                // declared inside the method and reaches resultEvent through
                // AppUpdateChecker.this.
                final class AppInfoResultHandler extends Lambda implements Function6 {
                    public AppInfoResultHandler() {
                        super(6);
                    }

                    /**
                     * Casts each argument, and the three flags are unboxed, so each must be a
                     * non-null Boolean. A null url or version name is reported through
                     * Checks.checkParameter followed by a NullPointerException, and no event is
                     * posted.
                     */
                    @Override
                    public Object invoke(Object apkUrlArg, Object versionNameArg, Object googlePlayArg, Object forceUpdateArg, Object activatedArg, Object errorArg) {
                        String newApkUrl = (String) apkUrlArg;
                        String newVersionName = (String) versionNameArg;
                        boolean shouldUpdateGooglePlayVersion = (Boolean) googlePlayArg;
                        boolean forceAutoUpdate = (Boolean) forceUpdateArg;
                        boolean isActivated = (Boolean) activatedArg;
                        ParseException exception = (ParseException) errorArg;
                        if (newApkUrl == null) {
                            Checks.checkParameter("newApkUrl");
                            throw null;
                        }
                        if (newVersionName == null) {
                            Checks.checkParameter("newVersionName");
                            throw null;
                        }
                        // Each invocation that gets past the null checks posts one new event; the
                        // exception argument is stored as given, with no null check.
                        AppUpdateChecker.this.resultEvent.postValue(new AppInfoCheckedEvent(newApkUrl, newVersionName, shouldUpdateGooglePlayVersion, forceAutoUpdate, isActivated, exception));
                        // Returns Unit because Function6 requires an object result; the value
                        // carries nothing.
                        return Unit.INSTANCE;
                    }
                }
                // One handler per backend call; it reaches the cloud call wrapped in
                // CloudCallback.
                AppInfoResultHandler handler = new AppInfoResultHandler();
                // The version code 2151 is fixed in the code and must change with each release. A
                // null device id is sent as an empty string.
                // Parse starts on first use, at the backend setting; without one there is no call.
                if (Backend.start()) ParseCloud.callFunctionInBackground("checkAppInfo_v2", CollectionUtils.toMap(new Pair("versionCode", 2151), new Pair("deviceObjectId", deviceObjectId2 == null ? "" : deviceObjectId2)), new CloudCallback(handler));
            }
        } catch (Throwable thrown) {
            // Catches every throwable, including the checked NameNotFoundException from
            // getPackageInfo, and rethrows the same object. The throw in front of sneakyThrow only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check and the original throwable is thrown
        // as is. The RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Immutable result of one checkAppInfo_v2 call as delivered to the handler; equality and
     * hashing cover all six fields.
     */
    public static final class AppInfoCheckedEvent {
        /**
         * No null check is made on it, so it can be null; equals and hashCode treat a null
         * exception as an ordinary value.
         */
        public final ParseException exception;
        public final boolean forceAutoUpdate;
        public final boolean isActivated;
        public final String newApkUrl;
        public final String newVersionName;
        public final boolean shouldUpdateGooglePlayVersion;

        /**
         * Rejects a null url first, then a null version name, each through Checks.checkParameter
         * followed by a NullPointerException; the booleans and the exception are stored without
         * checks.
         */
        public AppInfoCheckedEvent(String newApkUrl, String newVersionName, boolean shouldUpdateGooglePlayVersion, boolean forceAutoUpdate, boolean isActivated, ParseException exception) {
            if (newApkUrl == null) {
                Checks.checkParameter("newApkUrl");
                throw null;
            } else if (newVersionName != null) {
                this.newApkUrl = newApkUrl;
                this.newVersionName = newVersionName;
                this.shouldUpdateGooglePlayVersion = shouldUpdateGooglePlayVersion;
                this.forceAutoUpdate = forceAutoUpdate;
                this.isActivated = isActivated;
                this.exception = exception;
            } else {
                Checks.checkParameter("newVersionName");
                throw null;
            }
        }

        /**
         * The same reference returns true at once. Otherwise the other object must be an
         * AppInfoCheckedEvent whose strings and exception match by Checks.areEqual and whose
         * booleans are identical.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AppInfoCheckedEvent) {
                    AppInfoCheckedEvent appInfoCheckedEvent = (AppInfoCheckedEvent) obj;
                    if (Checks.areEqual(this.newApkUrl, appInfoCheckedEvent.newApkUrl) && Checks.areEqual(this.newVersionName, appInfoCheckedEvent.newVersionName) && this.shouldUpdateGooglePlayVersion == appInfoCheckedEvent.shouldUpdateGooglePlayVersion && this.forceAutoUpdate == appInfoCheckedEvent.forceAutoUpdate && this.isActivated == appInfoCheckedEvent.isActivated && Checks.areEqual(this.exception, appInfoCheckedEvent.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0
         * and nulls as 0; int overflow wraps. With empty url and version, all flags false and no
         * exception, the result is 0; setting only isActivated gives 31.
         */
        public int hashCode() {
            String apkUrl = this.newApkUrl;
            int versionNameHash = 0;
            int urlPart = (apkUrl != null ? apkUrl.hashCode() : 0) * 31;
            String versionName = this.newVersionName;
            if (versionName != null) {
                versionNameHash = versionName.hashCode();
            }
            int versionPart = (urlPart + versionNameHash) * 31;
            int googlePlayPart = (versionPart + (this.shouldUpdateGooglePlayVersion ? 1 : 0)) * 31;
            int forceUpdatePart = (googlePlayPart + (this.forceAutoUpdate ? 1 : 0)) * 31;
            int activatedPart = (forceUpdatePart + (this.isActivated ? 1 : 0)) * 31;
            ParseException parseException = this.exception;
            return activatedPart + (parseException != null ? parseException.hashCode() : 0);
        }

        /**
         * Appends each field after the prefix given to Utils.newBuilder, in constructor order,
         * separated by ", name=" and closed with ")".
         */
        public String toString() {
            StringBuilder builder = Utils.newBuilder("AppInfoCheckedEvent(newApkUrl=");
            builder.append(this.newApkUrl);
            builder.append(", newVersionName=");
            builder.append(this.newVersionName);
            builder.append(", shouldUpdateGooglePlayVersion=");
            builder.append(this.shouldUpdateGooglePlayVersion);
            builder.append(", forceAutoUpdate=");
            builder.append(this.forceAutoUpdate);
            builder.append(", isActivated=");
            builder.append(this.isActivated);
            builder.append(", exception=");
            builder.append(this.exception);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Plain getters over the public final fields; isActivated keeps the boolean is-prefix
         * while the others use get.
         */
        public final ParseException getException() {
            return this.exception;
        }

        public final boolean getForceAutoUpdate() {
            return this.forceAutoUpdate;
        }

        public final String getNewApkUrl() {
            return this.newApkUrl;
        }

        public final String getNewVersionName() {
            return this.newVersionName;
        }

        public final boolean getShouldUpdateGooglePlayVersion() {
            return this.shouldUpdateGooglePlayVersion;
        }

        public final boolean isActivated() {
            return this.isActivated;
        }
    }
}
