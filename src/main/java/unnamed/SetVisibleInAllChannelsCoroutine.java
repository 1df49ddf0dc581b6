/*
 * Sets one playlist's visible-in-all-channels flag in the Room database inside a Kotlin coroutine,
 * after the same three checks on shared IntegrityState that guard the other playlist queries.
 * invoke builds a fresh copy through create, carrying the id and the flag, and runs invokeSuspend,
 * which never suspends. The data and signature checks load their bytes once under locks and, on
 * mismatch, rewrite counters; the class check then compares against those counters. The update
 * then runs on a shared prepared statement inside a transaction, and the statement is handed back
 * in a finally block.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Coroutine body for one visibility update. Both the id and the flag are fixed at construction and
 * copied by create.
 */
@DebugMetadata(f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend", c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setVisibleInAllChannels$1")
public final class SetVisibleInAllChannelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope set on each copy made by create. invokeSuspend does not read it.
    public CoroutineScope scope;
    public final long playlistId;
    public final boolean visible;

    // The arity 2 given to SuspendLambda matches Function2: a scope and a continuation.
    public SetVisibleInAllChannelsCoroutine(long playlistId, boolean visible, Continuation completion) {
        super(2, completion);
        this.playlistId = playlistId;
        this.visible = visible;
    }

    // Each start of the lambda gets its own instance and continuation, while playlistId and
    // visible are carried over unchanged.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        SetVisibleInAllChannelsCoroutine coroutine = new SetVisibleInAllChannelsCoroutine(this.playlistId, this.visible, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // The runtime's entry point. A second argument that is not a Continuation fails the cast, and
    // the result is whatever invokeSuspend returns, which is Unit on success.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVisibleInAllChannelsCoroutine) (Object) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Exceptions from the checks, the database build and the update all reach the catch at the
        // end and are rethrown as the same object.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SystemUtils.checkResult($result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Check the bundled data bytes against the lookup table
            boolean dataCheckEnabled = !CommonUtilsKt.isChecksDisabled();
            if (dataCheckEnabled) {
                Helper.checkExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.dataCheckOk = false;
                }
            }
            // Bytes are loaded only if none are held and checks are on. The comparison still runs
            // on bytes loaded earlier, even after checks are disabled, because the test below also
            // accepts non-null dataBytes.
            boolean loadData = IntegrityState.dataBytes == null && dataCheckEnabled;
            if (IntegrityState.dataBytes == null && loadData) {
                // The inner null test under dataLock keeps initData from running twice when two
                // coroutines pass the outer test together.
                synchronized (IntegrityState.dataLock) {
                    if (IntegrityState.dataBytes == null) {
                        IntegrityState.initData(CommonUtilsKt.a1());
                    }
                }
            }
            // Offset from Helper.offset and a fixed marker byte. An offset beyond dataBytes.length
            // makes the read below throw ArrayIndexOutOfBoundsException.
            int dataIndex = Helper.offset(166);
            byte dataMarker = 18;
            // break out of this labelled block means the data check passed. Reaching the end of
            // the if body records a failure.
            dataCheck: {
                if (IntegrityState.dataBytes != null || loadData) {
                    byte[] current = IntegrityState.dataBytes;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A pass requires the marker byte at dataIndex and then a table entry equal to
                    // Helper.combine of 59 and a second byte. Both tests must hold.
                    if (current[dataIndex] == dataMarker) {
                        int expected = ((Number) Helper.lookup(dataIndex, ByteCheckTable.table)).intValue();
                        byte[] stored = IntegrityState.dataBytes;
                        if (stored == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Masking with 0xff turns the signed byte into 0 to 255, so -1 is passed
                        // as 255.
                        if (expected == Helper.combine(59, stored[Helper.combine(7, dataIndex)] & 0xff)) {
                            break dataCheck;
                        }
                    }
                    // Failure clears dataCheckOk and rewrites dataCounter. This changes the
                    // difference the class check later compares against.
                    IntegrityState.dataCheckOk = false;
                    int counter = IntegrityState.dataCounter;
                    // Integer division by dataCounter - 8. A counter of 8 throws
                    // ArithmeticException, and a counter of 16 gives 16 / 8 = 2.
                    IntegrityState.dataCounter = counter / (counter - 8);
                    byte[] stored = IntegrityState.dataBytes;
                    if (stored == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Reads at index dataIndex * 18, which must be inside the array. The signed
                    // byte becomes the new counter.
                    IntegrityState.dataCounter = stored[dataIndex * dataMarker];
                    boolean dataOk = IntegrityState.dataCheckOk;
                }
            }

            // Check the signing certificate of the installed package
            boolean signatureCheckEnabled = !CommonUtilsKt.isChecksDisabled();
            if (signatureCheckEnabled) {
                IntegrityState.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.signatureCheckOk = false;
                }
            }
            // Signature bytes follow the same lazy rule: loading happens only while they are null
            // and checks are on.
            boolean loadSignature = IntegrityState.signatureBytes == null && signatureCheckEnabled;
            if (IntegrityState.signatureBytes == null && loadSignature) {
                synchronized (IntegrityState.signatureLock) {
                    if (IntegrityState.signatureBytes == null) {
                        Signature[] signatures = AppContextProvider.get().getPackageManager()
                                .getPackageInfo(AppContextProvider.get().getPackageName(), IntegrityState.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        // Keeps only the encoded bytes of the one Signature that SystemUtils.first
                        // returns.
                        byte[] signatureBytes = SystemUtils.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        IntegrityState.initSignature(signatureBytes);
                    }
                }
            }
            // Single-byte comparison at an offset against a fixed marker, with no table lookup.
            int signatureIndex = Helper.offset(96);
            byte signatureMarker = 53;
            if (IntegrityState.signatureBytes != null || loadSignature) {
                byte[] current = IntegrityState.signatureBytes;
                if (current == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A match changes nothing. A mismatch clears signatureCheckOk and rewrites
                // signatureCounter.
                if (current[signatureIndex] != signatureMarker) {
                    IntegrityState.signatureCheckOk = false;
                    int counter = IntegrityState.signatureCounter;
                    // Division by signatureCounter - 12: a counter of 12 throws
                    // ArithmeticException, and 0 gives 0.
                    IntegrityState.signatureCounter = counter / (counter - 12);
                    byte[] stored = IntegrityState.signatureBytes;
                    if (stored == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Index 53 * signatureIndex must lie inside signatureBytes, or this throws.
                    IntegrityState.signatureCounter = stored[signatureMarker * signatureIndex];
                    boolean signatureOk = IntegrityState.signatureCheckOk;
                }
            }

            // Check the application context class, its superclass and its methods
            boolean classCheckEnabled = !CommonUtilsKt.isChecksDisabled();
            if (classCheckEnabled) {
                Configuration configuration = IntegrityState.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.classCheckOk = false;
                }
            }
            // Class facts are collected once, guarded by classLock. A non-null methodNames marks
            // them as loaded.
            boolean loadClassInfo = IntegrityState.methodNames == null && classCheckEnabled;
            if (IntegrityState.methodNames == null && loadClassInfo) {
                synchronized (IntegrityState.classLock) {
                    if (IntegrityState.methodNames == null) {
                        Context context = AppContextProvider.get();
                        Class contextClass = context.getClass();
                        // Public methods include inherited ones, so the first method in array
                        // order whose name matches targetMethodName() is kept, or null if there is
                        // none.
                        Method[] methods = AppContextProvider.get().getClass().getMethods();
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
                            if (Intrinsics.areEqual(method.getName(), IntegrityState.targetMethodName())) {
                                break;
                            }
                            index++;
                        }
                        IntegrityState.targetMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // Null when the class has no superclass. The check below then throws
                        // NullPointerException on the copy.
                        IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextProvider.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Gathers every public method name into a set, so overloads and inherited
                        // duplicates collapse to one entry.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet set = CollectionUtils.toHashSet((Iterable) collection);
                        // getInterfaces covers only directly declared interfaces. A match with
                        // targetInterface adds interfaceMethodName() to the set.
                        Class[] interfaces = AppContextProvider.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean implementsTarget;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsTarget = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.targetInterface())) {
                                implementsTarget = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsTarget) {
                            set.add(IntegrityState.interfaceMethodName());
                        }
                        // Publishes the name set, then records the class name and copies of the
                        // target method and superclass name that the check reads.
                        IntegrityState.methodNames = set;
                        IntegrityState.contextClassName = context.getClass().getSimpleName();
                        IntegrityState.targetMethodCopy = IntegrityState.targetMethod;
                        IntegrityState.superclassNameCopy = IntegrityState.superclassName;
                    }
                }
            }
            classCheck: {
                // Runs whenever class facts exist, even with checks now disabled. A null copy of
                // the superclass name or class name throws NullPointerException.
                if (IntegrityState.methodNames != null || loadClassInfo) {
                    String superName = IntegrityState.superclassNameCopy;
                    if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityState.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The position StringUtils.indexOf reports for the class name within the
                    // superclass name must equal signatureCounter - dataCounter. For example,
                    // counters of 5 and 5 require a result of 0, which links this check to the
                    // earlier two.
                    if (StringUtils.indexOf((CharSequence) superName, className, 0, false, 6) == IntegrityState.signatureCounter - IntegrityState.dataCounter) {
                        HashSet<String> set = IntegrityState.methodNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityState.targetMethod;
                        String methodName;
                        // Falls back to interfaceMethodName() when no method matched
                        // targetMethodName().
                        if (method == null || (methodName = method.getName()) == null) {
                            methodName = IntegrityState.interfaceMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(methodName, "im1?.name ?: in1");
                        // That name must be missing from the method names, and the superclass name
                        // length must equal superclassNameLength(). Only then does the block break
                        // out as passed.
                        if (!set.contains(methodName)) {
                            String storedSuperName = IntegrityState.superclassName;
                            if (storedSuperName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (storedSuperName.length() == IntegrityState.superclassNameLength()) {
                                break classCheck;
                            }
                        }
                    }
                    // Failure passes dataBytes to SystemUtils.wipe and signatureBytes to
                    // CollectionUtils.clear. Both must be loaded already, or this path throws
                    // NullPointerException.
                    IntegrityState.classCheckOk = false;
                    byte[] dataBytes = IntegrityState.dataBytes;
                    if (dataBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SystemUtils.wipe(dataBytes);
                    byte[] signatureBytes = IntegrityState.signatureBytes;
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clear(signatureBytes);
                    boolean classOk = IntegrityState.classCheckOk;
                }
            }

            // Create the database instance on first use
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // The lock on the companion object ensures concurrent coroutines build a single
            // TvPlayerDatabase. The outer test avoids locking once instance is set.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Renaming TvPlayer.db would make Room open a new, empty file instead of
                        // the existing one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextProvider.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Room opens the file through the requery SQLite open helper.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Unbroken migration chain from 1 to 28, applied step by step. A version
                        // 10 file runs MIGRATION_10_11 onward. With no fallback configured, a gap
                        // would make Room throw when opening an older file.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
                        // Assigned only after build succeeds, so a failed build leaves instance
                        // null and a later call retries.
                        TvPlayerDatabase.instance = created;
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
            PlaylistDao playlistDao = database.playlistDao();
            long id = this.playlistId;
            // SQLite has no boolean type, so the flag is stored as 1 or 0. For example,
            // visible=true with playlistId 42 binds 1 to slot 1 and 42 to slot 2.
            int visibleValue = this.visible ? 1 : 0;
            PlaylistDao dao = (PlaylistDao) playlistDao;
            // Room's assertion that this blocking write is not issued inside a suspending
            // transaction.
            dao.database.assertNotSuspendingTransaction();
            // Statement taken from the DAO's shared holder. The finally block must hand it back,
            // or the holder keeps it marked in use.
            SupportSQLiteStatement statement = dao.setVisibleInAllChannelsStatement.acquire();
            statement.bindLong(1, visibleValue);
            statement.bindLong(2, id);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back.
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                // Clears the holder's inUse flag only when the statement used here is the holder's
                // cached one.
                SessionHolder sharedStatement = dao.setVisibleInAllChannelsStatement;
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            // The number of changed rows is discarded, so an id that matches no playlist completes
            // without error.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw lets Java see that this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets the original Throwable propagate unchanged, checked or
        // not.
        throw (T) thrown;
    }
}
