/*
 * Coroutine body that stores a custom name for one channel group in the app's Room database,
 * binding null when no name is given. Before the update, invokeSuspend runs three checks in a
 * fixed order: a byte table, the app's signing certificate bytes and the shape of the application
 * context class. Each check loads its data once under its own lock into CoreSettings and clears a
 * pass flag there when its comparison fails. The body then builds the single TvPlayerDatabase
 * instance on first use and runs the update inside a transaction. create and invoke run each start
 * on a fresh copy carrying the same group id and name.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setCustomGroupName$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetCustomGroupNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Bound as the second statement argument to pick the group row.
    public final long groupId;
    // Bound as the first argument; null is bound as SQL NULL.
    public final String customName;

    public SetCustomGroupNameCoroutine(long groupId, String customName, Continuation continuation) {
        super(2, (Continuation)continuation);
        this.groupId = groupId;
        this.customName = customName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "completion");
        // Each start gets a new instance with the same captured values but its own continuation
        // and scope.
        SetCustomGroupNameCoroutine copy = new SetCustomGroupNameCoroutine(this.groupId, this.customName, continuation);
        copy.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body has no suspension points, so the call ends with Unit or with a thrown error.
        return ((SetCustomGroupNameCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Loads and checks the primary byte table.
            boolean checkPrimary = !CommonUtilsKt.shouldSkipChecks();
            if (checkPrimary) {
                IndexCodec.verify("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.primaryCheckPassed = false;
                }
            }
            int primaryPending;
            // primaryPending is 1 only when checks are enabled and the table is not loaded yet.
            if (CoreSettings.primaryBytes == null && checkPrimary) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            // Double-checked loading: the unlocked null test avoids the lock once loaded, and the
            // test inside primaryLock keeps two threads from initialising the table twice.
            if (CoreSettings.primaryBytes == null && primaryPending != 0) {
                synchronized (CoreSettings.primaryLock) {
                    if (CoreSettings.primaryBytes == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.getPrimaryBytes());
                    }
                }
            }
            int primaryIndex = IndexCodec.decodeIndex(166);
            byte primaryMarker = Byte.valueOf((byte) 18).byteValue();
            primaryCheck: {
                // The comparison runs when the table is loaded, even if checks are skipped on this
                // call, or when this call has just loaded it.
                if (CoreSettings.primaryBytes != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.primaryBytes;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // To pass, the byte at primaryIndex must equal the marker, and a second byte
                    // read at an offset derived from the index and combined with 59 must equal the
                    // ByteCheckTable value for the index. Passing breaks out before the failure
                    // path.
                    if (bytes[primaryIndex] == primaryMarker) {
                        int expected = ((Number) IndexCodec.applyFunction(primaryIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] current = CoreSettings.primaryBytes;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == IndexCodec.combine(59, current[IndexCodec.combine(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure path: clears primaryCheckPassed and rewrites primaryCounter, which
                    // the environment check later uses in its comparison.
                    CoreSettings.primaryCheckPassed = false;
                    int counter = CoreSettings.primaryCounter;
                    CoreSettings.primaryCounter = counter / (counter - 8);
                    byte[] failedBytes = CoreSettings.primaryBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.primaryCounter = failedBytes[primaryIndex * primaryMarker];
                    boolean passed = CoreSettings.primaryCheckPassed;
                }
            }

            // Loads and checks the signing certificate bytes.
            boolean checkSecondary = !CommonUtilsKt.shouldSkipChecks();
            if (checkSecondary) {
                CoreSettings.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.secondaryCheckPassed = false;
                }
            }
            int secondaryPending;
            if (CoreSettings.secondaryBytes == null && checkSecondary) {
                secondaryPending = 1;
            } else {
                secondaryPending = 0;
            }
            // Same once-only pattern under secondaryLock. It keeps the bytes of the first
            // signature in this package's PackageInfo, read with the flags from getSignatureFlags.
            if (CoreSettings.secondaryBytes == null && secondaryPending != 0) {
                synchronized (CoreSettings.secondaryLock) {
                    if (CoreSettings.secondaryBytes == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            int secondaryIndex = IndexCodec.decodeIndex(96);
            byte secondaryMarker = Byte.valueOf((byte) 53).byteValue();
            // Only one byte is compared here. A mismatch clears secondaryCheckPassed and rewrites
            // secondaryCounter, which also feeds the environment comparison.
            if (CoreSettings.secondaryBytes != null || secondaryPending != 0) {
                byte[] bytes = CoreSettings.secondaryBytes;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[secondaryIndex] != secondaryMarker) {
                    CoreSettings.secondaryCheckPassed = false;
                    int counter = CoreSettings.secondaryCounter;
                    CoreSettings.secondaryCounter = counter / (counter - 12);
                    byte[] failedBytes = CoreSettings.secondaryBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.secondaryCounter = failedBytes[secondaryMarker * secondaryIndex];
                    boolean passed = CoreSettings.secondaryCheckPassed;
                }
            }

            // Inspects the application context class, its methods and interfaces.
            boolean checkEnvironment = !CommonUtilsKt.shouldSkipChecks();
            if (checkEnvironment) {
                Configuration configuration = CoreSettings.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.environmentCheckPassed = false;
                }
            }
            int environmentPending;
            if (CoreSettings.contextMethodNames == null && checkEnvironment) {
                environmentPending = 1;
            } else {
                environmentPending = 0;
            }
            // Same once-only pattern under environmentLock. A non-null contextMethodNames marks
            // that the context class has been inspected.
            if (CoreSettings.contextMethodNames == null && environmentPending != 0) {
                synchronized (CoreSettings.environmentLock) {
                    if (CoreSettings.contextMethodNames == null) {
                        Context context = AppContextHolder.get();
                        // getMethods lists public methods, inherited ones included, so the search
                        // and the name set below cover the whole public surface of the context
                        // class.
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        // Linear search for the first method whose name equals the target name;
                        // method stays null when none matches.
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // Null only when the context class has no superclass.
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Every public method name goes into a set, so overloads collapse to one
                        // entry.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsTarget;
                        // getInterfaces lists only directly declared interfaces. If the target
                        // interface is among them, the fallback name is added to the set as well.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsTarget = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getTargetInterface()))) {
                                implementsTarget = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsTarget != 0) {
                            names.add(CoreSettings.getFallbackMethodName());
                        }
                        CoreSettings.contextMethodNames = names;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        // Copies of the found method and superclass name are kept beside the
                        // originals for the comparison below.
                        CoreSettings.cachedMethod = CoreSettings.foundMethod;
                        CoreSettings.cachedSuperclassName = CoreSettings.superclassName;
                    }
                }
            }
            environmentCheck: {
                if (CoreSettings.contextMethodNames != null || environmentPending != 0) {
                    String superclassName = CoreSettings.cachedSuperclassName;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = CoreSettings.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Three conditions must all hold: the StringSearch.indexOf result for the
                    // class name within the superclass name equals secondaryCounter minus
                    // primaryCounter, the found method's name (or else the fallback name) is
                    // absent from the set, and the superclass name has the expected length. A
                    // found method always has its name in the set, so passing needs no matching
                    // method.
                    if (StringSearch.indexOf((CharSequence) superclassName, className, 0, false, 6) == CoreSettings.secondaryCounter - CoreSettings.primaryCounter) {
                        HashSet<String> names = CoreSettings.contextMethodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.foundMethod;
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!names.contains(name)) {
                            String superclass = CoreSettings.superclassName;
                            if (superclass == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superclass.length() == CoreSettings.getExpectedSuperclassNameLength()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Failure path: clears environmentCheckPassed and passes both loaded byte
                    // tables to the wipe helpers.
                    CoreSettings.environmentCheckPassed = false;
                    byte[] primary = CoreSettings.primaryBytes;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primary);
                    byte[] secondary = CoreSettings.secondaryBytes;
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(secondary);
                    boolean passed = CoreSettings.environmentCheckPassed;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked lazy creation under the Companion lock, so one TvPlayerDatabase
            // instance backs TvPlayer.db across callers.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Room opens the file through the Requery SQLite helper factory. The
                        // migrations step one version at a time from 1 to 28, so older databases
                        // are upgraded in order.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                        if (owner == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = created;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Read again after the lock, so an instance built by another thread is used.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            FavoriteDao dao = database.getFavoriteDao();
            long groupId = this.groupId;
            String customName = this.customName;
            // Cast to ChannelDatabase to reach its database and its shared update statement
            // directly.
            ChannelDatabase daoImpl = (ChannelDatabase) dao;
            // Room's check that this blocking call is not made inside a suspending transaction.
            daoImpl.database.assertNotSuspendingTransaction();
            // Example: groupId 42 with customName "Sports" binds "Sports" to argument 1 and 42 to
            // argument 2; with a null name, argument 1 is bound NULL.
            SupportSQLiteStatement statement = daoImpl.updateCustomGroupNameStatement.acquire();
            if (customName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, customName);
            }

            statement.bindLong(2, groupId);
            // The transaction is marked successful only if executeUpdateDelete returns normally;
            // otherwise endTransaction ends it without that mark.
            daoImpl.database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
                SessionHolder holder = daoImpl.updateCustomGroupNameStatement;
                // The inUse flag is reset only when the acquired statement is the holder's cached
                // one.
                if (statement == holder.cached) {
                    holder.inUse.set(false);
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any error, checked or not, is rethrown unchanged and unwrapped, so callers see the
            // original exception type.
            throw sneakyThrow(error);
        }
    }

    // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
    // RuntimeException return type only lets callers write throw at the call site; no value is
    // ever returned.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
