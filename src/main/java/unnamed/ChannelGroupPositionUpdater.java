/*
 * Runs as a coroutine body that stores a channel group's new position in the database, after three
 * integrity checks on cached resource bytes, the app signing certificate and the application
 * context class. create copies the captured group id and position into a fresh instance bound to
 * the given scope, and invoke runs create and then invokeSuspend at once. The checks share static
 * state in CoreSettings: each loads its data once under its own lock, and a failed check
 * overwrites check values that the later context check reads. invokeSuspend then builds the Room
 * database singleton lazily and runs a prepared update inside a transaction, returning Unit or
 * throwing.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setPosition$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class ChannelGroupPositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the scope handed to create; invokeSuspend never reads it.
    public CoroutineScope p$;
    // Bound as the second statement parameter when the update runs.
    public final long groupId;
    // Bound as the first statement parameter when the update runs.
    public final int position;

    // The arity 2 passed to the superclass matches the two arguments of Function2.invoke.
    public ChannelGroupPositionUpdater(long groupId, int position, Continuation completion) {
        super(2, completion);
        this.groupId = groupId;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null continuation is rejected before any instance is built, so the copy below always
        // has a completion to resume.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call gets a new instance carrying the same group id and position, so state set on
        // one run never leaks into another.
        ChannelGroupPositionUpdater updater = new ChannelGroupPositionUpdater(groupId, position, completion);
        updater.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be the continuation; the fresh instance is run straight away
        // with Unit as its resumed result.
        return ((ChannelGroupPositionUpdater) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity check of the resource bytes.
            boolean checkResources = !CommonUtilsKt.shouldSkipChecks();
            if (checkResources) {
                Utils.verifyExpression("appContext.resources");
                if (!(2 == 2)) {
                    CoreSettings.resourcesValid = false;
                }
            }
            // Bytes are loaded only when checks are not skipped and nothing is cached yet; the
            // second null test under resourceLock keeps concurrent callers from loading twice.
            boolean loadResources = CoreSettings.resourceBytes == null && checkResources;
            if (CoreSettings.resourceBytes == null && loadResources) {
                synchronized (CoreSettings.resourceLock) {
                    if (CoreSettings.resourceBytes == null) {
                        CoreSettings.setResourceBytes(CommonUtilsKt.getPrimaryBytes());
                    }
                }
            }
            int resourceIndex = Utils.indexFor(166);
            byte expectedResourceByte = Byte.valueOf((byte) 18).byteValue();
            resourceCheck: {
                // Once bytes are cached the check runs even on a call where shouldSkipChecks is
                // true; with checks skipped and nothing cached it is left out.
                if (CoreSettings.resourceBytes != null || loadResources) {
                    byte[] bytes = CoreSettings.resourceBytes;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs both the byte at the computed index and the table lookup
                    // compared with the sumCopy result to match; either mismatch falls through to
                    // the failure steps.
                    if (bytes[resourceIndex] == expectedResourceByte) {
                        int expectedValue = ((Number) Utils.lookup(resourceIndex, ByteCheckTable.resourceEntry)).intValue();
                        byte[] currentBytes = CoreSettings.resourceBytes;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == Utils.sumCopy(59, currentBytes[Utils.sumCopy(7, resourceIndex)] & 0xff)) {
                            break resourceCheck;
                        }
                    }
                    // On failure resourcesValid is cleared and resourceCheckValue is overwritten,
                    // which changes the difference tested later in the context check.
                    CoreSettings.resourcesValid = false;
                    int checkValue = CoreSettings.resourceCheckValue;
                    CoreSettings.resourceCheckValue = checkValue / (checkValue - 8);
                    byte[] failedBytes = CoreSettings.resourceBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.resourceCheckValue = failedBytes[resourceIndex * expectedResourceByte];
                    boolean resourcesValid = CoreSettings.resourcesValid;
                }
            }

            // Integrity check of the signing certificate.
            boolean checkSignature = !CommonUtilsKt.shouldSkipChecks();
            if (checkSignature) {
                CoreSettings.resources.getConfiguration();
                if (!(2 == 2)) {
                    CoreSettings.signatureValid = false;
                }
            }
            // Same load-once pattern as the resource bytes, guarded by signatureLock.
            boolean loadSignature = CoreSettings.signatureBytes == null && checkSignature;
            if (CoreSettings.signatureBytes == null && loadSignature) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        // Reads the package's own signatures with flags from
                        // CoreSettings.signatureFlags and caches the encoded bytes of the one
                        // picked by SignatureHasher.first.
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] bytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                        CoreSettings.setSignatureBytes(bytes);
                    }
                }
            }
            int signatureIndex = Utils.indexFor(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            // Unlike the resource check, this one has a single byte comparison before its failure
            // steps.
            if (CoreSettings.signatureBytes != null || loadSignature) {
                byte[] bytes = CoreSettings.signatureBytes;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[signatureIndex] != expectedSignatureByte) {
                    // Overwrites signatureCheckValue, the other operand of the difference compared
                    // in the context check.
                    CoreSettings.signatureValid = false;
                    int checkValue = CoreSettings.signatureCheckValue;
                    CoreSettings.signatureCheckValue = checkValue / (checkValue - 12);
                    byte[] failedBytes = CoreSettings.signatureBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureCheckValue = failedBytes[expectedSignatureByte * signatureIndex];
                    boolean signatureValid = CoreSettings.signatureValid;
                }
            }

            // Integrity check of the application context class.
            boolean checkContext = !CommonUtilsKt.shouldSkipChecks();
            if (checkContext) {
                Configuration configuration = CoreSettings.configuration;
                if (!(2 == 2)) {
                    CoreSettings.contextValid = false;
                }
            }
            // The context data is collected once under contextLock and then reused by every later
            // call.
            boolean loadContext = CoreSettings.contextMethodNames == null && checkContext;
            if (CoreSettings.contextMethodNames == null && loadContext) {
                synchronized (CoreSettings.contextLock) {
                    if (CoreSettings.contextMethodNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        // Scans the public methods, inherited ones included, for the first whose
                        // name equals expectedMethodName; method stays null when none matches.
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.expectedMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.contextMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // Stays null for a class with no superclass, which makes the later context
                        // check raise a NullPointerException through throwNpe.
                        CoreSettings.contextSuperclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Collects every public method name of the context class, inherited ones
                        // included, as input for the name set.
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            names.add(each.getName());
                        }
                        HashSet set = CollectionUtils.listHasher((Iterable) names);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = false;
                                break;
                            }
                            // getInterfaces lists only interfaces the class itself declares, so
                            // one inherited from a superclass does not count here.
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.expectedInterface()))) {
                                hasInterface = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // When the expected interface is present, interfaceMethodName joins the
                        // name set, which matters for the fallback name chosen in the check below.
                        if (hasInterface) {
                            set.add(CoreSettings.interfaceMethodName());
                        }
                        // The set is stored together with the class name and checked copies of the
                        // found method and superclass name, which the check below reads.
                        CoreSettings.contextMethodNames = set;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.checkedMethod = CoreSettings.contextMethod;
                        CoreSettings.checkedSuperclassName = CoreSettings.contextSuperclassName;
                    }
                }
            }
            contextCheck: {
                if (CoreSettings.contextMethodNames != null || loadContext) {
                    String superclassName = CoreSettings.checkedSuperclassName;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = CoreSettings.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The first stage passes only when the position found by StringSearch.indexOf
                    // equals signatureCheckValue minus resourceCheckValue, so a failed resource or
                    // signature check earlier in this call can change the outcome here.
                    if (StringSearch.indexOf((CharSequence) superclassName, className, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.resourceCheckValue) {
                        HashSet<String> methodNames = CoreSettings.contextMethodNames;
                        if (methodNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.contextMethod;
                        String name;
                        // Without a matching method the interface method name is used instead; if
                        // the interface was found it was added at the step above, so contains is
                        // true and the check fails.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.interfaceMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!methodNames.contains(name)) {
                            String contextSuperclassName = CoreSettings.contextSuperclassName;
                            if (contextSuperclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Last condition: the superclass simple name must have the length
                            // given by expectedSuperclassNameLength.
                            if (contextSuperclassName.length() == CoreSettings.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure the cached resource and signature arrays are passed to the
                    // scramble helpers; if either was never loaded, throwNpe raises a
                    // NullPointerException here.
                    CoreSettings.contextValid = false;
                    byte[] resourceBytes = CoreSettings.resourceBytes;
                    if (resourceBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.scramble(resourceBytes);
                    byte[] signatureBytes = CoreSettings.signatureBytes;
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.scramble(signatureBytes);
                    boolean contextValid = CoreSettings.contextValid;
                }
            }

            // Lazily creates the database singleton.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked creation under the Companion lock so the database is built at most
            // once per process.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens the database file named TvPlayer.db through the requery open
                        // helper factory set on the next line.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Each migration moves the schema up one version, so Room can chain them
                        // to reach the current schema from any stored version between 1 and 27.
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
            // Read again outside the lock because the branch above is skipped when another thread
            // already built it.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Stores the new position of the group in a transaction.
            FavoriteDao dao = database.getFavoriteDao();
            long groupId = this.groupId;
            int position = this.position;
            // Uses the shared prepared statement of the concrete DAO directly, so getFavoriteDao
            // must return a ChannelDatabase or the cast throws ClassCastException.
            ChannelDatabase daoImpl = (ChannelDatabase) dao;
            // Room raises an error here when called from inside a suspending transaction on this
            // thread.
            daoImpl.database.assertNotSuspendingTransaction();
            // Parameter 1 takes the position and parameter 2 the group id, so the statement's
            // placeholders must follow that order.
            SupportSQLiteStatement statement = daoImpl.updatePositionStatement.acquire();
            statement.bindLong(1, position);
            statement.bindLong(2, groupId);
            daoImpl.database.beginTransaction();
            try {
                // The row count is ignored, so an unknown group id updates zero rows without an
                // error.
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; an
                // exception from the update leaves the transaction rolled back.
                daoImpl.database.endTransaction();
                SessionHolder sharedStatement = daoImpl.updatePositionStatement;
                // The in-use flag is cleared only when the acquired statement is the cached one,
                // which frees it for the next acquire.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as a package lookup failure included, leaves
            // invokeSuspend unwrapped.
            throw rethrow(thrown);
        }
    }

    // The cast to T is erased, so the throwable propagates as is; the RuntimeException return type
    // only lets callers write throw rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
