/*
 * Stores an audio decoder priority for one channel in the TvPlayer database, running as a
 * coroutine body. Before the write it runs three integrity checks in turn: a cached hash, the
 * app's first signing certificate, and facts read from the application context class. Each check
 * fills its cached data once under its own lock with double-checked null tests, and a failed check
 * clears a valid flag in IntegrityCheck. The database singleton is then built lazily in the same
 * way. The update runs inside a transaction on a statement taken from the DAO, and that statement
 * is handed back afterwards.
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
 * channelId and priority are fixed at construction and copied into each new instance by create, so
 * every run of any copy updates the same row with the same value.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setAudioDecoderPriority$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetAudioDecoderPriorityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create from its first argument; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final long channelId;
    // Null is allowed and is written to the row as SQL NULL.
    public final Integer priority;

    public SetAudioDecoderPriorityCoroutine(long channelId, Integer priority, Continuation continuation) {
        // Arity 2 matches Function2: the scope argument plus the completion continuation.
        super(2, continuation);
        this.channelId = channelId;
        this.priority = priority;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion throws before any new instance is made.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call builds a fresh instance carrying the same channel and priority, so this object
        // can be invoked again without sharing scope between runs.
        SetAudioDecoderPriorityCoroutine setAudioDecoderPriorityCoroutine = new SetAudioDecoderPriorityCoroutine(this.channelId, this.priority, continuation);
        setAudioDecoderPriorityCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) setAudioDecoderPriorityCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a new instance and runs its body at once with Unit as the resumed result.
        // The body never returns the suspended marker, so the whole update finishes within this
        // call or throws.
        return ((SetAudioDecoderPriorityCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            KotlinUtils.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // First integrity check: the stored hash bytes.
            boolean hashCheckEnabled = !CommonUtilsKt.checksDisabled();
            if (hashCheckEnabled) {
                Helpers.checkExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.hashValid = false;
                }
            }
            int hashPending;
            // hashPending is 1 only when no bytes are cached and checks are enabled. With checks
            // disabled and nothing cached, the comparison below is skipped. Once bytes are cached,
            // the comparison runs even when checks are disabled.
            if (IntegrityCheck.hashBytes == null && hashCheckEnabled) {
                hashPending = 1;
            } else {
                hashPending = 0;
            }
            if (IntegrityCheck.hashBytes == null && hashPending != 0) {
                // The second null test under hashLock stops two threads that both saw null from
                // loading the bytes twice.
                synchronized (IntegrityCheck.hashLock) {
                    if (IntegrityCheck.hashBytes == null) {
                        IntegrityCheck.setHashBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // The index and the expected byte come from fixed inputs. The block exits early only
            // if the byte at that index matches and the ByteCheckTable result agrees with the
            // combined value read at a second derived index.
            int hashIndex = Helpers.mapIndex(166);
            byte expectedHashByte = Byte.valueOf((byte) 18).byteValue();
            hashCheck: {
                if (IntegrityCheck.hashBytes != null || hashPending != 0) {
                    byte[] hash = IntegrityCheck.hashBytes;
                    if (hash == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (hash[hashIndex] == expectedHashByte) {
                        int expected = ((Number) Helpers.apply(hashIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] hashAgain = IntegrityCheck.hashBytes;
                        if (hashAgain == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Helpers.combine(59, hashAgain[Helpers.combine(7, hashIndex)] & 0xff)) {
                            break hashCheck;
                        }
                    }
                    // Reached when either comparison fails. It clears hashValid and rewrites
                    // hashCounter, which the context check later reads.
                    IntegrityCheck.hashValid = false;
                    int counter = IntegrityCheck.hashCounter;
                    IntegrityCheck.hashCounter = counter / (counter - 8);
                    byte[] hashBytes = IntegrityCheck.hashBytes;
                    if (hashBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityCheck.hashCounter = hashBytes[hashIndex * expectedHashByte];
                    boolean hashValid = IntegrityCheck.hashValid;
                }
            }

            // Second integrity check: the signing certificate.
            boolean signatureCheckEnabled = !CommonUtilsKt.checksDisabled();
            if (signatureCheckEnabled) {
                IntegrityCheck.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.signatureValid = false;
                }
            }
            int signaturePending;
            if (IntegrityCheck.signatureBytes == null && signatureCheckEnabled) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            // Same double-checked pattern under signatureLock. Only the first entry of the
            // package's signatures array is kept, as bytes.
            if (IntegrityCheck.signatureBytes == null && signaturePending != 0) {
                synchronized (IntegrityCheck.signatureLock) {
                    if (IntegrityCheck.signatureBytes == null) {
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), IntegrityCheck.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureData = KotlinUtils.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureData, "c.toByteArray()");
                        IntegrityCheck.setSignatureBytes(signatureData);
                    }
                }
            }
            int signatureIndex = Helpers.mapIndex(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            // Unlike the hash check there is no second comparison: a match of the single byte at
            // the derived index is enough to pass.
            if (IntegrityCheck.signatureBytes != null || signaturePending != 0) {
                byte[] signature = IntegrityCheck.signatureBytes;
                if (signature == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signature[signatureIndex] != expectedSignatureByte) {
                    // On a mismatch it clears signatureValid and rewrites signatureCounter, which
                    // the context check also reads.
                    IntegrityCheck.signatureValid = false;
                    int counter = IntegrityCheck.signatureCounter;
                    IntegrityCheck.signatureCounter = counter / (counter - 12);
                    byte[] signatureAgain = IntegrityCheck.signatureBytes;
                    if (signatureAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityCheck.signatureCounter = signatureAgain[expectedSignatureByte * signatureIndex];
                    boolean signatureValid = IntegrityCheck.signatureValid;
                }
            }

            // Third integrity check: the application context class.
            boolean contextCheckEnabled = !CommonUtilsKt.checksDisabled();
            if (contextCheckEnabled) {
                Configuration configuration = IntegrityCheck.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.contextValid = false;
                }
            }
            int contextPending;
            if (IntegrityCheck.contextMethodNames == null && contextCheckEnabled) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            // Same double-checked pattern under contextLock. From the runtime class of the
            // application context it records three things: the first public method named
            // expectedMethodName (or null), the superclass's simple name, and the set of all
            // public method names.
            if (IntegrityCheck.contextMethodNames == null && contextPending != 0) {
                synchronized (IntegrityCheck.contextLock) {
                    if (IntegrityCheck.contextMethodNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        // Linear search that stops at the first matching name. If no name matches,
                        // method is left null instead of failing.
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityCheck.expectedMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        IntegrityCheck.contextMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // A class with no superclass yields null here. That null is later copied
                        // to cachedSuperclassName, and the comparison below throws on it.
                        IntegrityCheck.contextSuperclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // getMethods lists public methods including inherited ones, so overloads
                        // repeat names. The HashSet keeps each name once.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsExpected;
                        // implementsExpected becomes 1 at the first interface equal to
                        // expectedInterface. getInterfaces returns only interfaces the runtime
                        // class declares directly, not those of its superclasses.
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
                        // A found method's name already comes from the same getMethods list, so it
                        // is in the set. The fallback name is what the comparison looks up when no
                        // method was found. Adding it here means a context implementing that
                        // interface cannot take the early exit below.
                        if (implementsExpected != 0) {
                            names.add(IntegrityCheck.fallbackMethodName());
                        }
                        IntegrityCheck.contextMethodNames = names;
                        IntegrityCheck.contextClassName = context.getClass().getSimpleName();
                        IntegrityCheck.cachedContextMethod = IntegrityCheck.contextMethod;
                        IntegrityCheck.cachedSuperclassName = IntegrityCheck.contextSuperclassName;
                    }
                }
            }
            // The early exit needs three things together. First, the StringUtils.indexOf result
            // for the class name within the superclass name must equal signatureCounter minus
            // hashCounter. Second, the looked-up name must be absent from the set. Third, the
            // superclass name must have the expected length.
            contextCheck: {
                if (IntegrityCheck.contextMethodNames != null || contextPending != 0) {
                    String superclassName = IntegrityCheck.cachedSuperclassName;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityCheck.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringUtils.indexOf((CharSequence) superclassName, className, 0, false, 6) == IntegrityCheck.signatureCounter - IntegrityCheck.hashCounter) {
                        HashSet<String> names = IntegrityCheck.contextMethodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityCheck.contextMethod;
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityCheck.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!names.contains(name)) {
                            String superName = IntegrityCheck.contextSuperclassName;
                            if (superName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superName.length() == IntegrityCheck.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Any failed condition clears contextValid and wipes both cached byte arrays
                    // in place. The fields stay non-null, so later runs compare the same arrays
                    // instead of reloading them.
                    IntegrityCheck.contextValid = false;
                    byte[] hash = IntegrityCheck.hashBytes;
                    if (hash == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    KotlinUtils.wipe(hash);
                    byte[] signature = IntegrityCheck.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(signature);
                    boolean contextValid = IntegrityCheck.contextValid;
                }
            }

            // Lazily creates the database singleton.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked locking on the Companion object builds the Room database once; later
            // runs reuse TvPlayerDatabase.instance.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // The file is TvPlayer.db, opened through Requery's SQLite open helper
                        // instead of the framework one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Every step from version 1 to 28 is registered in order, so a file at any
                        // of those versions upgrades one step at a time. A gap would make Room
                        // refuse to open files older than it.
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
                        if (databaseCompanion == null) {
                            throw null;
                        }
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
            // The cast to ChannelDaoImpl gives direct access to the DAO's shared update statement
            // and its database, so the update is run here step by step.
            ChannelDao channelDao = database.channelDao();
            long channelId = this.channelId;
            Integer priority = this.priority;
            ChannelDaoImpl queries = (ChannelDaoImpl) channelDao;
            queries.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = queries.setAudioDecoderPriorityStatement.acquire();
            // Parameter 1 is the priority, bound as NULL when absent so the column is cleared.
            // Parameter 2 is the channel id, which selects the row.
            if (priority == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, priority.intValue());
            }
            statement.bindLong(2, channelId);
            // If executeUpdateDelete throws, setTransactionSuccessful is never reached, and
            // endTransaction in the finally block rolls the change back.
            queries.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                queries.database.setTransactionSuccessful();
            } finally {
                queries.database.endTransaction();
                // inUse is cleared only when this statement is the holder's cached one, which lets
                // the next acquire reuse it. Any other statement is left alone.
                SessionHolder sharedStatement = queries.setAudioDecoderPriorityStatement;
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception such as the one getPackageInfo can throw,
            // is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // T is inferred as RuntimeException at the call site, so any Throwable escapes without being
    // declared. The method always throws and never returns.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
