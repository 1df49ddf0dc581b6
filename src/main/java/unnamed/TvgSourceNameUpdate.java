/*
 * Runs the tvgSourceDao's updateNameStatement for one source id, as the body of a coroutine that
 * never suspends. create copies tvgSourceId and tvgSourceName into a new instance bound to the
 * given scope, and invoke chains create into invokeSuspend. The body first runs probes over static
 * CoreSettings state, each loaded lazily under its own lock, and here every load waits for
 * isTrusted() to return false. It then builds the shared TvPlayerDatabase if needed and executes
 * the statement inside a transaction.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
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
 * Links this class to its Kotlin repository lambda for stack traces and debuggers; l is empty
 * because the body never suspends.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvgSourceRepository$setTvgSourceName$1", f = "TvgSourceRepository.kt", l = {}, m = "invokeSuspend")
public final class TvgSourceNameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned by create from its value argument; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final long tvgSourceId;
    // May be null, in which case it reaches the statement as SQL NULL rather than as a string.
    public final String tvgSourceName;

    public TvgSourceNameUpdate(long tvgSourceId, String tvgSourceName, Continuation continuation) {
        super(2, continuation);
        this.tvgSourceId = tvgSourceId;
        this.tvgSourceName = tvgSourceName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A null completion fails through Kotlin's parameter check; the throw null after it is
        // never reached.
        if (continuation != null) {
            TvgSourceNameUpdate tvgSourceNameUpdate = new TvgSourceNameUpdate(this.tvgSourceId, this.tvgSourceName, continuation);
            // Throws ClassCastException when value is not a CoroutineScope.
            tvgSourceNameUpdate.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) tvgSourceNameUpdate;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Always goes through create, so each call runs a fresh instance started with Unit as the
        // incoming result.
        return ((TvgSourceNameUpdate) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Catches every Throwable, including the checked exception getPackageInfo may raise, and
        // passes it on unchanged through rethrow.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // Every lazy load in this body needs isTrusted() to return false. If it returns true
            // while the arrays are still null, no probe or check below runs.
            boolean untrusted = !CommonUtilsKt.isTrusted();
            if (untrusted) {
                Utils.checkTag("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            boolean loadPrimary;
            if (CoreSettings.primaryBytesA == null && untrusted) {
                loadPrimary = true;
            } else {
                loadPrimary = false;
            }
            // Double-checked: the unlocked test skips lockA once the array exists, and the repeat
            // inside the lock keeps two threads from both calling initPrimaryBytes.
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            int blockOffset = Utils.blockOffset(166);
            byte byteValue = Byte.valueOf((byte) 18).byteValue();
            primaryCheck:
            {
                // Runs when the array is loaded, possibly by another run, or a load was attempted
                // here; an array still null ends in NullPointerException.
                if (CoreSettings.primaryBytesA != null || loadPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs the byte at blockOffset to equal the expected byte. The
                    // checksum from ByteCheckTable, through Utils.invokeWith, must also equal
                    // Utils.mix with 59 of the unsigned byte at Utils.mix(7, blockOffset).
                    if (primaryBytes[blockOffset] == byteValue) {
                        int checksum = ((Number) Utils.invokeWith(blockOffset, ByteCheckTable.INSTANCE)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (checksum == Utils.mix(59, currentBytes[Utils.mix(7, blockOffset)] & 0xff)) {
                            // Leaving the labeled block skips the failure branch, so flags and
                            // counters keep their values.
                            break primaryCheck;
                        }
                    }
                    // Failure branch: clears playbackFlagA and divides retryCount by itself minus
                    // 8. With integer division, 11 becomes 11 / 3 = 3, while 8 throws
                    // ArithmeticException out through the outer catch.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Overwrites retryCount with the signed byte at offset times expected byte; a
                    // product past the array's end throws ArrayIndexOutOfBoundsException.
                    CoreSettings.retryCount = currentBytes[blockOffset * byteValue];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            boolean untrusted2 = !CommonUtilsKt.isTrusted();
            if (untrusted2) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            boolean loadSecondary;
            // The second array is built only while it is null and isTrusted() returned false;
            // otherwise a null array skips its check.
            if (CoreSettings.secondaryBytesA == null && untrusted2) {
                loadSecondary = true;
            } else {
                loadSecondary = false;
            }
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                // Under lockB, reads this package's signatures with the flags from getHfkfdls,
                // hashes them with SignatureHasher.hash and stores the bytes. A
                // NameNotFoundException leaves through the outer catch with the array still null.
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatureArr = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        byte[] byteArray = SignatureHasher.hash(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            int blockOffset2 = Utils.blockOffset(96);
            byte byteValue2 = Byte.valueOf((byte) 53).byteValue();
            // Compares a single byte at blockOffset2, with no checksum step.
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[blockOffset2] != byteValue2) {
                    // On mismatch, clears playbackFlagB and divides timeoutSeconds by itself minus
                    // 12, so 14 becomes 14 / 2 = 7 and 12 throws ArithmeticException. It then
                    // stores the byte at the expected byte times the offset.
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] currentBytes = CoreSettings.secondaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = currentBytes[byteValue2 * blockOffset2];
                    boolean flag = CoreSettings.playbackFlagB;
                }
            }
            boolean untrusted3 = !CommonUtilsKt.isTrusted();
            if (untrusted3) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean loadNames;
            if (CoreSettings.knownNames == null && untrusted3) {
                loadNames = true;
            } else {
                loadNames = false;
            }
            // Scans the application context's class once under lockC, caching the method, names
            // and class tags that the check below compares.
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class cls = context.getClass();
                        // Keeps the first public method, in getMethods order, named getIn32(), or
                        // null when none matches.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method found;
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(found, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.cachedMethodA = found;
                        Class superclass = cls.getSuperclass();
                        // Null when the class has no superclass, which later makes the check below
                        // throw NullPointerException.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        // Gathers every public method name; the HashSet below merges overloads
                        // that share a name.
                        Collection methodNames = new ArrayList<>(methods2.length);
                        for (Method method : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            methodNames.add(method.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        // Only directly declared interfaces are compared; a match with getIhc3()
                        // adds getIn12() to the name set.
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = false;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                hasInterface = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        // knownNames becomes non-null before the remaining tags are written, and
                        // later runs use that null test to decide whether to scan.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            environmentCheck:
            {
                // Passes only when three tests hold. The position of currentTag within
                // sessionTagAlt must equal timeoutSeconds minus retryCount. The cached method's
                // name, or getIn12(), must be absent from knownNames. sessionTag must have length
                // getTemp32().
                if (CoreSettings.knownNames != null || loadNames) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String str2 = CoreSettings.currentTag;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) str, str2, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet2 = CoreSettings.knownNames;
                        if (hashSet2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method2 = CoreSettings.cachedMethodA;
                        String name;
                        // A method found by the same scan always has its name in knownNames. The
                        // name test can therefore pass only when no method matched getIn32() and
                        // getIn12() is absent.
                        if (method2 == null || (name = method2.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!hashSet2.contains(name)) {
                            String str3 = CoreSettings.sessionTag;
                            if (str3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str3.length() == CoreSettings.getTemp32()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Failure branch clears playbackFlagC and runs both arrays through
                    // SignatureHasher.digestBytes and CollectionUtils.toByteSet, discarding the
                    // results; an unloaded array throws NullPointerException.
                    CoreSettings.playbackFlagC = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.digestBytes(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.toByteSet(secondaryBytes);
                    boolean flag = CoreSettings.playbackFlagC;
                }
            }
            // Lazily creates the shared database with double-checked locking on the companion
            // object, so concurrent first calls build one instance.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db with the requery helper and registers 27 chained
                        // migrations. A file at version 20, for example, passes through 20_21 to
                        // 27_28 when Room opens it.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (owner == null) {
                            throw null;
                        }
                        // Published inside the lock, so later callers skip locking through the
                        // unlocked test above.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            TvgSourceDao emptyMarkerOne = database.tvgSourceDao();
            long tvgSourceId = this.tvgSourceId;
            String name = this.tvgSourceName;
            TvgSourceDao tvgSourceDao = (TvgSourceDao) emptyMarkerOne;
            // Room rejects this blocking call while a suspending transaction is active on the
            // thread.
            tvgSourceDao.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = tvgSourceDao.updateNameStatement.acquire();
            // A null name is bound with bindNull and any other value with bindString, so a null
            // name reaches SQL as NULL; parameter 2 carries the id.
            if (name == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, name);
            }
            acquire.bindLong(2, tvgSourceId);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back. The row count is ignored, so an unknown id raises no
            // error.
            tvgSourceDao.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                tvgSourceDao.database.setTransactionSuccessful();
            } finally {
                tvgSourceDao.database.endTransaction();
                // Frees the holder's cached statement only when it is the one acquired; any other
                // statement is left untouched.
                SessionHolder sessionHolder = tvgSourceDao.updateNameStatement;
                if (acquire == sessionHolder.cached) {
                    sessionHolder.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The unchecked cast to an inferred type lets checked Throwables pass without a throws clause.
    // It always throws, and the return type only allows throw rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
