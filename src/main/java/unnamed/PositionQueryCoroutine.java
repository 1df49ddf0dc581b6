/*
 * Looks up the saved playback position for one channel and program start and returns it as a Long,
 * or null when no row or a NULL value is found. Before the query it runs three checks that lazily
 * fill shared byte arrays, tags and a name set in CoreSettings, each under its own lock, and that
 * fill only in non-debug builds. A failed check clears one playback flag in CoreSettings and
 * rewrites counters or key arrays that later checks read. It then gets or builds the single Room
 * database with its migration chain and runs a two-parameter SELECT synchronously on the calling
 * thread. The cursor is closed and the query released on both the success and the error path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.database.Cursor;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.LastPlayedPositionRepository$getPosition$2", f = "LastPlayedPositionRepository.kt", l = {}, m = "invokeSuspend")
public final class PositionQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope passed to create, stored on the fresh instance.
    public CoroutineScope p$;
    // Captured id bound to the first query placeholder.
    public final long $channelId;
    // Captured start time bound to the second query placeholder.
    public final long $programStartSeconds;

    // Arity 2 matches invoke(scope, continuation); completion is the continuation that receives
    // the result.
    public PositionQueryCoroutine(long channelId, long programStart, Continuation completion) {
        super(2, completion);
        this.$channelId = channelId;
        this.$programStartSeconds = programStart;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion fails at once with an exception naming the parameter; the throw null
        // that follows only marks the branch as ending.
        if (completion == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        // Every start builds a new instance carrying the same captured ids, so one lambda object
        // can be launched several times without sharing scope state.
        PositionQueryCoroutine cont = new PositionQueryCoroutine(this.$channelId, this.$programStartSeconds, completion);
        cont.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit; invokeSuspend either returns the Long or null or
        // throws, so the caller gets the value directly.
        return ((PositionQueryCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure handed in as the resume value is rethrown before any work starts.
            ResultKt.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // True only in non-debug builds; it gates the lazy key load below.
            boolean debugFlag = !CommonUtilsKt.isDebug();

            // First block: check primary key bytes
            if (debugFlag) {
                Utils.resourceConfiguration("appContext.resources");
                int apiLevel = 2;
                if (apiLevel > 1) {
                    // do nothing
                } else {
                    CoreSettings.playbackFlagA = false;
                }
            }

            // Decide need for primary key init
            boolean needKeyInit = false;
            // needKeyInit is true only when the array is unset and the build is not debug, so
            // debug builds never load the primary bytes.
            if (CoreSettings.primaryBytesA == null && debugFlag) {
                needKeyInit = true;
            }
            // Entry to possible init block
            if (CoreSettings.primaryBytesA == null && needKeyInit) {
                Object lock = CoreSettings.lockA;
                // Double-checked under lockA so concurrent callers load and store the primary
                // bytes once.
                synchronized (lock) {
                    if (CoreSettings.primaryBytesA == null) {
                        byte[] pk = CommonUtilsKt.primaryKeyBytes();
                        CoreSettings.initPrimaryBytes(pk);
                    }
                }
            }

            // Verify the primary key bytes
            int checkIndexA = Utils.mixIndex(166); // mixed index for primary key check
            byte expectedByteA = Byte.valueOf((byte) 0x12).byteValue(); // 0x12 = 18
            byte[] keysA = CoreSettings.primaryBytesA;
            boolean nativeOk = false;
            // With no bytes loaded and no load attempted, the check passes by default; otherwise
            // the bytes must be present or a NullPointerException is thrown.
            if (keysA == null && !needKeyInit) {
                nativeOk = true;
            } else {
                if (CoreSettings.primaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Two conditions must hold: the byte at checkIndexA equals expectedByteA, and the
                // table-derived value equals the value sumCopy builds from the byte at index
                // sumCopy(7, checkIndexA).
                byte checkVal = CoreSettings.primaryBytesA[checkIndexA];
                if (checkVal != expectedByteA) {
                    nativeOk = false;
                } else {
                    int mixedVal = ((Number) Utils.mixWithTable(checkIndexA, ByteCheckTable.table)).intValue();
                    if (CoreSettings.primaryBytesA == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int comparisonVal = Utils.sumCopy(59, CoreSettings.primaryBytesA[Utils.sumCopy(7, checkIndexA)] & 0xFF);
                    nativeOk = (mixedVal == comparisonVal);
                }
            }
            // On failure flag A is cleared and retryCount is rewritten; retryCount later feeds the
            // index comparison of the third check.
            if (!nativeOk) {
                // Check failed: clear flag A and overwrite the counter
                CoreSettings.playbackFlagA = false;
                int t = CoreSettings.retryCount;
                // A retryCount of 8 makes this division throw ArithmeticException, which leaves
                // through sneakyThrow.
                CoreSettings.retryCount = t / (t - 8);
                if (CoreSettings.primaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The index is checkIndexA times 18 and must lie inside the array, or
                // ArrayIndexOutOfBoundsException propagates.
                CoreSettings.retryCount = CoreSettings.primaryBytesA[checkIndexA * expectedByteA];
                boolean nativeValidFlag = CoreSettings.playbackFlagA; // unused flag
            }

            // === Second key block: check secondary bytes (fingerprint) ===
            boolean debug2 = !CommonUtilsKt.isDebug();
            if (debug2) {
                Configuration cfg = CoreSettings.appResources.getConfiguration();
                int apiLevel2 = 2;
                if (apiLevel2 > 1) {
                    // do nothing
                } else {
                    CoreSettings.playbackFlagB = false;
                }
            }
            boolean needFingerprint = false;
            // Same gating as the first block: the signature bytes are loaded only in non-debug
            // builds.
            if (CoreSettings.secondaryBytesA == null && debug2) {
                needFingerprint = true;
            }
            if (CoreSettings.secondaryBytesA == null && needFingerprint) {
                Object lockB = CoreSettings.lockB;
                // lockB is separate from lockA, so the two lazy loads do not block each other.
                synchronized (lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Read the bytes of the app's signing signature
                        PackageManager pm = AppContextHolder.getAppContext().getPackageManager();
                        // Flags come from CoreSettings; the checked NameNotFoundException that
                        // getPackageInfo can throw reaches the caller unchanged through
                        // sneakyThrow.
                        PackageInfo pi = pm.getPackageInfo(AppContextHolder.getAppContext().getPackageName(),
                                CoreSettings.getSignatureFlags());
                        Signature[] sigs = pi.signatures;
                        Intrinsics.checkNotNullExpressionValue(sigs, "b");
                        // Only the first signature is used; an empty array makes first throw
                        // NoSuchElementException.
                        Signature signature = ArraysKt.first(sigs);
                        byte[] sigBytes = signature.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(sigBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(sigBytes);
                    }
                }
            }
            int checkIndexB = Utils.mixIndex(96);
            byte expectedB = Byte.valueOf((byte) 0x35).byteValue();
            // Starts as passing, so when no bytes are loaded and no load was attempted the
            // single-byte check is skipped.
            boolean knownOk = true;
            if (CoreSettings.secondaryBytesA != null || needFingerprint) {
                if (CoreSettings.secondaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only one byte is compared: the one at checkIndexB against 0x35.
                knownOk = CoreSettings.secondaryBytesA[checkIndexB] == expectedB;
            }
            if (!knownOk) {
                // Check failed: clear flag B and overwrite the counter
                CoreSettings.playbackFlagB = false;
                int t2 = CoreSettings.timeoutSeconds;
                // A timeoutSeconds of 12 makes this division throw ArithmeticException.
                CoreSettings.timeoutSeconds = t2 / (t2 - 12);
                if (CoreSettings.secondaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The index is checkIndexB times 53, which must lie inside the signature array.
                CoreSettings.timeoutSeconds = CoreSettings.secondaryBytesA[checkIndexB * expectedB];
                boolean knownOkFlag = CoreSettings.playbackFlagB; // unused
            }

            // === Third block: check configuration: classes/method names ===
            boolean debug3 = !CommonUtilsKt.isDebug();
            if (debug3) {
                Configuration cfg3 = CoreSettings.appConfiguration;
                int apiLevel3 = 2;
                if (apiLevel3 > 1) {
                    // skip
                } else {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean needInit2 = false;
            // Same gating again: the name data is gathered only in non-debug builds.
            if (CoreSettings.knownNames == null && debug3) {
                needInit2 = true;
            }
            // Initialize known names if needed
            if (CoreSettings.knownNames == null && needInit2) {
                Object lockC = CoreSettings.lockC;
                // Double-checked under lockC; every field written inside is read by the comparison
                // after the block.
                synchronized (lockC) {
                    if (CoreSettings.knownNames == null) {
                        // Collect method, class and interface names of the application context
                        Context context = AppContextHolder.getAppContext();
                        Class<?> contextClass = context.getClass();
                        // find method among methods with a particular name
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        Method target = null;
                        // getMethods lists public methods including inherited ones; the first
                        // whose name equals the target is kept, and target stays null when none
                        // matches.
                        for (Method m : methods) {
                            Intrinsics.checkNotNullExpressionValue(m, "it");
                            String mname = m.getName();
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) mname, (Object) CoreSettings.getTargetMethodName()))) {
                                target = m;
                                break;
                            }
                        }
                        CoreSettings.cachedMethodA = target;
                        Class<?> superClass = contextClass.getSuperclass();
                        // Simple name of the direct superclass, or null when the class has none.
                        CoreSettings.sessionTag = superClass != null ? superClass.getSimpleName() : null;
                        // gather all method names
                        Method[] allMethods2 = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods2, "appContext.javaClass.methods");
                        Collection<String> nameList = new ArrayList<>(allMethods2.length);
                        for (Method m2 : allMethods2) {
                            Intrinsics.checkNotNullExpressionValue(m2, "it");
                            nameList.add(m2.getName());
                        }
                        // A set turns the later lookup into a plain membership test, with
                        // overloads and duplicates collapsed to one name.
                        HashSet<String> nameSet = CollectionsKt.toHashSet((Iterable) nameList);
                        // check interfaces
                        Class<?>[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        boolean hasMatch = false;
                        for (Class<?> iface : interfaces) {
                            Class<?> targetIface = CoreSettings.getCallbackInterfaceName();
                            if (Boolean.valueOf(Intrinsics.areEqual(iface, targetIface))) {
                                hasMatch = true;
                                break;
                            }
                        }
                        // getInterfaces lists only interfaces the class declares directly; a match
                        // adds the fallback name to the set.
                        if (hasMatch) {
                            nameSet.add(CoreSettings.getFallbackMethodName());
                        }
                        // The set, the context's simple name and copies of the cached method and
                        // superclass tag are stored for the comparison below.
                        CoreSettings.knownNames = nameSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            boolean knownNamesReady = false;
            // Runs when names exist or were just gathered; both tags must be set or a
            // NullPointerException is thrown.
            if (CoreSettings.knownNames != null || needInit2) {
                String sessionTag = CoreSettings.sessionTagAlt;
                if (sessionTag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String searchTag = CoreSettings.currentTag;
                if (searchTag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The pass requires this search result to equal timeoutSeconds minus retryCount,
                // which ties this check to the counters earlier failures rewrite.
                int idx = StringSearch.indexOf((CharSequence) sessionTag, searchTag, 0, false, 6);
                if (idx == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                    HashSet<String> knownSet = CoreSettings.knownNames;
                    if (knownSet == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Method im1 = CoreSettings.cachedMethodA;
                    String methodName = im1 != null ? im1.getName() : null;
                    // Falls back to the fallback name when no target method was cached.
                    if (methodName == null) {
                        methodName = CoreSettings.getFallbackMethodName();
                    }
                    Intrinsics.checkNotNullExpressionValue(methodName, "im1?.name ?: in1");
                    // Passes only when that method name is absent from the set and the superclass
                    // name has the expected length; any other outcome leaves knownNamesReady
                    // false.
                    if (!knownSet.contains(methodName)) {
                        String superName = CoreSettings.sessionTag;
                        if (superName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (superName.length() == CoreSettings.getExpectedTagLength()) {
                            knownNamesReady = true;
                        }
                    }
                }
                // On failure the primary bytes are reversed and the signature bytes sorted in
                // place, so later checks read the altered arrays; both must already be loaded or a
                // NullPointerException is thrown.
                if (!knownNamesReady) {
                    // mismatch - clear flag C and process both key arrays
                    CoreSettings.playbackFlagC = false;
                    byte[] pk2 = CoreSettings.primaryBytesA;
                    if (pk2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(pk2);
                    byte[] sig2 = CoreSettings.secondaryBytesA;
                    if (sig2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(sig2);
                    boolean knownFlagC = CoreSettings.playbackFlagC; // unused
                }
            }

            // === Get or create the DB instance ===
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked singleton: the unlocked read serves later calls, and the second read
            // under the Companion lock keeps two threads from building two databases.
            TvPlayerDatabase local = TvPlayerDatabase.instance;
            if (local == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    local = TvPlayerDatabase.instance;
                    if (local == null) {
                        TvPlayerDatabase.Companion local2 = TvPlayerDatabase.Companion;
                        // Database file TvPlayer.db in the app context, opened through the requery
                        // SQLite helper instead of the platform one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(
                                AppContextHolder.getAppContext(),
                                TvPlayerDatabase.class,
                                "TvPlayer.db"
                        );
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // perform staged migrations
                        builder.addMigrations(
                                DatabaseMigrations.MIGRATION_1_2,
                                DatabaseMigrations.MIGRATION_2_3,
                                DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6,
                                DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11,
                                DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14,
                                DatabaseMigrations.MIGRATION_14_15,
                                DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18,
                                DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23,
                                DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26,
                                DatabaseMigrations.MIGRATION_26_27,
                                DatabaseMigrations.MIGRATION_27_28
                        );
                        // The migration chain covers each single step from version 1 to 28; Room
                        // throws when the database is first opened if it finds no path between the
                        // stored and current versions.
                        local = (TvPlayerDatabase) builder.build();
                        if (local2 == null) {
                            throw null;
                        }
                        // Published only after build returns, so other threads never see a
                        // half-built instance.
                        TvPlayerDatabase.instance = local;
                    }
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            TvPlayerDatabase dbInstance = TvPlayerDatabase.instance;
            if (TvPlayerDatabase.instance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The null check above guarantees dbInstance is set before the DAO is fetched.
            LastPlayedPositionDao dao = dbInstance.lastPlayedPositionDao();
            // === Now, perform the actual query with given parameters ===
            long channelId = this.$channelId;
            long programStart = this.$programStartSeconds;
            // The DAO must be the LastPlayedPositionDaoImpl class, whose database field runs the
            // query.
            LastPlayedPositionDaoImpl positionDao = (LastPlayedPositionDaoImpl) dao;
            if (positionDao == null) {
                throw null;
            }
            // Pooled statement with two arguments; it has to be released on every path.
            RoomSQLiteQuery queryHolder = RoomSQLiteQuery.acquire(
                    "\n        SELECT position_ms\n        FROM last_played_positions\n        WHERE channel_id == ? AND program_start_seconds == ?\n        ",
                    2
            );
            // Placeholders are 1-based: channel id first, program start seconds second.
            queryHolder.bindLong(1, channelId);
            queryHolder.bindLong(2, programStart);
            // Throws when called inside a suspending transaction, because this query blocks the
            // current thread.
            positionDao.database.assertNotSuspendingTransaction();
            // No cancellation signal is given, and false turns off copying the cursor.
            Cursor cursor = DBUtil.query(positionDao.database, queryHolder, false, null);
            try {
                // Only the first row is read. For example, a stored position_ms of 120000 yields
                // Long 120000, while no matching row or a NULL value yields null.
                Long result2 = cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                cursor.close();
                queryHolder.release();
                return result2;
            } catch (Throwable t) {
                // The cleanup repeats here so a failure while reading still closes the cursor and
                // returns the statement to the pool.
                cursor.close(); // ensure the cursor is closed
                queryHolder.release();
                throw t;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchanged; sneakyThrow's return type lets the
            // call be written after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no check happens and the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
