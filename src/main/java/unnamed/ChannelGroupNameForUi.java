/*
 * Runs as a coroutine body that turns a channel group id into the text shown for that group.
 * Before touching the database it runs several lazily loaded byte and name comparisons against
 * static state in CoreSettings, and each mismatch clears one of the playback flags A to D. It then
 * opens or reuses the Room database singleton and loads the group row by id. The flags and a few
 * extra conditions decide whether the row's custom name may replace its base group name. invoke
 * always goes through create, so each run works on a fresh instance, and the caches it fills are
 * shared with every later run through double-checked locking on three separate locks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/* Coroutine body of ChannelRepository.getChannelGroupNameForUI: resolves the display name of a channel group. */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$getChannelGroupNameForUI$2", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ChannelGroupNameForUi extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed at construction and copied by create into every new instance; it is the only input to
    // the DAO lookup near the end of invokeSuspend.
    public final long groupId;
    // Assigned only by create from its receiver argument; invokeSuspend never reads it, so the
    // lookup does not depend on which scope launched it.
    public CoroutineScope scope;

    // The arity 2 passed to SuspendLambda matches the Function2 contract of a receiver plus a
    // continuation.
    public ChannelGroupNameForUi(long groupId, Continuation continuation) {
        super(2, continuation);
        this.groupId = groupId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // throwParameterIsNullException raises the error itself, so the throw null after it only
        // closes the branch and never runs; a null completion therefore fails before any instance
        // is made.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // A new instance is built per call instead of reusing this one, so two concurrent runs for
        // the same group never share a scope or a resume state.
        ChannelGroupNameForUi copy = new ChannelGroupNameForUi(this.groupId, completion);
        copy.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Builds a fresh instance bound to the given receiver and continuation, then runs it at
        // once with Unit as the resume value; because the body never suspends, the group name
        // comes straight back to the caller.
        return ((ChannelGroupNameForUi) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every step below sits inside one try, so any Throwable, including checked ones from
        // reflection or from getPackageInfo, reaches the caller unchanged through sneakyThrow
        // rather than being wrapped.
        try {
            // The return value of this call is discarded; only the call itself is kept.
            Boxing.getCOROUTINE_SUSPENDED();
            // Receives the resume value that invoke passes in, which on the path shown is
            // Unit.INSTANCE.
            SignatureHasher.checkResult(result);
            TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;

            // Integrity checks on the cached primary bytes, signature bytes and context class names
            boolean primaryEnvNotReady = !CommonUtilsKt.isEnvReady();
            // When the environment is not ready, the resource configuration is read before the
            // first byte stage starts.
            if (primaryEnvNotReady) {
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // primaryPending is 1 only when the primary bytes are still null and the environment
            // was not ready; in every other case it is 0, and that case alone triggers the load
            // below.
            int primaryPending;
            if (CoreSettings.getPrimaryBytesA() == null && primaryEnvNotReady) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            // Double-checked loading: the outer test skips the lock once the bytes exist, and the
            // inner test under CoreSettings.getLock() stops a second thread from loading again
            // after the first finished while it waited.
            if (CoreSettings.getPrimaryBytesA() == null && primaryPending != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytes(CommonUtilsKt.loadBytes());
                    }
                }
            }
            // Index 166 and expected byte 18 are fixed literals; boxing and unboxing them yields
            // the same plain int and byte.
            int primaryIndex = Boxing.boxInt(166).intValue();
            byte primaryExpected = Boxing.boxByte((byte) 18).byteValue();
            byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
            Character purchaseLabelChar = null;
            // The labelled block lets a passing comparison break out early, so only a mismatch
            // reaches the flag clearing at the end of the block.
            primaryCheck:
            {
                // The stage runs when bytes exist or a load was just attempted; if that load left
                // the field null, throwNpe raises a NullPointerException that escapes through the
                // catch.
                if (primaryBytes != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two matches: the byte at index 166 must equal 18, and the
                    // ByteCheckTable entry for 166 must equal mixValues(59, x), where x is the
                    // byte at index mixValues(7, 166) read unsigned.
                    if (bytes[primaryIndex] == primaryExpected) {
                        int cachedValue = ((Number) ByteCheckTable.instance.get(Boxing.boxInt(primaryIndex))).intValue();
                        byte[] checkBytes = CoreSettings.getPrimaryBytesA();
                        if (checkBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff widens the signed byte to 0..255 before mixing, so a stored
                        // byte of -1 enters mixValues as 255, not -1.
                        if (cachedValue == Utils.mixValues(59, checkBytes[Utils.mixValues(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Reached on either mismatch: flag A is cleared first, then a byte from the
                    // loadBlockE result is stored through setCheckByte, and the final
                    // isPlaybackFlagA result is not used at this point.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setCheckByte(block[primaryIndex * primaryExpected]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // The second stage repeats the readiness probe for the secondary bytes, reading the
            // app resources' configuration this time.
            boolean secondaryEnvNotReady = !CommonUtilsKt.isEnvReady();
            if (secondaryEnvNotReady) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int secondaryPending;
            // As in the first stage, a load is attempted only when the secondary bytes are null
            // and the environment was not ready.
            if (CoreSettings.getSecondaryBytesA() == null && secondaryEnvNotReady) {
                secondaryPending = 1;
            } else {
                secondaryPending = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && secondaryPending != 0) {
                // Lock B guards this cache separately from lock A, so a thread loading the primary
                // bytes does not block one loading the signature bytes.
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // Reads the package's own signatures through the package manager, using
                        // the flags from getSignatureFlags, and hands the encoded bytes of the
                        // signature chosen by firstSignature to initSecondaryBytes.
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        // checkNotNullExpressionValue raises a NullPointerException carrying the
                        // given label if the signatures array comes back null, before
                        // firstSignature ever sees it.
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.firstSignature(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // This stage does a single byte comparison, index 96 against 53, with no
            // ByteCheckTable lookup, unlike the primary stage.
            int secondaryIndex = Boxing.boxInt(96).intValue();
            byte secondaryExpected = Boxing.boxByte((byte) 53).byteValue();
            // Runs when the bytes exist or a load was just attempted; a null array after an
            // attempted load raises through throwNpe.
            if (CoreSettings.getSecondaryBytesA() != null || secondaryPending != 0) {
                byte[] bytes = CoreSettings.getSecondaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only a mismatch changes state: flag B is cleared, a byte from the loadBlockM
                // result is stored through setSecondaryByte, and the flag read that follows is not
                // used here.
                if (bytes[secondaryIndex] != secondaryExpected) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(block[secondaryExpected * secondaryIndex]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // The third stage caches facts about the runtime class of the application context,
            // which the name comparisons below then read.
            boolean namesEnvNotReady = !CommonUtilsKt.isEnvReady();
            if (namesEnvNotReady) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int namesPending;
            // namesPending follows the same rule as the byte stages: 1 only when the known-name
            // set is null and the environment was not ready.
            if (CoreSettings.getKnownNames() == null && namesEnvNotReady) {
                namesPending = 1;
            } else {
                namesPending = 0;
            }
            if (CoreSettings.getKnownNames() == null && namesPending != 0) {
                synchronized (CoreSettings.getLockC()) {
                    // Under lock C the inner null test is repeated, so only the first thread to
                    // get here fills the name caches.
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        // Linear scan for the first public method whose name equals getIn32();
                        // when the array is empty or nothing matches, method ends as null and that
                        // null is cached.
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        // The superclass simple name is recorded, or null for a class with no
                        // superclass.
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        // Collects the names of every public method, inherited ones included,
                        // since getMethods returns those; the HashSet then keeps one entry per
                        // name, so two overloads of the same name give a single entry.
                        ArrayList names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(each, "it");
                            names.add(each.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        // getInterfaces lists only interfaces declared directly on the runtime
                        // class, not those from its superclasses; if getIhc3() is among them,
                        // getIn12() is added to the name set.
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsTarget;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsTarget = 0;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                implementsTarget = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsTarget != 0) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        // Stores the set, the context class simple name as currentTag, a copy of
                        // cachedMethodA into cachedMethodB, and the current sessionTag into
                        // sessionTagAlt; the comparisons below read all four.
                        CoreSettings.setKnownNames(nameSet);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Passing needs three things in turn: the position of currentTag inside sessionTagAlt
            // equals timeoutSeconds minus retryCount, the chosen name is absent from knownNames,
            // and sessionTag has length getTemp32(); failing any one falls through to the clearing
            // steps.
            namesCheck:
            {
                // A null sessionTagAlt or currentTag at this point raises a NullPointerException
                // through throwNpe; it does not just fail the comparison.
                if (CoreSettings.getKnownNames() != null || namesPending != 0) {
                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The search starts at index 0 and its result must equal the difference of the
                    // two CoreSettings counters; for example, with timeoutSeconds 12 and
                    // retryCount 8 the tag must be found at position 4.
                    if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        // Uses the cached method's name, or getIn12() when no method was cached or
                        // its name is null; the checkNotNullExpressionValue label below mirrors
                        // that fallback.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        // A name present in the set fails the stage at once, without looking at
                        // the sessionTag length.
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break namesCheck;
                            }
                        }
                    }
                    // On failure flag C is cleared, and then both cached byte arrays go to wipe
                    // and releaseBytes, in that order; a null array raises through throwNpe before
                    // the flag read.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.releaseBytes(secondary);
                    CoreSettings.isPlaybackFlagC();
                }
            }

            // Double-checked creation of the database singleton, using the Companion object as
            // monitor, so concurrent first calls build the database only once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        // The database file name and the Requery open helper factory are fixed
                        // here; every later run reuses the instance built with them.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The migrations chain one step at a time from version 1 up to 28, so Room
                        // can move an existing file from any of those versions to the newest by
                        // applying them in order.
                        databaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        // The instance is assigned inside the lock, so threads that waited on the
                        // monitor see it and skip building.
                        TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder.build();
                    }
                }
            }
            // The instance is read again after initialization; if build had left it null, throwNpe
            // raises before the DAO is used.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao channelDao = database.channelDao();
            long id = this.groupId;
            // The DAO is cast to ChannelDaoImpl to reach getChannelGroup; any other implementation
            // returned by channelDao would raise a ClassCastException here.
            ChannelGroup2 channelGroup = ((ChannelDaoImpl) channelDao).getChannelGroup(id);
            String groupName;
            // When no row matches the id, the result is the empty string and none of the checks
            // below run.
            if (channelGroup == null) {
                groupName = "";
            } else {
                AppConstants constants = AppConstants.DEFAULT;
                CoreSettings.getPrimaryBytesA();
                // This repeats the first byte stage at index 34 against 70, with mix arguments 29
                // and 3, but without reloading; null primary bytes count as a pass here.
                int groupPrimaryIndex = Boxing.boxInt(34).intValue();
                byte groupPrimaryExpected = Boxing.boxByte((byte) 70).byteValue();
                boolean groupPrimaryOk;
                groupPrimaryCheck:
                {
                    if (CoreSettings.getPrimaryBytesA() != null) {
                        byte[] bytes = CoreSettings.getPrimaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Both matches must hold, as in the earlier stage; here the flag read
                        // after a mismatch becomes groupPrimaryOk, so a cleared flag A blocks the
                        // custom name.
                        if (bytes[groupPrimaryIndex] == groupPrimaryExpected) {
                            int cachedValue = ((Number) ByteCheckTable.instance.get(Boxing.boxInt(groupPrimaryIndex))).intValue();
                            byte[] checkBytes = CoreSettings.getPrimaryBytesA();
                            if (checkBytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (cachedValue == Utils.mixValues(29, checkBytes[Utils.mixValues(3, groupPrimaryIndex)] & 0xff)) {
                                groupPrimaryOk = true;
                                break groupPrimaryCheck;
                            }
                        }
                        CoreSettings.setPlaybackFlagA(false);
                        byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                        if (block == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setCheckByte(block[groupPrimaryIndex * groupPrimaryExpected]);
                        groupPrimaryOk = CoreSettings.isPlaybackFlagA();
                    } else {
                        groupPrimaryOk = true;
                    }
                }
                // Non-zero when the custom group name may be shown
                int showCustom;
                // The custom name is considered only if this primary check passed and flag C is
                // still set from the name stage above; either failing sets showCustom to 0.
                if (groupPrimaryOk && CoreSettings.isPlaybackFlagC()) {
                    CoreSettings.getSecondaryBytesA();
                    // Secondary check at index 388 against 59; null secondary bytes count as a
                    // pass, and a mismatch yields the flag B value after clearing it.
                    int groupSecondaryIndex = Boxing.boxInt(388).intValue();
                    byte groupSecondaryExpected = Boxing.boxByte((byte) 59).byteValue();
                    boolean groupSecondaryOk;
                    if (CoreSettings.getSecondaryBytesA() != null) {
                        byte[] bytes = CoreSettings.getSecondaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[groupSecondaryIndex] != groupSecondaryExpected) {
                            CoreSettings.setPlaybackFlagB(false);
                            byte[] block = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setSecondaryByte(block[groupSecondaryExpected * groupSecondaryIndex]);
                            groupSecondaryOk = CoreSettings.isPlaybackFlagB();
                        } else {
                            groupSecondaryOk = true;
                        }
                    } else {
                        groupSecondaryOk = true;
                    }
                    if (groupSecondaryOk) {
                        CoreSettings.getKnownNames();
                        boolean groupNamesOk;
                        groupNamesCheck:
                        {
                            // The name check here tests getIn12() directly instead of a cached
                            // method name; a null name set counts as a pass.
                            if (CoreSettings.getKnownNames() != null) {
                                String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                if (sessionTagAlt == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag = CoreSettings.getCurrentTag();
                                if (currentTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                    HashSet<String> knownNames = CoreSettings.getKnownNames();
                                    if (knownNames == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // As before, a name found in the set skips the length test and
                                    // goes straight to clearing flag C.
                                    if (!knownNames.contains(CoreSettings.getIn12())) {
                                        String sessionTag = CoreSettings.getSessionTag();
                                        if (sessionTag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getTemp32()) {
                                            groupNamesOk = true;
                                            break groupNamesCheck;
                                        }
                                    }
                                }
                                CoreSettings.setPlaybackFlagC(false);
                                byte[] primary = CoreSettings.getPrimaryBytesA();
                                if (primary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                SignatureHasher.wipe(primary);
                                byte[] secondary = CoreSettings.getSecondaryBytesA();
                                if (secondary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CollectionUtils.releaseBytes(secondary);
                                groupNamesOk = CoreSettings.isPlaybackFlagC();
                            } else {
                                groupNamesOk = true;
                            }
                        }
                        // Beyond the three checks passing, the application context must not be an
                        // instance of the class from getIhc22(); otherwise showCustom is 0.
                        if (groupNamesOk && !CoreSettings.getIhc22().isInstance(AppContextHolder.getContext())) {
                            // The app name is read now, but it is used only if flags A and B are
                            // both still set when the decision below is made.
                            CharSequence appName = AppResources.instance.getAppName();
                            boolean lazyEnvNotReady = !CommonUtilsKt.isEnvReady();
                            if (lazyEnvNotReady) {
                                Utils.resourceConfiguration("appContext.resources");
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagA(false);
                                }
                            }
                            int lazyPending;
                            // This stage keys its lazy load and comparison on getLazyIn1, under
                            // the same lock as the first primary stage.
                            if (CoreSettings.getLazyIn1() == null && lazyEnvNotReady) {
                                lazyPending = 1;
                            } else {
                                lazyPending = 0;
                            }
                            if (CoreSettings.getLazyIn1() == null && lazyPending != 0) {
                                synchronized (CoreSettings.getLock()) {
                                    if (CoreSettings.getLazyIn1() == null) {
                                        CoreSettings.setPrimaryBytes(CommonUtilsKt.loadBytes());
                                    }
                                }
                            }
                            // Index 44 against 38, with mix arguments 82 and 7; a byte array
                            // shorter than 45 entries would raise an
                            // ArrayIndexOutOfBoundsException.
                            int lazyIndex = Boxing.boxInt(44).intValue();
                            byte lazyExpected = Boxing.boxByte((byte) 38).byteValue();
                            lazyCheck:
                            {
                                if (CoreSettings.getLazyIn1() != null || lazyPending != 0) {
                                    byte[] bytes = CoreSettings.getLazyIn1();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (bytes[lazyIndex] == lazyExpected) {
                                        int cachedValue = ((Number) ByteCheckTable.instance.get(Boxing.boxInt(lazyIndex))).intValue();
                                        byte[] checkBytes = CoreSettings.getLazyIn1();
                                        if (checkBytes == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (cachedValue == Utils.mixValues(82, checkBytes[Utils.mixValues(7, lazyIndex)] & 0xff)) {
                                            break lazyCheck;
                                        }
                                    }
                                    // On mismatch flag A is cleared before the counter and
                                    // check-byte updates that follow.
                                    CoreSettings.setPlaybackFlagA(false);
                                    CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                                    byte[] checkBytes = CoreSettings.getLazyIn1();
                                    if (checkBytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setCheckByte(checkBytes[lazyIndex * lazyExpected]);
                                    CoreSettings.isPlaybackFlagA();
                                }
                            }
                            boolean signatureEnvNotReady = !CommonUtilsKt.isEnvReady();
                            if (signatureEnvNotReady) {
                                CoreSettings.getAppResources().getConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagB(false);
                                }
                            }
                            int signaturePending;
                            // This stage keys on getLazyCoreCodeLength and takes the signature at
                            // getSignatureIndex from the cached package info, not from a fresh
                            // package manager call.
                            if (CoreSettings.getLazyCoreCodeLength() == null && signatureEnvNotReady) {
                                signaturePending = 1;
                            } else {
                                signaturePending = 0;
                            }
                            if (CoreSettings.getLazyCoreCodeLength() == null && signaturePending != 0) {
                                synchronized (CoreSettings.getLockB()) {
                                    if (CoreSettings.getLazyCoreCodeLength() == null) {
                                        byte[] signatureBytes = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "j.toByteArray()");
                                        CoreSettings.initSecondaryBytes(signatureBytes);
                                    }
                                }
                            }
                            // The expected byte -17 is signed; as an unsigned value it is 239, so
                            // a stored byte of 0xEF passes.
                            int signatureIndex = Boxing.boxInt(318).intValue();
                            byte signatureExpected = Boxing.boxByte((byte) -17).byteValue();
                            if (CoreSettings.getLazyCoreCodeLength() != null || signaturePending != 0) {
                                byte[] bytes = CoreSettings.getLazyCoreCodeLength();
                                if (bytes == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // A mismatch clears flag B and then stores a byte through
                                // setSecondaryByte; the flag read at the end is not used here.
                                if (bytes[signatureIndex] != signatureExpected) {
                                    CoreSettings.setPlaybackFlagB(false);
                                    CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                                    byte[] checkBytes = CoreSettings.getLazyCoreCodeLength();
                                    if (checkBytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setSecondaryByte(checkBytes[signatureExpected * signatureIndex]);
                                    CoreSettings.isPlaybackFlagB();
                                }
                            }
                            // The name caches are filled only if no earlier stage in this run or a
                            // previous run has already done it.
                            boolean appNamesEnvNotReady = !CommonUtilsKt.isEnvReady();
                            if (appNamesEnvNotReady) {
                                CoreSettings.getAppConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagC(false);
                                }
                            }
                            int appNamesPending;
                            if (CoreSettings.getKnownNames() == null && appNamesEnvNotReady) {
                                appNamesPending = 1;
                            } else {
                                appNamesPending = 0;
                            }
                            if (CoreSettings.getKnownNames() == null && appNamesPending != 0) {
                                synchronized (CoreSettings.getLockC()) {
                                    if (CoreSettings.getKnownNames() == null) {
                                        Context context = AppContextHolder.getContext();
                                        Class contextClass = context.getClass();
                                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                        int methodCount = methods.length;
                                        int methodIndex = 0;
                                        Method method;
                                        while (true) {
                                            if (methodIndex >= methodCount) {
                                                method = null;
                                                break;
                                            }
                                            method = methods[methodIndex];
                                            Intrinsics.checkNotNullExpressionValue(method, "it");
                                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                                break;
                                            }
                                            methodIndex++;
                                        }
                                        CoreSettings.setCachedMethodA(method);
                                        Class superclass = contextClass.getSuperclass();
                                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                        ArrayList names = new ArrayList<>(allMethods.length);
                                        for (Method each : allMethods) {
                                            Intrinsics.checkNotNullExpressionValue(each, "it");
                                            names.add(each.getName());
                                        }
                                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                        int interfaceCount = interfaces.length;
                                        int interfaceIndex = 0;
                                        int implementsTarget;
                                        while (true) {
                                            if (interfaceIndex >= interfaceCount) {
                                                implementsTarget = 0;
                                                break;
                                            }
                                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                                implementsTarget = 1;
                                                break;
                                            }
                                            interfaceIndex++;
                                        }
                                        if (implementsTarget != 0) {
                                            nameSet.add(CoreSettings.getIn12());
                                        }
                                        CoreSettings.setKnownNames(nameSet);
                                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                    }
                                }
                            }
                            appNamesCheck:
                            {
                                if (CoreSettings.getKnownNames() != null || appNamesPending != 0) {
                                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                    if (sessionTagAlt == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    String currentTag = CoreSettings.getCurrentTag();
                                    if (currentTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                                        if (knownNames == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        // This pass checks getIn22() against the name set; the
                                        // other two conditions match the earlier name stages.
                                        if (!knownNames.contains(CoreSettings.getIn22())) {
                                            String sessionTag = CoreSettings.getSessionTag();
                                            if (sessionTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                                break appNamesCheck;
                                            }
                                        }
                                    }
                                    CoreSettings.setPlaybackFlagC(false);
                                    byte[] primary = CoreSettings.getPrimaryBytesA();
                                    if (primary == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    SignatureHasher.wipe(primary);
                                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                                    if (secondary == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CollectionUtils.releaseBytes(secondary);
                                    CoreSettings.isPlaybackFlagC();
                                }
                            }
                            // With DebugFlags enabled, the character at index 3 of the last
                            // purchase's order id must equal getDotSymbol2(); a missing purchase,
                            // a missing order id or a null character clears flag D.
                            if (DebugFlags.isEnabled()) {
                                Purchase lastPurchase = BillingManager.INSTANCE.getLastPurchase();
                                Character labelChar;
                                String label;
                                if (lastPurchase != null && (label = lastPurchase.getOrderId()) != null) {
                                    labelChar = Boxing.getOrNull(label, 3);
                                } else {
                                    labelChar = null;
                                }
                                char expectedChar = CoreSettings.getDotSymbol2();
                                if (labelChar == null || labelChar.charValue() != expectedChar) {
                                    CoreSettings.setPlaybackFlagD(false);
                                }
                            }
                            // If flags A and B are both set, the candidate text is appName,
                            // otherwise it is empty; a non-empty candidate sets showCustom to 1
                            // directly, and an empty one leads to the count checks.
                            if ((((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? 1 : 0) == 0 ? "" : appName).length() > 0 ? 1 : 0) == 0) {
                                // When isEnvSafe returns false, showCustom is 0 and the
                                // count-based stages are skipped.
                                if (!CommonUtilsKt.isEnvSafe()) {
                                    showCustom = 0;
                                } else {
                                    // The count is read before the D-suffixed stages run, and only
                                    // it feeds the final decision.
                                    int count = AppResources.instance.getCount();
                                    boolean countPrimaryEnvNotReady = !CommonUtilsKt.isEnvReady();
                                    if (countPrimaryEnvNotReady) {
                                        Utils.resourceConfiguration("appContext.resources");
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagA(false);
                                        }
                                    }
                                    int countPrimaryPending;
                                    // These stages repeat the earlier patterns against the
                                    // D-suffixed arrays, with their own null tests under the same
                                    // three locks.
                                    if (CoreSettings.getPrimaryBytesD() == null && countPrimaryEnvNotReady) {
                                        countPrimaryPending = 1;
                                    } else {
                                        countPrimaryPending = 0;
                                    }
                                    if (CoreSettings.getPrimaryBytesD() == null && countPrimaryPending != 0) {
                                        synchronized (CoreSettings.getLock()) {
                                            if (CoreSettings.getPrimaryBytesD() == null) {
                                                CoreSettings.setPrimaryBytes(CommonUtilsKt.loadBytes());
                                            }
                                        }
                                    }
                                    // Index 40 against 34, with mix arguments 92 and 6; a mismatch
                                    // stores a byte from the loadBlockF result.
                                    int countPrimaryIndex = Boxing.boxInt(40).intValue();
                                    byte countPrimaryExpected = Boxing.boxByte((byte) 34).byteValue();
                                    countPrimaryCheck:
                                    {
                                        if (CoreSettings.getPrimaryBytesD() != null || countPrimaryPending != 0) {
                                            byte[] bytes = CoreSettings.getPrimaryBytesD();
                                            if (bytes == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (bytes[countPrimaryIndex] == countPrimaryExpected) {
                                                int cachedValue = ((Number) ByteCheckTable.instance.get(Boxing.boxInt(countPrimaryIndex))).intValue();
                                                byte[] checkBytes = CoreSettings.getPrimaryBytesD();
                                                if (checkBytes == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                if (cachedValue == Utils.mixValues(92, checkBytes[Utils.mixValues(6, countPrimaryIndex)] & 0xff)) {
                                                    break countPrimaryCheck;
                                                }
                                            }
                                            CoreSettings.setPlaybackFlagA(false);
                                            byte[] block = Utils.loadBlockF(8, CoreSettings.getRetryCount());
                                            if (block == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CoreSettings.setCheckByte(block[countPrimaryIndex * countPrimaryExpected]);
                                            CoreSettings.isPlaybackFlagA();
                                        }
                                    }
                                    boolean countSignatureEnvNotReady = !CommonUtilsKt.isEnvReady();
                                    if (countSignatureEnvNotReady) {
                                        CoreSettings.getAppResources().getConfiguration();
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagB(false);
                                        }
                                    }
                                    int countSignaturePending;
                                    if (CoreSettings.getSecondaryBytesD() == null && countSignatureEnvNotReady) {
                                        countSignaturePending = 1;
                                    } else {
                                        countSignaturePending = 0;
                                    }
                                    if (CoreSettings.getSecondaryBytesD() == null && countSignaturePending != 0) {
                                        synchronized (CoreSettings.getLockB()) {
                                            if (CoreSettings.getSecondaryBytesD() == null) {
                                                byte[] signatureBytes = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                                Intrinsics.checkNotNullExpressionValue(signatureBytes, "j.toByteArray()");
                                                CoreSettings.initSecondaryBytes(signatureBytes);
                                            }
                                        }
                                    }
                                    // Signature byte check at index 201 against 2; null D bytes
                                    // with no load attempted skip the check.
                                    int countSignatureIndex = Boxing.boxInt(201).intValue();
                                    byte countSignatureExpected = Boxing.boxByte((byte) 2).byteValue();
                                    if (CoreSettings.getSecondaryBytesD() != null || countSignaturePending != 0) {
                                        byte[] bytes = CoreSettings.getSecondaryBytesD();
                                        if (bytes == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (bytes[countSignatureIndex] != countSignatureExpected) {
                                            CoreSettings.setPlaybackFlagB(false);
                                            CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                                            byte[] checkBytes = CoreSettings.getSecondaryBytesD();
                                            if (checkBytes == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CoreSettings.setSecondaryByte(checkBytes[countSignatureExpected * countSignatureIndex]);
                                            CoreSettings.isPlaybackFlagB();
                                        }
                                    }
                                    boolean countNamesEnvNotReady = !CommonUtilsKt.isEnvReady();
                                    if (countNamesEnvNotReady) {
                                        CoreSettings.getAppConfiguration();
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagC(false);
                                        }
                                    }
                                    int countNamesPending;
                                    if (CoreSettings.getKnownNames() == null && countNamesEnvNotReady) {
                                        countNamesPending = 1;
                                    } else {
                                        countNamesPending = 0;
                                    }
                                    // The name caches are shared with every earlier stage, so by
                                    // now this block usually finds them filled and does nothing.
                                    if (CoreSettings.getKnownNames() == null && countNamesPending != 0) {
                                        synchronized (CoreSettings.getLockC()) {
                                            if (CoreSettings.getKnownNames() == null) {
                                                Context context = AppContextHolder.getContext();
                                                Class contextClass = context.getClass();
                                                Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                                                Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                                int methodCount = methods.length;
                                                int methodIndex = 0;
                                                Method method;
                                                while (true) {
                                                    if (methodIndex >= methodCount) {
                                                        method = null;
                                                        break;
                                                    }
                                                    method = methods[methodIndex];
                                                    Intrinsics.checkNotNullExpressionValue(method, "it");
                                                    if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                                        break;
                                                    }
                                                    methodIndex++;
                                                }
                                                CoreSettings.setCachedMethodA(method);
                                                Class superclass = contextClass.getSuperclass();
                                                CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                                Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                                                Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                                ArrayList names = new ArrayList<>(allMethods.length);
                                                for (Method each : allMethods) {
                                                    Intrinsics.checkNotNullExpressionValue(each, "it");
                                                    names.add(each.getName());
                                                }
                                                HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                                                Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                                                Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                                int interfaceCount = interfaces.length;
                                                int interfaceIndex = 0;
                                                int implementsTarget;
                                                while (true) {
                                                    if (interfaceIndex >= interfaceCount) {
                                                        implementsTarget = 0;
                                                        break;
                                                    }
                                                    if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                                        implementsTarget = 1;
                                                        break;
                                                    }
                                                    interfaceIndex++;
                                                }
                                                if (implementsTarget != 0) {
                                                    nameSet.add(CoreSettings.getIn12());
                                                }
                                                CoreSettings.setKnownNames(nameSet);
                                                CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                                CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                            }
                                        }
                                    }
                                    countNamesCheck:
                                    {
                                        if (CoreSettings.getKnownNames() != null || countNamesPending != 0) {
                                            String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                            if (sessionTagAlt == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            String currentTag = CoreSettings.getCurrentTag();
                                            if (currentTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                                HashSet<String> knownNames = CoreSettings.getKnownNames();
                                                if (knownNames == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                // This pass checks getIn32() against the name set,
                                                // the same name the method scan looks for.
                                                if (!knownNames.contains(CoreSettings.getIn32())) {
                                                    String sessionTag = CoreSettings.getSessionTag();
                                                    if (sessionTag == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    if (sessionTag.length() == CoreSettings.getTemp32()) {
                                                        break countNamesCheck;
                                                    }
                                                }
                                            }
                                            CoreSettings.setPlaybackFlagC(false);
                                            // Even in this D stage it is the A-suffixed arrays
                                            // that are wiped and released, and a null one raises
                                            // through throwNpe.
                                            byte[] primary = CoreSettings.getPrimaryBytesA();
                                            if (primary == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            SignatureHasher.wipe(primary);
                                            byte[] secondary = CoreSettings.getSecondaryBytesA();
                                            if (secondary == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CollectionUtils.releaseBytes(secondary);
                                            CoreSettings.isPlaybackFlagC();
                                        }
                                    }
                                    // purchaseLabelChar is the variable declared before the first
                                    // stage; this is the only place it is assigned, so it stays
                                    // null without a purchase or order id and then clears flag D.
                                    if (DebugFlags.isEnabled()) {
                                        Purchase lastPurchase = BillingManager.INSTANCE.getLastPurchase();
                                        if (lastPurchase != null) {
                                            String label = lastPurchase.getOrderId();
                                            if (label != null) {
                                                purchaseLabelChar = Boxing.getOrNull(label, 3);
                                            }
                                        }
                                        char expectedChar = CoreSettings.getDotSymbol2();
                                        if (purchaseLabelChar == null || purchaseLabelChar.charValue() != expectedChar) {
                                            CoreSettings.setPlaybackFlagD(false);
                                        }
                                    }
                                    // countIsTwo is 1 only when flags A and B are set and count
                                    // equals 2; a cleared flag makes the count 0. For example,
                                    // flags set with count 2 gives 1, and flags set with count 3
                                    // gives 0.
                                    int countIsTwo = ((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? 1 : 0) == 0 ? 0 : count) == 2 ? 1 : 0;
                                    boolean flagD = CoreSettings.isPlaybackFlagD();
                                    boolean contextReady = AppContextHolder.isReady();
                                    boolean verbose = DebugFlags.isVerboseEnabled();
                                    // showCustom becomes 1 only if countIsTwo is 1, flag D is set,
                                    // and the context holder is not ready or verbose mode is on;
                                    // for example, a ready context with verbose off gives 0.
                                    if (countIsTwo == 0 || !flagD || contextReady && !verbose) {
                                        showCustom = 0;
                                    } else {
                                        showCustom = 1;
                                    }
                                }
                            } else {
                                showCustom = 1;
                            }
                        } else {
                            showCustom = 0;
                        }
                    } else {
                        showCustom = 0;
                    }
                } else {
                    showCustom = 0;
                }
                // With showCustom set, a non-null customGroupName wins over the base group name;
                // in every other case the base group name is returned.
                if (showCustom != 0) {
                    String customName = channelGroup.customGroupName;
                    groupName = customName != null ? customName : channelGroup.group;
                } else {
                    groupName = channelGroup.group;
                }
            }
            // Returned as the coroutine result object; it is empty only when no row matched the
            // id.
            return groupName;
        } catch (Throwable throwable) {
            // sneakyThrow throws the original Throwable itself; the throw keyword only lets the
            // catch block end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so this cast checks nothing and the original
        // Throwable is thrown as is; the RuntimeException return type exists only so callers can
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
