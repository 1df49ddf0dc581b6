/*
 * Kotlin coroutine body that first runs repeated consistency checks over shared CoreSettings
 * state, then writes a channel's watch data to the Room database. Each check lazily fills a shared
 * value under its own lock, compares it with fixed values and, on mismatch, clears a CoreSettings
 * flag and changes shared counters or arrays. The retry count, timeout seconds and the two byte
 * arrays changed by one check are read again by later checks, so the order of the blocks matters.
 * The later half repeats the checks, but only while CommonUtilsKt.isVerified() is false. The body
 * then builds the database singleton if needed and calls updateLastGroup with the four captured
 * values.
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
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The debug metadata lists no suspension labels, so invokeSuspend runs straight through in one
 * call and either returns Unit or throws.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$updateChannelTurnOnData$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateChannelTurnOnData extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create from its first argument; invokeSuspend never reads it.
    public CoroutineScope scope;
    // The four values below are captured at construction, copied into each instance made by
    // create, and passed unchanged to updateLastGroup at the end.
    public final long channelId;
    public final long lastWatchedTime;
    public final int turnOnFlag;
    public final long timestamp;

    public UpdateChannelTurnOnData(long channelId, long lastWatchedTime, int turnOnFlag, long timestamp, Continuation continuation) {
        // Arity 2 matches the Function2 contract of a suspend lambda: the receiver scope plus the
        // completion continuation.
        super(2, continuation);
        this.channelId = channelId;
        this.lastWatchedTime = lastWatchedTime;
        this.turnOnFlag = turnOnFlag;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "completion");
        // A fresh instance is built for each start, so one lambda object can be launched many
        // times without runs sharing the scope field.
        UpdateChannelTurnOnData updateChannelTurnOnData = new UpdateChannelTurnOnData(channelId, lastWatchedTime, turnOnFlag, timestamp, continuation);
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        updateChannelTurnOnData.scope = coroutineScope;
        return (Continuation<Unit>) (Continuation) updateChannelTurnOnData;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Starts the coroutine at once with Unit as the resume value; because the body never
        // suspends, the value returned here is the body's final result.
        return ((UpdateChannelTurnOnData) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            // The suspension marker is read but never returned, which agrees with the empty label
            // list.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows at once if the coroutine was resumed with a failure result, before any
            // check or database work runs.
            ResultKt.throwOnFailure(result);
            Resources appResources = AppContextHolder.getContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(appResources, "appContext.resources");
            appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            // z records whether the array was missing before the locked initializer. Because of
            // it, the check below runs in both cases: when the array already existed, and when it
            // has just been filled.
            boolean z = CoreSettings.getPrimaryBytesA() == null;
            if (CoreSettings.getPrimaryBytesA() == null && z) {
                // Double-checked locking: the second null test inside the lock makes sure a1()
                // fills the array only once, even if several coroutines get here together.
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // The index and expected byte are fixed values; the boxing round trip gives back the
            // same numbers.
            int intValue = Boxing.boxInt(47).intValue();
            byte byteValue = Boxing.boxByte((byte) 36).byteValue();
            primaryCheck:
            {
                if (CoreSettings.getPrimaryBytesA() != null || z) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A pass needs both tests: the byte at the fixed index must equal the fixed
                    // byte, and f106 of that index must equal mix applied to another byte read as
                    // unsigned (0..255). Only then does the break skip the mismatch steps.
                    if (primaryBytes[intValue] == byteValue) {
                        int expected = ((Number) F106Function.INSTANCE.invoke(Boxing.boxInt(intValue))).intValue();
                        byte[] primaryBytes2 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytes2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == StringBuilderUtils.mix(86, primaryBytes2[StringBuilderUtils.mix(3, intValue)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Mismatch path: clears playback flag A and replaces the shared retry count
                    // with a byte taken from the array that getBytesInstance returns. The later
                    // session check subtracts this count.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] bArr = StringBuilderUtils.getBytesInstance(8, CoreSettings.getRetryCount());
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(bArr[intValue * byteValue]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            CoreSettings.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagB(false);
            }
            boolean z4 = CoreSettings.getSecondaryBytesA() == null;
            if (CoreSettings.getSecondaryBytesA() == null && z4) {
                // Same double-checked pattern, on a separate lock so this initializer never blocks
                // the one for the primary array.
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // Reads the signing certificate of the installed package
                        Signature[] signatureArr = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        // Only the first signature is used; ArraysKt.first throws
                        // NoSuchElementException if the array is empty.
                        byte[] byteArray = ArraysKt.first(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            int intValue2 = Boxing.boxInt(234).intValue();
            byte byteValue2 = Boxing.boxByte((byte) -110).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || z4) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the primary check, this one compares a single byte at a fixed index with
                // no second test.
                if (secondaryBytes[intValue2] != byteValue2) {
                    CoreSettings.setPlaybackFlagB(false);
                    // Mismatch path: clears playback flag B and replaces the shared timeout
                    // seconds, the other operand of the session check's subtraction.
                    byte[] bArr = StringBuilderUtils.getLocalizedStrings(12, CoreSettings.getTimeoutSeconds());
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(bArr[byteValue2 * intValue2]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            CoreSettings.getAppConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setCacheFlag(false);
            }
            boolean z7 = CoreSettings.getKnownNames() == null;
            if (CoreSettings.getKnownNames() == null && z7) {
                synchronized (CoreSettings.getLockC()) {
                    // The block below fills several related CoreSettings fields together under
                    // lock C, so a reader that sees knownNames non-null also finds the tags and
                    // cached methods set.
                    if (CoreSettings.getKnownNames() == null) {
                        // Collects method and interface names of the application context class
                        Context context2 = AppContextHolder.getContext();
                        Class<?> cls = context2.getClass();
                        // getMethods returns public methods, inherited ones included. The loop
                        // keeps the first whose name equals getIn32(), or null if none matches.
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method method;
                        while (true) {
                            if (i >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32())).booleanValue()) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class<?> superclass = cls.getSuperclass();
                        // Stores null, not an exception, when the runtime class has no superclass.
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods2 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        Collection arrayList = new ArrayList(methods2.length);
                        for (Method method2 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            arrayList.add(method2.getName());
                        }
                        // A hash set drops duplicate names, such as overloads, and makes the later
                        // contains test constant time.
                        HashSet hashSet = CollectionsKt.toHashSet((Iterable) arrayList);
                        // getInterfaces lists only the interfaces declared directly by the runtime
                        // class, not those of its superclasses.
                        Class<?>[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        boolean hasInterface;
                        while (true) {
                            if (i2 >= length2) {
                                hasInterface = false;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[i2], CoreSettings.getIhc3())).booleanValue()) {
                                hasInterface = true;
                                break;
                            }
                            i2++;
                        }
                        // When that interface is found, the name from getIn12() is added to the
                        // set; the session check then fails on its contains test.
                        if (hasInterface) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(hashSet);
                        // currentTag is the context class's simple name, and sessionTagAlt is
                        // copied from sessionTag. The session check looks for the first inside the
                        // second.
                        CoreSettings.setCurrentTag(context2.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            sessionCheck:
            {
                // Passes only if three tests hold in turn: the index of currentTag in
                // sessionTagAlt equals timeout seconds minus retry count; knownNames lacks
                // getIn12(); and sessionTag's length equals getTemp32(). Because both counters can
                // be replaced by the earlier mismatch paths, a failed byte check can also make
                // this test fail.
                if (CoreSettings.getKnownNames() != null || z7) {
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
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (!knownNames.contains(CoreSettings.getIn12())) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break sessionCheck;
                            }
                        }
                    }
                    // Mismatch path: clears the cache flag, then reverses the primary array and
                    // sorts the secondary array in place. These are the same shared arrays read by
                    // the later byte checks, so those checks see the changed contents.
                    CoreSettings.setCacheFlag(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondaryBytes);
                    CoreSettings.isCacheFlag();
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // From here on each lazy initializer runs only while isVerified() is false. For
            // example, if isVerified() is true and the primary array is still null, z12 is false:
            // a1() is not called and the block at the primaryRecheck label is skipped. If the
            // array already exists, the check still runs.
            boolean z11 = !CommonUtilsKt.isVerified();
            if (z11) {
                StringBuilderUtils.checkTag("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            boolean z12 = CoreSettings.getPrimaryBytesA() == null && z11;
            if (CoreSettings.getPrimaryBytesA() == null && z12) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            int intValue3 = Boxing.boxInt(166).intValue();
            byte byteValue3 = Boxing.boxByte((byte) 18).byteValue();
            primaryRecheck:
            {
                if (CoreSettings.getPrimaryBytesA() != null || z12) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[intValue3] == byteValue3) {
                        // Same two-part test as the first primary check, with a different fixed
                        // index and byte, with ByteCheckTable in place of f106, and with different
                        // mix constants.
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Boxing.boxInt(intValue3))).intValue();
                        byte[] primaryBytes2 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytes2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == StringBuilderUtils.mix(59, primaryBytes2[StringBuilderUtils.mix(7, intValue3)] & 0xff)) {
                            break primaryRecheck;
                        }
                    }
                    // Takes the same mismatch path as the first primary check, with this block's
                    // own index and byte.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] bArr2 = StringBuilderUtils.getBytesInstance(8, CoreSettings.getRetryCount());
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(bArr2[intValue3 * byteValue3]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            boolean z13 = !CommonUtilsKt.isVerified();
            if (z13) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            // As with z12, a missing secondary array is read from the certificate only while
            // isVerified() is false.
            boolean z14 = CoreSettings.getSecondaryBytesA() == null && z13;
            if (CoreSettings.getSecondaryBytesA() == null && z14) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // Reads the signing certificate of the installed package
                        Signature[] signatureArr2 = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr2, "b");
                        byte[] byteArray2 = ArraysKt.first(signatureArr2).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray2, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray2);
                    }
                }
            }
            int intValue4 = Boxing.boxInt(96).intValue();
            byte byteValue4 = Boxing.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || z14) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Same single-byte comparison as before, at another fixed index, and it reads the
                // array the earlier session check may have sorted.
                if (secondaryBytes[intValue4] != byteValue4) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] bArr3 = StringBuilderUtils.getLocalizedStrings(12, CoreSettings.getTimeoutSeconds());
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(bArr3[byteValue4 * intValue4]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            boolean z16 = !CommonUtilsKt.isVerified();
            if (z16) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setCacheFlag(false);
                }
            }
            // The reflective scan below runs again only if knownNames is still null and
            // isVerified() is false. It fills the same fields the same way as the first scan.
            boolean z17 = CoreSettings.getKnownNames() == null && z16;
            if (CoreSettings.getKnownNames() == null && z17) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        // Collects method and interface names of the application context class
                        Context context4 = AppContextHolder.getContext();
                        Class<?> cls3 = context4.getClass();
                        Method[] methods3 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods3, "appContext.javaClass.methods");
                        int length3 = methods3.length;
                        int i3 = 0;
                        Method method3;
                        while (true) {
                            if (i3 >= length3) {
                                method3 = null;
                                break;
                            }
                            method3 = methods3[i3];
                            Intrinsics.checkExpressionValueIsNotNull(method3, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method3.getName(), (Object) CoreSettings.getIn32())).booleanValue()) {
                                break;
                            }
                            i3++;
                        }
                        CoreSettings.setCachedMethodA(method3);
                        Class<?> superclass2 = cls3.getSuperclass();
                        CoreSettings.setSuperclassName(superclass2 != null ? superclass2.getSimpleName() : null);
                        Method[] methods4 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods4, "appContext.javaClass.methods");
                        Collection arrayList2 = new ArrayList(methods4.length);
                        for (Method method4 : methods4) {
                            Intrinsics.checkExpressionValueIsNotNull(method4, "it");
                            arrayList2.add(method4.getName());
                        }
                        HashSet hashSet2 = CollectionsKt.toHashSet((Iterable) arrayList2);
                        Class<?>[] interfaces2 = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces2, "appContext.javaClass.interfaces");
                        int length4 = interfaces2.length;
                        int i4 = 0;
                        boolean hasInterface2;
                        while (true) {
                            if (i4 >= length4) {
                                hasInterface2 = false;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces2[i4], CoreSettings.getIhc3())).booleanValue()) {
                                hasInterface2 = true;
                                break;
                            }
                            i4++;
                        }
                        if (hasInterface2) {
                            hashSet2.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(hashSet2);
                        CoreSettings.setCurrentTag(context4.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            sessionRecheck:
            {
                if (CoreSettings.getKnownNames() != null || z17) {
                    String sessionTagAlt2 = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag2 = CoreSettings.getCurrentTag();
                    if (currentTag2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Uses the same three-step pass condition as the first session check, but
                    // tests the cached method's name instead of getIn12().
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt2, currentTag2, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames2 = CoreSettings.getKnownNames();
                        if (knownNames2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method5 = CoreSettings.getCachedMethodA();
                        String name;
                        // Falls back to getIn12() when the scan found no matching method or the
                        // method's name is null. A method that was found always has its own name
                        // in knownNames, since the set was built from the same getMethods list, so
                        // the fallback is the only way this test can pass.
                        if (method5 == null || (name = method5.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownNames2.contains(name)) {
                            String sessionTag2 = CoreSettings.getSessionTag();
                            if (sessionTag2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag2.length() == CoreSettings.getTemp32()) {
                                break sessionRecheck;
                            }
                        }
                    }
                    // Reverses and sorts the shared arrays again, so a second failure changes them
                    // further.
                    CoreSettings.setCacheFlag(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondaryBytes);
                    CoreSettings.isCacheFlag();
                }
            }
            // Double-checked locking on the Companion object keeps a single database instance
            // process-wide; the unsynchronized first read avoids taking the lock once the instance
            // exists.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Room opens the database through Requery's SQLite open helper instead of
                        // the framework's default helper.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room needs a registered path from every older on-disk schema version.
                        // These 27 steps chain version 1 up to 28, so a new schema version needs
                        // another step appended here.
                        builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(), DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            // The null test can only fail if the instance is cleared elsewhere between the build
            // above and this read.
            TvPlayerDatabase tvPlayerDatabase2 = TvPlayerDatabase.instance;
            if (tvPlayerDatabase2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao channelDao = tvPlayerDatabase2.channelDao();
            ((ChannelDaoImpl) channelDao).updateLastGroup(this.channelId, this.lastWatchedTime, this.turnOnFlag, this.timestamp);
            // Unit is returned directly because the body has no suspension points.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, including checked ones such as
            // NameNotFoundException and Intrinsics null-pointer errors, so the failure reaches
            // whoever is waiting on the coroutine.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown. The
        // RuntimeException return type exists only so that "throw sneakyThrow(...)" compiles; the
        // method never returns.
        throw (T) thrown;
    }
}
