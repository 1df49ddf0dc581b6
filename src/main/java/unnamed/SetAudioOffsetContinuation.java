/*
 * Coroutine body that stores a channel's audio offset in the local Room database, after a series
 * of checks on process-wide state held in CoreSettings. Each check lazily fills a shared value
 * under its own lock: derived bytes, a hash of the app's signing certificates, and names gathered
 * by reflection over the application context class. It then compares selected bytes or names with
 * expected values. On a mismatch it clears a playback flag and overwrites counters or wipes the
 * stored bytes. Afterwards it opens the TvPlayerDatabase singleton, creating it at most once per
 * process, and runs the channel DAO's prepared update inside a transaction.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Kotlin suspend lambda that captures a channel id and an offset. Each call through invoke builds
 * a fresh copy via create, so one instance can be started many times.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setAudioOffset$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetAudioOffsetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver scope set by create; the body never reads it.
    public CoroutineScope scope;
    public final long channelId;
    public final int audioOffset;

    public SetAudioOffsetContinuation(long j, int i, Continuation continuation) {
        super(2, continuation);
        this.channelId = j;
        this.audioOffset = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Kotlin's null check on the completion continuation: a null one throws instead of
        // producing a copy.
        if (continuation != null) {
            SetAudioOffsetContinuation setAudioOffsetContinuation = new SetAudioOffsetContinuation(this.channelId, this.audioOffset, continuation);
            setAudioOffsetContinuation.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) setAudioOffsetContinuation;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body directly with Unit as the resume value. The body has no suspension
        // point, so this returns Unit or throws, never the suspended marker.
        return ((SetAudioOffsetContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            Resources resources = AppContextHolder.get().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            boolean z = CoreSettings.primaryBytesA == null;
            // Double-checked initialisation. The test without the lock skips locking once the
            // bytes exist, and the second test inside lockA stops two threads from both running
            // initPrimaryBytes.
            if (CoreSettings.primaryBytesA == null && z) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.createPrimaryBytes());
                    }
                }
            }
            // First check: the byte at the position Utils.computeIndex gives for 47 must equal 36.
            // The value AudioOffsetFunction returns for that position must also equal
            // Utils.sumCopy of 84 and the byte at the position sumCopy gives for 1 and the index.
            int i2 = Utils.computeIndex(47);
            byte b5 = Byte.valueOf((byte) 36).byteValue();
            primaryCheck:
            {
                if (CoreSettings.primaryBytesA != null || z) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bArr[i2] == b5) {
                        int expected = ((Number) AudioOffsetFunction.INSTANCE.invoke(new Integer(i2))).intValue();
                        byte[] bArr2 = CoreSettings.primaryBytesA;
                        if (bArr2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The mask makes the byte unsigned, so -1 is compared as 255, keeping the
                        // operand in 0 to 255.
                        if (expected == Utils.sumCopy(84, bArr2[Utils.sumCopy(1, i2)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // On a mismatch, playbackFlagA is cleared. retryCount is then finally set to
                    // the signed byte found at the index multiplied by 36.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    // divides by zero when retryCount is 8
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] bArr3 = CoreSettings.primaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr3[i2 * b5];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            boolean z1 = !CommonUtilsKt.isEmulator();
            if (z1) {
                Utils.consumeTag("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            // Unlike the first block, initialisation and the check here depend on
            // CommonUtilsKt.isEmulator returning false. In an emulator with the bytes still unset,
            // the whole check is skipped.
            boolean z2 = CoreSettings.primaryBytesA == null && z1;
            if (CoreSettings.primaryBytesA == null && z2) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.createPrimaryBytes());
                    }
                }
            }
            // Second check on the same bytes: the byte at the position for 166 must equal 18. The
            // value Utils.invokeWith returns for that position and ByteCheckTable.table must also
            // match Utils.sumCopy of 59 and the unsigned byte at the position sumCopy gives for 7
            // and the index.
            int intValue = Utils.computeIndex(166);
            byte b6 = Byte.valueOf((byte) 18).byteValue();
            secondaryIndexCheck:
            {
                if (CoreSettings.primaryBytesA != null || z2) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bArr[intValue] == b6) {
                        int expected = ((Number) Utils.invokeWith(intValue, ByteCheckTable.table)).intValue();
                        byte[] bArr2 = CoreSettings.primaryBytesA;
                        if (bArr2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.sumCopy(59, bArr2[Utils.sumCopy(7, intValue)] & 0xff)) {
                            break secondaryIndexCheck;
                        }
                    }
                    // On a mismatch the failure steps repeat those of the first check, this time
                    // with the index multiplied by 18.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] bArr3 = CoreSettings.primaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr3[intValue * b6];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            boolean z3 = !CommonUtilsKt.isEmulator();
            if (z3) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            // The third shared value is guarded by lockB and also skipped in an emulator. It is a
            // hash of the app's own signing certificates, read from PackageManager for its package
            // name with the flags from CoreSettings.getSignatureFlags.
            int i3 = CoreSettings.secondaryBytesA == null && z3 ? 1 : 0;
            if (CoreSettings.secondaryBytesA == null && i3 != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // getPackageInfo can throw the checked NameNotFoundException; the outer
                        // catch rethrows it unchanged.
                        Signature[] signatureArr = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatureArr, "b");
                        byte[] byteArray = SignatureHasher.hash(signatureArr).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // Only one byte of the certificate hash is tested: the byte at the position for 96
            // must equal 53.
            int intValue2 = Utils.computeIndex(96);
            byte b7 = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.secondaryBytesA != null || i3 != 0) {
                byte[] bArr = CoreSettings.secondaryBytesA;
                if (bArr == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On a mismatch, playbackFlagB is cleared and timeoutSeconds ends as the hash byte
                // at 53 times the index.
                if (bArr[intValue2] != b7) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    // divides by zero when timeoutSeconds is 12
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] bArr2 = CoreSettings.secondaryBytesA;
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = bArr2[b7 * intValue2];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            boolean z4 = !CommonUtilsKt.isEmulator();
            if (z4) {
                Configuration configuration3 = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            // The fourth shared value is guarded by lockC and gathered once by reflection over the
            // runtime class of the application context.
            int i4 = CoreSettings.knownNames == null && z4 ? 1 : 0;
            if (CoreSettings.knownNames == null && i4 != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class<?> cls = context.getClass();
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Method method = null;
                        // Keeps the first public method whose name equals CoreSettings.getIn32(),
                        // or null when none matches.
                        for (Method method2 : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(method2, "it");
                            if (Intrinsics.areEqual(method2.getName(), CoreSettings.getIn32())) {
                                method = method2;
                                break;
                            }
                        }
                        CoreSettings.cachedMethodA = method;
                        Class<?> superclass = cls.getSuperclass();
                        // Simple name of the direct superclass, or null when the class has none.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        // Names of every public method, inherited ones included; overloads
                        // collapse to one entry once put in the HashSet.
                        ArrayList arrayList = new ArrayList(methods.length);
                        for (Method method3 : methods) {
                            Intrinsics.checkNotNullExpressionValue(method3, "it");
                            arrayList.add(method3.getName());
                        }
                        HashSet<String> hashSet = CollectionUtils.toHashSet(arrayList);
                        Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length = interfaces.length;
                        int i5 = 0;
                        boolean hasInterface;
                        // Linear scan of the interfaces the class itself declares, not inherited
                        // ones, for the one CoreSettings.getIhc3() returns. A match adds getIn12()
                        // to the name set.
                        while (true) {
                            if (i5 >= length) {
                                hasInterface = false;
                                break;
                            } else if (Intrinsics.areEqual(interfaces[i5], CoreSettings.getIhc3())) {
                                hasInterface = true;
                                break;
                            } else {
                                i5++;
                            }
                        }
                        if (hasInterface) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        CoreSettings.knownNames = hashSet;
                        // currentTag is the class's own simple name, while sessionTagAlt repeats
                        // the superclass name taken above.
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            classCheck:
            {
                if (CoreSettings.knownNames != null || i4 != 0) {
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
                    // The check passes only when all three conditions hold. First, the position of
                    // currentTag within sessionTagAlt must equal timeoutSeconds minus retryCount.
                    // Second, the name set must lack the cached method's name, or getIn12() when
                    // no method was found. Third, sessionTag must be exactly getTemp32()
                    // characters long. For example, with timeoutSeconds 12 and retryCount 8 the
                    // tag must start at position 4.
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet2 = CoreSettings.knownNames;
                        if (hashSet2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method4 = CoreSettings.cachedMethodA;
                        String name;
                        if (method4 == null || (name = method4.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!hashSet2.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break classCheck;
                            }
                        }
                    }
                    // Any failed condition clears playbackFlagC and wipes both the primary and the
                    // certificate byte arrays. If either array is null at this point, the call
                    // throws NullPointerException.
                    CoreSettings.playbackFlagC = false;
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(bArr);
                    byte[] bArr2 = CoreSettings.secondaryBytesA;
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(bArr2);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked creation of the process-wide database under the Companion object's
            // monitor, so concurrent first calls build only one instance.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // Creates the file TvPlayer.db in the app's database directory, opened
                        // through Requery's SQLite helper instead of the framework one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Each migration steps up one version, covering 1 through 28, and Room
                        // applies them in sequence to an older file. A gap in the chain makes Room
                        // refuse to open such a file, since no destructive fallback is configured.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase builtDatabase = (TvPlayerDatabase) builder.build();
                        if (companion2 == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = builtDatabase;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Read outside the lock; it is non-null here because the block above either found it
            // or set it.
            TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao audioOffsetDao = tvPlayerDatabase.channelDao();
            long j = this.channelId;
            int i6 = this.audioOffset;
            // Casts to the generated DAO implementation to use its prepared statement directly;
            // any other ChannelDao fails the cast.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) audioOffsetDao;
            // Room throws if this blocking statement runs inside a coroutine-based transaction.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = channelDaoImpl.setAudioOffsetStatement.acquire();
            // SQLite arguments are 1-based: index 1 gets the offset and index 2 the channel id.
            // For example, channel 42 with offset -150 binds -150 and then 42, with the int
            // widened to long.
            acquire.bindLong(1, i6);
            acquire.bindLong(2, j);
            // The finally block ends the transaction even when the update throws. In that case the
            // transaction rolls back, because setTransactionSuccessful was never reached.
            channelDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                SessionHolder statement = channelDaoImpl.setAudioOffsetStatement;
                // Only the holder's cached statement is marked free again; any other acquired
                // statement is left as it is.
                if (acquire == statement.cached) {
                    statement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any failure as it is, checked exceptions included, without wrapping or
            // swallowing it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
