/*
 * Runs the body of a coroutine that ends in one call to the channel DAO's
 * resetLastTurnOnTimeExcept, with either the saved last channel id or 0. Before that call it runs
 * a fixed series of checks. Each check lazily fills a shared value in CoreSettings, then compares
 * it with constants. The values are a byte array, a hash of the package signatures and a set of
 * method names taken by reflection from the application context class. A failed check clears one
 * of the playback flags and overwrites the retry count or the timeout. Between the checks it
 * builds the TvPlayerDatabase singleton once. Only flags A and B, read at the end, decide whether
 * the real id or 0 reaches the DAO.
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

/**
 * The metadata ties this lambda to invokeSuspend; the empty l array matches a body with no
 * suspension points, since nothing below suspends.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$clearRecentChannels$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearRecentChannelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The scope passed as the first argument to invoke or create; the body never reads it.
    public CoroutineScope p$;

    // Arity 2 matches the Function2 shape of (scope, continuation).
    public ClearRecentChannelsCoroutine(Continuation completion) {
        super(2, completion);
    }

    // Runs the coroutine at once: a new instance is built for each call, so no state carries over
    // between runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the completion continuation; a null one throws before any work is
        // done.
        Continuation continuation = (Continuation) obj2;
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        ClearRecentChannelsCoroutine clearRecentChannelsCoroutine = new ClearRecentChannelsCoroutine(continuation);
        clearRecentChannelsCoroutine.p$ = (CoroutineScope) obj;
        // Unit stands for the starting result, since there is no earlier suspension to resume
        // from.
        return clearRecentChannelsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Builds the same fresh instance as invoke but does not run it; the coroutine machinery
    // resumes it later, which lands in invokeSuspend.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        ClearRecentChannelsCoroutine clearRecentChannelsCoroutine = new ClearRecentChannelsCoroutine(continuation);
        clearRecentChannelsCoroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) clearRecentChannelsCoroutine;
    }

    // Executes every step in one pass and returns Unit. The order matters because later checks
    // read retry count and timeout values that earlier failed checks may have overwritten.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Everything sits in one try so that any Throwable, including checked ones from the
        // package manager, goes out through sneakyThrow unchanged.
        try {
            // The suspended marker is fetched but unused, because this body never suspends.
            CharUtils.getCoroutineSuspended();
            SignatureHasher.throwOnFailure(obj);
            Resources resources = AppContextHolder.get().getResources();
            // Throws at once if the application context has no resources, before any shared state
            // is touched.
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            // Integrity checks below decide whether the real value or 0 is passed to the DAO.
            boolean check = CoreSettings.getPrimaryBytesA() == null;
            // Double-checked lazy fill. The unlocked null test skips the lock once the array is
            // set. The re-test under getLock makes sure only one thread stores the result of a1()
            // when two arrive together.
            if (CoreSettings.getPrimaryBytesA() == null && check) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.a1());
                    }
                }
            }
            // Boxing and unboxing leaves the values as they are: the first check reads index 47
            // and expects the byte 36.
            int intValue = CharUtils.boxInt(47).intValue();
            byte byteValue = CharUtils.boxByte((byte) 36).byteValue();
            byte[] primaryBytesA = CoreSettings.getPrimaryBytesA();
            // Stays null unless the purchase step near the end finds a fourth character in an
            // order id.
            Character character = null;
            // Leaving this block through break means the check passed. Falling past the inner ifs
            // runs the failure steps at the bottom of the if instead.
            firstCheck:
            {
                // Entered when the array exists, or when it was null at the start (check is true).
                // In that second case a fill that still left null ends in throwNpe.
                if (primaryBytesA != null || check) {
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Reading index 47 needs an array of at least 48 bytes; a shorter one throws
                    // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
                    if (bytes[intValue] == byteValue) {
                        // Both sides must agree. f49(47) must equal mixBytes(17, b), where b is
                        // the byte at index mixBytes(6, 47) read as unsigned. The & 0xff turns a
                        // byte such as -1 into 255 before it is mixed.
                        int expected = ((Number) CommonUtilsF49Reference.INSTANCE.invoke(CharUtils.boxInt(intValue))).intValue();
                        byte[] bytes2 = CoreSettings.getPrimaryBytesA();
                        if (bytes2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.mixBytes(17, bytes2[Utils.mixBytes(6, intValue)] & 0xff)) {
                            break firstCheck;
                        }
                    }
                    // Failure path. Clearing flag A alone is enough to make the DAO receive 0 at
                    // the end. The retry count is then replaced by the byte at index 47 * 36 =
                    // 1692 of the block from loadBlockE. The last call's result is discarded.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(block[intValue * byteValue]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // z is true only outside debug builds. In a debug build check1 is false, so the lazy
            // fill below is skipped, but the check still runs if the array was filled earlier.
            boolean z = !CommonUtilsKt.isDebug();
            if (z) {
                Utils.checkAppResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // check1 is true only when the array is still missing in a non-debug build, the same
            // pattern as check above.
            boolean check1 = CoreSettings.getPrimaryBytesA() == null && z;
            if (CoreSettings.getPrimaryBytesA() == null && check1) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.a1());
                    }
                }
            }
            // Second check on the same array: index 166 must hold 18. ByteCheckTable(166) must
            // equal mixBytes(59, unsigned byte at index mixBytes(7, 166)).
            int intValue1 = CharUtils.boxInt(166).intValue();
            byte byteValue1 = CharUtils.boxByte((byte) 18).byteValue();
            secondCheck:
            {
                if (CoreSettings.getPrimaryBytesA() != null || check1) {
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[intValue1] == byteValue1) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(intValue1))).intValue();
                        byte[] bytes2 = CoreSettings.getPrimaryBytesA();
                        if (bytes2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.mixBytes(59, bytes2[Utils.mixBytes(7, intValue1)] & 0xff)) {
                            break secondCheck;
                        }
                    }
                    // On failure flag A is cleared again, and the retry count becomes the byte at
                    // index 166 * 18 = 2988 of a freshly loaded block.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(block[intValue1 * byteValue1]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // The third check works on the signature hash, guarded by its own lock, getLockB, so
            // it never waits on the primary-array lock.
            boolean z1 = !CommonUtilsKt.isDebug();
            if (z1) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            boolean check2 = CoreSettings.getSecondaryBytesA() == null && z1;
            // Filled once. getPackageInfo can throw the checked NameNotFoundException, which
            // leaves through sneakyThrow. A null signatures array fails the Intrinsics check
            // instead.
            if (CoreSettings.getSecondaryBytesA() == null && check2) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        // The signatures are hashed, and the hash's byte form is handed to
                        // initSecondaryBytes. That call is what sets the value getSecondaryBytesA
                        // returns.
                        byte[] byteArray = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // A single comparison, so no label is needed: index 96 must hold 53.
            int intValue2 = CharUtils.boxInt(96).intValue();
            byte byteValue2 = CharUtils.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || check2) {
                byte[] bytes = CoreSettings.getSecondaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On a mismatch flag B is cleared, which also forces 0 to the DAO. The timeout
                // becomes the byte at index 53 * 96 = 5088 of the block from loadBlockM.
                if (bytes[intValue2] != byteValue2) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(block[byteValue2 * intValue2]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // The fourth step inspects the application context class by reflection, under a third
            // lock, getLockC.
            boolean z2 = !CommonUtilsKt.isDebug();
            if (z2) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            boolean check3 = CoreSettings.getKnownNames() == null && z2;
            // The whole reflection scan runs only while the known-name set is still null; once
            // stored, later runs and the repeat further down reuse it.
            if (CoreSettings.getKnownNames() == null && check3) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.get();
                        Class<?> contextClass = context.getClass();
                        // Linear search of the public methods, inherited ones included, for the
                        // first whose name equals getTargetMethodName. When none matches, method
                        // ends as null, and that null is what setFoundMethod stores.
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
                            if (CharUtils.isTrue(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setFoundMethod(method);
                        // getSuperclass returns null only for classes with no superclass; the
                        // stored name is then null too.
                        Class<?> superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        // Collects every public method name into a set, so overloads with the same
                        // name collapse into one entry.
                        Method[] methods1 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkExpressionValueIsNotNull(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) collection);
                        // getInterfaces lists only the interfaces the class declares directly, not
                        // those of its superclasses. A match with getCheckedInterface adds
                        // fallback name A to the set.
                        Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int i = 0;
                        boolean found;
                        while (true) {
                            if (i >= length1) {
                                found = false;
                                break;
                            }
                            if (CharUtils.isTrue(Intrinsics.areEqual(interfaces[i], CoreSettings.getCheckedInterface()))) {
                                found = true;
                                break;
                            }
                            i++;
                        }
                        if (found) {
                            hashSet.add(CoreSettings.getFallbackNameA());
                        }
                        // These four values are stored together and read by the check below: the
                        // name set, the context class's simple name, target method A and a copy of
                        // the session tag.
                        CoreSettings.setKnownNames(hashSet);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setSavedMethod(CoreSettings.getTargetMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Passes only when all three hold. First, the current tag's position in the copied
            // session tag must equal timeout minus retry count. Second, target method A's name, or
            // fallback A, must be absent from the set. Third, the session tag's length must equal
            // getTemp32. Any miss falls through to the failure steps.
            namesCheck:
            {
                if (CoreSettings.getKnownNames() != null || check3) {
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
                    // The mask 6 means the defaults startIndex 0 and ignoreCase false are used.
                    // The result is -1 when the tag is absent. With timeout 10 and retry count 10,
                    // for example, the tag must start at index 0. Earlier failures that rewrote
                    // either value change this target.
                    if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getTargetMethodA();
                        String name;
                        // Falls back to the fixed name when the target method is missing or has no
                        // name.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackNameA();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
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
                    // Failure clears flag C, which the final DAO choice does not read. The two
                    // byte arrays are then passed on, and the resulting set is discarded.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.consumeBytes(bytes);
                    byte[] bytes2 = CoreSettings.getSecondaryBytesA();
                    if (bytes2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.toHashSet(bytes2);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Double-checked singleton, locked on the companion object. The second null test stops
            // two threads from each building a database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the Requery SQLite open-helper factory rather
                        // than the platform's default helper.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations from version 1 through 28 are registered one step each. Room
                        // chains them in order to bring an older file up to the current schema.
                        builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            // Re-read after the lock; a database that is still null here throws rather than
            // reaching the DAO call.
            TvPlayerDatabase instance = TvPlayerDatabase.instance;
            if (instance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao channelDao = instance.channelDao();
            // The id is read now, but whether it or 0 is used is decided only after the remaining
            // checks.
            long lastChannelId = AppSettings.instance.getLastChannelId();
            boolean z3 = !CommonUtilsKt.isDebug();
            if (z3) {
                Utils.checkAppResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // Fifth check, on getPlayerMenuItemsPositions, following the same pattern as the first
            // two checks.
            boolean check4 = CoreSettings.getPlayerMenuItemsPositions() == null && z3;
            if (CoreSettings.getPlayerMenuItemsPositions() == null && check4) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPlayerMenuItemsPositions() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.a1());
                    }
                }
            }
            // Expects index 57 to hold -33, the signed value of the byte compared.
            int intValue3 = CharUtils.boxInt(57).intValue();
            byte byteValue3 = CharUtils.boxByte((byte) -33).byteValue();
            thirdCheck:
            {
                if (CoreSettings.getPlayerMenuItemsPositions() != null || check4) {
                    byte[] bytes = CoreSettings.getPlayerMenuItemsPositions();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // ByteCheckTable(57) must equal mixBytes(51, unsigned byte at index
                    // mixBytes(5, 57)) for the break to be reached.
                    if (bytes[intValue3] == byteValue3) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(intValue3))).intValue();
                        byte[] bytes2 = CoreSettings.getPlayerMenuItemsPositions();
                        if (bytes2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.mixBytes(51, bytes2[Utils.mixBytes(5, intValue3)] & 0xff)) {
                            break thirdCheck;
                        }
                    }
                    // Failure clears flag A, so the DAO receives 0 regardless of the other steps.
                    CoreSettings.setPlaybackFlagA(false);
                    CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                    byte[] bytes2 = CoreSettings.getPlayerMenuItemsPositions();
                    if (bytes2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(bytes2[intValue3 * byteValue3]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // Sixth check: a second signature-hash value, kept behind getSecondaryBytesF and
            // filled the same way under getLockB.
            boolean z4 = !CommonUtilsKt.isDebug();
            if (z4) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            boolean check5 = CoreSettings.getSecondaryBytesF() == null && z4;
            if (CoreSettings.getSecondaryBytesF() == null && check5) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesF() == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] byteArray = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // Expects the byte 25 at index 227, so the array needs at least 228 bytes.
            int intValue4 = CharUtils.boxInt(227).intValue();
            byte byteValue4 = CharUtils.boxByte((byte) 25).byteValue();
            if (CoreSettings.getSecondaryBytesF() != null || check5) {
                byte[] bytes = CoreSettings.getSecondaryBytesF();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[intValue4] != byteValue4) {
                    // A mismatch clears flag B and rewrites the timeout, which also shifts the
                    // position target used by the later name check.
                    CoreSettings.setPlaybackFlagB(false);
                    CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                    byte[] bytes2 = CoreSettings.getSecondaryBytesF();
                    if (bytes2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(bytes2[byteValue4 * intValue4]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // Repeats the reflection step. Because the set was usually stored by the first pass,
            // the locked block normally does nothing here.
            boolean z5 = !CommonUtilsKt.isDebug();
            if (z5) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            boolean check6 = CoreSettings.getKnownNames() == null && z5;
            if (CoreSettings.getKnownNames() == null && check6) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.get();
                        Class<?> contextClass = context.getClass();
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
                            if (CharUtils.isTrue(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setFoundMethod(method);
                        Class<?> superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods1 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkExpressionValueIsNotNull(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) collection);
                        Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int i = 0;
                        boolean found;
                        while (true) {
                            if (i >= length1) {
                                found = false;
                                break;
                            }
                            if (CharUtils.isTrue(Intrinsics.areEqual(interfaces[i], CoreSettings.getCheckedInterface()))) {
                                found = true;
                                break;
                            }
                            i++;
                        }
                        if (found) {
                            hashSet.add(CoreSettings.getFallbackNameA());
                        }
                        CoreSettings.setKnownNames(hashSet);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setSavedMethod(CoreSettings.getTargetMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Same rule as namesCheck, but it tests target method B and fallback name B against
            // the same set.
            secondNamesCheck:
            {
                if (CoreSettings.getKnownNames() != null || check6) {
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
                    // Reads timeout and retry count again, so any rewrite by the fifth or sixth
                    // check is seen here.
                    if (StringSearch.indexOf$default((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getTargetMethodB();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackNameB();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im2?.name ?: in2");
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break secondNamesCheck;
                            }
                        }
                    }
                    // Same failure steps as the first name check; only flag C changes state.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.consumeBytes(bytes);
                    byte[] bytes2 = CoreSettings.getSecondaryBytesA();
                    if (bytes2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.toHashSet(bytes2);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // When the feature flag is on, the fourth character (index 3) of the last purchase's
            // order id must equal getDotSymbol2. No purchase, a null id or a null from
            // charAtOrNull all leave character null and clear flag D.
            if (FeatureFlags.isEnabledFlag()) {
                com.android.billingclient.api.Purchase purchase = BillingManager.getLastPurchase();
                if (purchase != null) {
                    String code = purchase.getOrderId();
                    if (code != null) {
                        character = CharUtils.charAtOrNull(code, 3);
                    }
                }
                char dotSymbol = CoreSettings.getDotSymbol2();
                if (character == null || character.charValue() != dotSymbol) {
                    CoreSettings.setPlaybackFlagD(false);
                }
            }
            // Only flags A and B count here. If both are still set, a last channel id of 42, for
            // example, is passed as 42; if either was cleared by any earlier check, 0 is passed
            // instead.
            long j = (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? lastChannelId : 0L;
            ((ChannelDaoImpl) channelDao).resetLastTurnOnTimeExcept(j);
            // Returning Unit completes the coroutine in this one pass; the DAO call is its only
            // lasting effect.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw in front lets the compiler see that this
            // path ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, without
        // being wrapped or converted.
        throw (T) thrown;
    }
}
