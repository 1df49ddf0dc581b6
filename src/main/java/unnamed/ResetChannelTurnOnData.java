/*
 * Coroutine body that clears one channel's last turn-on time in the local database. Before the
 * write it runs three checks in a fixed order: bundled data bytes, the signing certificate, then
 * the application context class. Each check fills static fields in IntegrityCheck once, under its
 * own lock, and clears a validity flag on mismatch. A failed context check also wipes the stored
 * data and signature arrays, so it must run after the other two have loaded them. It then builds
 * the Room database singleton if needed and runs the update in a transaction.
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
 * Kotlin coroutine debug metadata naming the lambda and its resume method; the line list is empty
 * because invokeSuspend never suspends.
 */
@DebugMetadata(
        c = "ar.zalvilin.core.data.repositories.ChannelRepository$resetChannelTurnOnData$1",
        f = "ChannelRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ResetChannelTurnOnData extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction; create copies it into each new instance it returns.
    public final long $channelId;
    // Set by create to the scope the coroutine was launched in; invokeSuspend does not read it.
    public CoroutineScope p$;

    public ResetChannelTurnOnData(long j, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.$channelId = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // throwParameterIsNullException throws, so the throw null after it only marks the branch
        // as ending.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        ResetChannelTurnOnData resetChannelTurnOnData = new ResetChannelTurnOnData(this.$channelId, continuation);
        resetChannelTurnOnData.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) resetChannelTurnOnData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope and continuation, then runs its body at
        // once with Unit as the resume value.
        return ((ResetChannelTurnOnData) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CommonFunctions.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Check of the bundled data bytes
            boolean dataCheckEnabled = !CommonUtilsKt.skipIntegrityChecks();
            // The branch inside can never run, since 2 == 2 always picks 1.
            if (dataCheckEnabled) {
                IntegrityUtils.note("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.dataValid = false;
                }
            }
            int loadData;
            // loadData is 1 only when the bytes are still missing and checks are enabled; with
            // checks skipped nothing is loaded.
            if (IntegrityCheck.dataBytes == null && dataCheckEnabled) {
                loadData = 1;
            } else {
                loadData = 0;
            }
            if (IntegrityCheck.dataBytes == null && loadData != 0) {
                // The re-check inside the lock stops a thread that waited here from loading again
                // after another thread has stored the bytes.
                synchronized (IntegrityCheck.dataLock) {
                    if (IntegrityCheck.dataBytes == null) {
                        IntegrityCheck.setDataBytes(CommonUtilsKt.integrityData());
                    }
                }
            }
            int dataIndex = IntegrityUtils.offset(166);
            byte expectedDataByte = Byte.valueOf((byte) 18).byteValue();
            dataCheck: {
                // The check runs when bytes exist or were meant to be loaded; if checks are
                // skipped and nothing was ever loaded it is passed over.
                if (IntegrityCheck.dataBytes != null || loadData != 0) {
                    byte[] data = IntegrityCheck.dataBytes;
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Two tests must both hold to leave the block: the byte at dataIndex must
                    // equal the fixed expected byte, and the table value at dataIndex must equal
                    // the value combined from a second position in the same array.
                    if (data[dataIndex] == expectedDataByte) {
                        int expectedValue = ((Number) IntegrityUtils.valueAt(dataIndex, ByteCheckTable.primary)).intValue();
                        byte[] currentData = IntegrityCheck.dataBytes;
                        if (currentData == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == IntegrityUtils.combine(59, currentData[IntegrityUtils.combine(7, dataIndex)] & 0xff)) {
                            break dataCheck;
                        }
                    }
                    // Mismatch path: clears dataValid and rewrites dataCounter. Later, the context
                    // check compares its result against signatureCounter minus dataCounter.
                    IntegrityCheck.dataValid = false;
                    int dataCounter = IntegrityCheck.dataCounter;
                    IntegrityCheck.dataCounter = dataCounter / (dataCounter - 8);
                    byte[] failedData = IntegrityCheck.dataBytes;
                    if (failedData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityCheck.dataCounter = failedData[dataIndex * expectedDataByte];
                    boolean dataValid = IntegrityCheck.dataValid;
                }
            }

            // Check of the signing certificate
            boolean signatureCheckEnabled = !CommonUtilsKt.skipIntegrityChecks();
            // Same pattern as the data check, but the bytes come from the app's signing
            // certificate.
            if (signatureCheckEnabled) {
                IntegrityCheck.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.signatureValid = false;
                }
            }
            int loadSignature;
            if (IntegrityCheck.signatureBytes == null && signatureCheckEnabled) {
                loadSignature = 1;
            } else {
                loadSignature = 0;
            }
            if (IntegrityCheck.signatureBytes == null && loadSignature != 0) {
                synchronized (IntegrityCheck.signatureLock) {
                    if (IntegrityCheck.signatureBytes == null) {
                        // Reads the package's own signatures with flags from signatureFlags; only
                        // the first signature's bytes are kept.
                        Signature[] signatures = ContextHolder.get().getPackageManager()
                                .getPackageInfo(ContextHolder.get().getPackageName(), IntegrityCheck.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureData = CommonFunctions.firstSignature(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureData, "c.toByteArray()");
                        IntegrityCheck.setSignatureBytes(signatureData);
                    }
                }
            }
            int signatureIndex = IntegrityUtils.offset(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            // Unlike the data check there is a single test: the byte at signatureIndex must equal
            // the expected byte.
            if (IntegrityCheck.signatureBytes != null || loadSignature != 0) {
                byte[] signature = IntegrityCheck.signatureBytes;
                if (signature == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signature[signatureIndex] != expectedSignatureByte) {
                    // Mismatch path: clears signatureValid and rewrites signatureCounter, which
                    // feeds the context check's comparison below.
                    IntegrityCheck.signatureValid = false;
                    int signatureCounter = IntegrityCheck.signatureCounter;
                    IntegrityCheck.signatureCounter = signatureCounter / (signatureCounter - 12);
                    byte[] failedSignature = IntegrityCheck.signatureBytes;
                    if (failedSignature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityCheck.signatureCounter = failedSignature[expectedSignatureByte * signatureIndex];
                    boolean signatureValid = IntegrityCheck.signatureValid;
                }
            }

            // Check of the application context class
            boolean contextCheckEnabled = !CommonUtilsKt.skipIntegrityChecks();
            if (contextCheckEnabled) {
                Configuration configuration = IntegrityCheck.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.contextValid = false;
                }
            }
            int loadContext;
            // The context check caches reflection data about the application context's class;
            // contextMethodNames is the field the null tests use to tell whether that lookup has
            // run.
            if (IntegrityCheck.contextMethodNames == null && contextCheckEnabled) {
                loadContext = 1;
            } else {
                loadContext = 0;
            }
            if (IntegrityCheck.contextMethodNames == null && loadContext != 0) {
                synchronized (IntegrityCheck.contextLock) {
                    if (IntegrityCheck.contextMethodNames == null) {
                        Context context = ContextHolder.get();
                        Class contextClass = context.getClass();
                        Method[] methods = ContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        // Linear search for the first public method whose name equals
                        // targetMethodName; method stays null when none matches.
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityCheck.targetMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        IntegrityCheck.lookedUpMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // A class with no superclass stores null here, which the pass test below
                        // rejects with throwNpe.
                        IntegrityCheck.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = ContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // All public method names go into a HashSet, so overloads with the same
                        // name collapse into one entry.
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            names.add(each.getName());
                        }
                        HashSet methodNames = CollectionFunctions.toHashSet((Iterable) names);
                        Class[] interfaces = ContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsExpected;
                        // Stops at the first directly declared interface equal to
                        // expectedInterface; inherited interfaces of superclasses are not in
                        // getInterfaces.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsExpected = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityCheck.expectedInterface()))) {
                                implementsExpected = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsExpected != 0) {
                            // When the interface is present, the fallback name joins the set, so a
                            // later lookup that falls back to it will find it there.
                            methodNames.add(IntegrityCheck.fallbackMethodName());
                        }
                        // The set is stored first, then the class name and the saved copies of the
                        // method and superclass name.
                        IntegrityCheck.contextMethodNames = methodNames;
                        IntegrityCheck.contextClassName = context.getClass().getSimpleName();
                        IntegrityCheck.savedMethod = IntegrityCheck.lookedUpMethod;
                        IntegrityCheck.savedSuperclassName = IntegrityCheck.superclassName;
                    }
                }
            }
            contextCheck: {
                // The check passes only if all three hold: the index of the context class name
                // inside the saved superclass name equals signatureCounter minus dataCounter, the
                // looked-up method's name is absent from the method-name set, and the superclass
                // name has the expected length.
                if (IntegrityCheck.contextMethodNames != null || loadContext != 0) {
                    String savedSuperclassName = IntegrityCheck.savedSuperclassName;
                    if (savedSuperclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String contextClassName = IntegrityCheck.contextClassName;
                    if (contextClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringFunctions.indexOf((CharSequence) savedSuperclassName, contextClassName, 0, false, 6) == IntegrityCheck.signatureCounter - IntegrityCheck.dataCounter) {
                        HashSet<String> methodNames = IntegrityCheck.contextMethodNames;
                        if (methodNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityCheck.lookedUpMethod;
                        String name;
                        // With no method found, the fallback name is tested instead; if the
                        // interface was found, that name was added to the set, so the check fails.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityCheck.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!methodNames.contains(name)) {
                            String superclassName = IntegrityCheck.superclassName;
                            if (superclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superclassName.length() == IntegrityCheck.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Failure path: clears contextValid and wipes both cached arrays. If either
                    // array was never loaded, throwNpe is called.
                    IntegrityCheck.contextValid = false;
                    byte[] data = IntegrityCheck.dataBytes;
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CommonFunctions.wipeData(data);
                    byte[] signature = IntegrityCheck.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionFunctions.wipe(signature);
                    boolean contextValid = IntegrityCheck.contextValid;
                }
            }

            // Lazily creates the database singleton
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens the TvPlayer.db file through the Requery SQLite open helper
                        // instead of the platform one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Twenty-seven migrations chain versions 1 through 28, so a file at any
                        // version from 1 up is upgraded one step at a time; Room needs a path for
                        // every step.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase createdDatabase = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = createdDatabase;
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
            ChannelDao channelDao = database.channelDao();
            long channelId = this.$channelId;
            // Casts to the generated DAO to use its prepared reset statement and database
            // directly.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // Room's guard against running this blocking write inside a suspending transaction.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = channelDaoImpl.resetLastTurnOnTimeStatement.acquire();
            // Binds the channel id to the statement's only parameter, index 1.
            statement.bindLong(1, channelId);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction in finally rolls the update back.
            channelDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                SessionHolder sharedStatement = channelDaoImpl.resetLastTurnOnTimeStatement;
                // The inUse flag is cleared only when the shared cached statement was the one
                // acquired, so that statement can be reused by the next call.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, including checked exceptions from getPackageInfo or reflection,
            // leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
