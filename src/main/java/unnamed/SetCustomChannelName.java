/*
 * Runs as a coroutine body that performs integrity checks on shared CoreSettings state and then
 * stores a custom channel name through the channel DAO. Each check lazily fills one cached value
 * under its own lock: bytes from CommonUtilsKt, a hash of the package signatures, or a reflective
 * snapshot of the application context's class. It then compares selected entries with fixed
 * values. On a mismatch it clears a playback flag and may overwrite cached settings or wipe the
 * cached byte arrays. A second round repeats the three checks with other indices, before the
 * shared TvPlayerDatabase is built once and updateCustomName receives the captured id and name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Resources;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setCustomChannelName$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetCustomChannelName extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope handed to create; it is set only on the copy that create returns, and invokeSuspend
    // does not read it.
    public CoroutineScope p$;
    // Row to rename and the name to store; create copies both into each new instance, so every run
    // writes the same pair.
    public final long channelId;
    public final String customName;

    // Arity 2 matches Function2: the scope plus the continuation; completion is the continuation
    // resumed when the body finishes.
    public SetCustomChannelName(final long channelId, final String customName, final Continuation completion) {
        super(2, (Continuation)completion);
        this.channelId = channelId;
        this.customName = customName;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // A null continuation raises an NPE naming the completion parameter; the throw null that
        // follows ends the branch for the compiler's flow analysis.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        // A fresh instance is built rather than reusing this one, so each start gets its own
        // coroutine state while keeping the same id and name.
        final SetCustomChannelName setCustomChannelName = new SetCustomChannelName(this.channelId, this.customName, (Continuation)continuation);
        setCustomChannelName.p$ = (CoroutineScope)o;
        return (Continuation<Unit>)(Continuation)setCustomChannelName;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o is the scope and o2 the continuation; Unit.INSTANCE is the first resume value, which
        // invokeSuspend only checks for a failure.
        return ((SetCustomChannelName) (Object) this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The whole body has no suspension point, so one call runs it to the end; any Throwable,
        // checked or not, leaves through the catch below unchanged.
        try {
            IntIntrinsics.getCoroutineSuspended();
            // If the resume value carries a failure, it is rethrown here before any shared state
            // is read or changed.
            SignatureHasher.throwOnFailure(result);
            Resources resources = AppContextHolder.get().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            // Records whether the first array was absent on entry; this gates the lazy load and
            // also forces the comparison below, so a load that leaves it null ends in the NPE
            // branch.
            int primaryMissing;
            if (CoreSettings.getPrimaryBytesA() == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && primaryMissing != 0) {
                // Double-checked initialisation: the re-read under getLock() keeps two concurrent
                // callers from both loading the bytes; the later checks use the same pattern with
                // their own locks.
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.readPrimaryBytes());
                    }
                }
            }
            // Probe for the first check: the byte at index 52 must equal 52, so an array of fewer
            // than 53 bytes throws ArrayIndexOutOfBoundsException.
            int primaryIndex = IntIntrinsics.boxInt(52).intValue();
            byte primaryExpected = IntIntrinsics.boxByte((byte) 52).byteValue();
            primaryCheck: {
                if (CoreSettings.getPrimaryBytesA() != null || primaryMissing != 0) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two matches: the probed byte, and f104(52) from
                    // ChannelNameReference equal to mixIndex(49, b), where b is the unsigned byte
                    // at position mixIndex(1, 52); either mismatch falls through to the failure
                    // steps.
                    if (primaryBytes[primaryIndex] == primaryExpected) {
                        int expectedValue = ((Number) ChannelNameReference.INSTANCE.invoke(IntIntrinsics.boxInt(primaryIndex))).intValue();
                        byte[] currentBytes = CoreSettings.getPrimaryBytesA();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == Utils.mixIndex(49, currentBytes[Utils.mixIndex(1, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure path: flag A is cleared and one byte of the loadBlockE result is
                    // cached at offset index times expected byte, 52 * 52 = 2704, so that block
                    // must be longer than 2704 bytes.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setCachedByte(block[primaryIndex * primaryExpected]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            CoreSettings.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagB(false);
            }
            // Same absent-on-entry marker as above, for the second array guarded by getLockB().
            int secondaryMissing;
            if (CoreSettings.getSecondaryBytesA() == null) {
                secondaryMissing = 1;
            } else {
                secondaryMissing = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // The second array comes from the hash of this package's signatures,
                        // fetched with CoreSettings.getSignatureFlags(); a NameNotFoundException
                        // from getPackageInfo reaches the outer catch and is rethrown as is.
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] byteArray = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // Only one byte is compared in this check: index 211 must hold 44, so the array needs
            // at least 212 entries.
            int secondaryIndex = IntIntrinsics.boxInt(211).intValue();
            byte secondaryExpected = IntIntrinsics.boxByte((byte) 44).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing != 0) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On a mismatch flag B is cleared and timeoutSeconds is replaced by the byte at 44
                // * 211 = 9284 in the loadBlockM result; the timeout also feeds the tag test
                // below, so this can change that outcome.
                if (secondaryBytes[secondaryIndex] != secondaryExpected) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(block[secondaryExpected * secondaryIndex]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            CoreSettings.getAppConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagC(false);
            }
            // Marker for the reflective snapshot guarded by getLockC(); it works like the two
            // markers above.
            int namesMissing;
            if (CoreSettings.getKnownNames() == null) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            if (CoreSettings.getKnownNames() == null && namesMissing != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        // Builds the snapshot once: the method lookup, the superclass simple name,
                        // the set of all public method names, and whether the class implements
                        // getTargetInterface().
                        Context appContext = AppContextHolder.get();
                        Class contextClass = appContext.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        // Looks up the first public method with the expected name
                        while (true) {
                            if (index >= length) {
                                // With no match the cached method stays null, and the names check
                                // later uses getFallbackMethodName() in its place.
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (IntIntrinsics.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = contextClass.getSuperclass();
                        // A null superclass stores a null tag, and the null check on
                        // getSessionTagAlt below then throws.
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            methodNames.add(each.getName());
                        }
                        // Overloaded methods share a name, so they collapse into a single entry in
                        // the set.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (IntIntrinsics.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getTargetInterface()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // Implementing the target interface adds the fallback name to the set;
                        // with no method found, the contains test below then succeeds and the
                        // check fails.
                        if (hasInterface != 0) {
                            nameSet.add(CoreSettings.getFallbackMethodName());
                        }
                        // Also records the context class's own simple name as the current tag and
                        // copies the cached method and superclass tag into their B and Alt slots.
                        CoreSettings.setKnownNames(nameSet);
                        CoreSettings.setCurrentTag(appContext.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            namesCheck: {
                if (CoreSettings.getKnownNames() != null || namesMissing != 0) {
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String sessionTag = CoreSettings.getSessionTagAlt();
                    if (sessionTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The first condition needs StringSearch.indexOf to find the superclass name
                    // in the class's simple name at timeoutSeconds - retryCount; for example,
                    // equal values give 0, so the name must start there.
                    if (StringSearch.indexOf((CharSequence) currentTag, sessionTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // A method found earlier is a public method, so its name is already in the
                        // set and the check fails; it can pass only when no method had the target
                        // name and the fallback name is absent.
                        if (!knownNames.contains(name)) {
                            String tag = CoreSettings.getSessionTag();
                            if (tag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The last condition compares the superclass simple name's length with
                            // getExpectedTagLength(); any unmet condition falls through to the
                            // failure steps.
                            if (tag.length() == CoreSettings.getExpectedTagLength()) {
                                break namesCheck;
                            }
                        }
                    }
                    // Failure path: flag C is cleared and both cached arrays go to the wipe
                    // helpers; they stay cached, so later comparisons read whatever the wipe
                    // leaves, and a null array here throws.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipeBytes(secondaryBytes);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
            // In the second round, lazy loading happens only when isReleaseBuild() returns false,
            // but the comparisons still run whenever the values are already cached.
            boolean recheckPrimary = !CommonUtilsKt.isReleaseBuild();
            if (recheckPrimary) {
                Utils.trace("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            int primaryPending;
            if (CoreSettings.getPrimaryBytesA() == null && recheckPrimary) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && primaryPending != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.readPrimaryBytes());
                    }
                }
            }
            // New probe for the first array: index 166 must hold 18, so the array needs at least
            // 167 bytes.
            int primaryRecheckIndex = IntIntrinsics.boxInt(166).intValue();
            byte primaryRecheckExpected = IntIntrinsics.boxByte((byte) 18).byteValue();
            primaryRecheck: {
                if (CoreSettings.getPrimaryBytesA() != null || primaryPending != 0) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[primaryRecheckIndex] == primaryRecheckExpected) {
                        // Here the expected value comes from ByteCheckTable rather than
                        // ChannelNameReference.
                        int expectedValue = ((Number) ByteCheckTable.INSTANCE.invoke(IntIntrinsics.boxInt(primaryRecheckIndex))).intValue();
                        byte[] currentBytes = CoreSettings.getPrimaryBytesA();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The second byte is read at mixIndex(7, 166) and mixed with 59 before it
                        // is compared with the ByteCheckTable value.
                        if (expectedValue == Utils.mixIndex(59, currentBytes[Utils.mixIndex(7, primaryRecheckIndex)] & 0xff)) {
                            break primaryRecheck;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Failure offset into the loadBlockE result here is 166 * 18 = 2988.
                    CoreSettings.setCachedByte(block[primaryRecheckIndex * primaryRecheckExpected]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            boolean recheckSecondary = !CommonUtilsKt.isReleaseBuild();
            if (recheckSecondary) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int secondaryPending;
            if (CoreSettings.getSecondaryBytesA() == null && recheckSecondary) {
                secondaryPending = 1;
            } else {
                secondaryPending = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && secondaryPending != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] byteArray = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // New probe for the second array: index 96 must hold 53; on a mismatch the new timeout
            // is read at 53 * 96 = 5088 in the loadBlockM result.
            int secondaryRecheckIndex = IntIntrinsics.boxInt(96).intValue();
            byte secondaryRecheckExpected = IntIntrinsics.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || secondaryPending != 0) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryRecheckIndex] != secondaryRecheckExpected) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(block[secondaryRecheckExpected * secondaryRecheckIndex]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // The names recheck repeats the snapshot and tag logic of the first round; it builds
            // the snapshot only in a non-release build with the set absent.
            boolean recheckNames = !CommonUtilsKt.isReleaseBuild();
            if (recheckNames) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int namesPending;
            if (CoreSettings.getKnownNames() == null && recheckNames) {
                namesPending = 1;
            } else {
                namesPending = 0;
            }
            if (CoreSettings.getKnownNames() == null && namesPending != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context appContext = AppContextHolder.get();
                        Class contextClass = appContext.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (IntIntrinsics.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            methodNames.add(each.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (IntIntrinsics.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getTargetInterface()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            nameSet.add(CoreSettings.getFallbackMethodName());
                        }
                        CoreSettings.setKnownNames(nameSet);
                        CoreSettings.setCurrentTag(appContext.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            namesRecheck: {
                if (CoreSettings.getKnownNames() != null || namesPending != 0) {
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String sessionTag = CoreSettings.getSessionTagAlt();
                    if (sessionTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Either secondary failure path may have replaced timeoutSeconds, so the
                    // target position here can differ from the first round's.
                    if (StringSearch.indexOf((CharSequence) currentTag, sessionTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String tag = CoreSettings.getSessionTag();
                            if (tag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (tag.length() == CoreSettings.getExpectedTagLength()) {
                                break namesRecheck;
                            }
                        }
                    }
                    // Same failure steps as the first names check: flag C is cleared and both
                    // cached arrays are wiped.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipeBytes(secondaryBytes);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Lazily builds the shared database instance
            if (TvPlayerDatabase.instance == null) {
                // Locks on the companion and checks again, so only one thread builds the database;
                // TvPlayer.db is opened through the Requery SQLite helper factory.
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        final TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        final RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The 27 migrations cover each step from version 1 to 28; Room applies the
                        // path it needs when opening an older file and fails when a step is absent
                        // for the schema version.
                        databaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder.build();
                    }
                }
            }
            // Read once after the guarded build; a null here throws an NPE instead of reaching the
            // DAO.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The DAO is cast to ChannelDaoImpl to reach updateCustomName, so any other
            // implementation throws ClassCastException; Unit is the coroutine's result.
            ChannelDao channelDao = database.channelDao();
            long channelId = this.channelId;
            String customName = this.customName;
            ((ChannelDaoImpl) channelDao).updateCustomName(channelId, customName);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes on the original Throwable without wrapping, so callers see checked exceptions
            // such as NameNotFoundException as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is returned.
        throw (T) thrown;
    }
}
