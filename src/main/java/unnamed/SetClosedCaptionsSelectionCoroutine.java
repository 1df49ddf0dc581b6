/*
 * Runs the body of a coroutine that stores a closed-captions track selection for one channel.
 * Before writing, it runs integrity checks: two probes into a lazily loaded data byte array, one
 * into a hash of the app's signing certificates, and one over the reflected methods, superclass
 * and interfaces of the application context. Each failed check clears a validity flag in
 * CoreSettings, and some also rewrite check values or alter the cached arrays. It then lazily
 * builds the Room database singleton and runs the DAO's prepared update inside a transaction.
 * create copies the captured id and selection into a fresh instance bound to a scope, and invoke
 * chains create with invokeSuspend.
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

/* compiled from: ChannelRepository.kt */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setClosedCaptionsSelection$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetClosedCaptionsSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create from the first invoke argument. invokeSuspend never reads it.
    public CoroutineScope scope;
    // Bound as the second statement parameter, so it picks which channel row the update touches.
    public final long channelId;
    public final TrackSelection selection;

    // Arity 2 matches Function2: the scope plus the completion continuation.
    public SetClosedCaptionsSelectionCoroutine(long j, TrackSelection trackLocation, Continuation continuation) {
        super(2, continuation);
        this.channelId = j;
        this.selection = trackLocation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Kotlin's null check for the completion argument. throwParameterIsNullException throws,
        // so the following throw null is never reached.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call gets a new instance, so runs started from the same lambda keep separate state.
        SetClosedCaptionsSelectionCoroutine coroutine = new SetClosedCaptionsSelectionCoroutine(this.channelId, this.selection, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new coroutine straight to completion, with Unit as the resumption value.
        return ((SetClosedCaptionsSelectionCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SignatureHasher.throwOnFailure(obj);
            Resources resources = AppContext.get().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.dataValid = false;
            }

            // Integrity check on the bundled data bytes.
            int loadData;
            // loadData is 1 exactly when the array was null at this first read.
            if (CoreSettings.dataBytes == null) {
                loadData = 1;
            } else {
                loadData = 0;
            }
            // Double-checked locking: the unlocked test skips the lock once the array exists. The
            // locked re-test makes sure a1 runs only once even when several coroutines race here.
            if (CoreSettings.dataBytes == null && loadData != 0) {
                synchronized (CoreSettings.dataLock) {
                    if (CoreSettings.dataBytes == null) {
                        // The result is cached in CoreSettings, so later runs probe the same array
                        // instead of reloading it.
                        CoreSettings.setDataBytes(CommonUtilsKt.a1());
                    }
                }
            }
            int dataIndex = Utils.offsetFor(47);
            byte expectedDataByte = Byte.valueOf((byte) 36).byteValue();
            dataCheck: {
                // The probe runs whenever the array exists or a load was just attempted. If a1
                // left it null, the throwNpe path ends the coroutine with an exception.
                if (CoreSettings.dataBytes != null || loadData != 0) {
                    byte[] dataBytes = CoreSettings.dataBytes;
                    if (dataBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passes only when the byte at the offset equals the expected byte and f41 of
                    // the offset equals Utils.sumCopy(51, …) of the unsigned byte at
                    // Utils.sumCopy(3, dataIndex). Passing breaks out of the labeled block and
                    // skips the failure steps.
                    if (dataBytes[dataIndex] == expectedDataByte) {
                        int mapped = ((Number) CommonUtilsFunctionRef.INSTANCE.invoke(Integer.valueOf(dataIndex))).intValue();
                        byte[] checkedBytes = CoreSettings.dataBytes;
                        if (checkedBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (mapped == Utils.sumCopy(51, checkedBytes[Utils.sumCopy(3, dataIndex)] & 0xff)) {
                            break dataCheck;
                        }
                    }
                    // On mismatch, dataValid is cleared and dataCheckValue is rewritten twice. The
                    // first rewrite divides by current - 8 and throws ArithmeticException when the
                    // value is 8. The second reads the byte at offset times expected byte.
                    // dataCheckValue later feeds the comparison in the environment check.
                    CoreSettings.dataValid = false;
                    int current = CoreSettings.dataCheckValue;
                    CoreSettings.dataCheckValue = current / (current - 8);
                    byte[] failedBytes = CoreSettings.dataBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.dataCheckValue = failedBytes[dataIndex * expectedDataByte];
                    boolean dataStillValid = CoreSettings.dataValid;
                }
            }

            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // When isFlagSet is true, reloadData stays 0 and a missing array is not loaded. The
            // probe below still runs if an earlier step already loaded the array.
            boolean checkData = !CommonUtilsKt.isFlagSet();
            if (checkData) {
                Utils.checkString("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.dataValid = false;
                }
            }
            int reloadData;
            if (CoreSettings.dataBytes == null && checkData) {
                reloadData = 1;
            } else {
                reloadData = 0;
            }
            if (CoreSettings.dataBytes == null && reloadData != 0) {
                synchronized (CoreSettings.dataLock) {
                    if (CoreSettings.dataBytes == null) {
                        CoreSettings.setDataBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Same pattern as the first probe, with different constants. The comparison value
            // comes from ByteCheckTable via Utils.applyFunction instead of the f41 reference.
            int secondDataIndex = Utils.offsetFor(166);
            byte secondExpectedByte = Byte.valueOf((byte) 18).byteValue();
            secondDataCheck: {
                if (CoreSettings.dataBytes != null || reloadData != 0) {
                    byte[] dataBytes = CoreSettings.dataBytes;
                    if (dataBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (dataBytes[secondDataIndex] == secondExpectedByte) {
                        int mapped = ((Number) Utils.applyFunction(secondDataIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] checkedBytes = CoreSettings.dataBytes;
                        if (checkedBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (mapped == Utils.sumCopy(59, checkedBytes[Utils.sumCopy(7, secondDataIndex)] & 0xff)) {
                            break secondDataCheck;
                        }
                    }
                    // Same failure handling as the first data probe, including the division by
                    // current - 8.
                    CoreSettings.dataValid = false;
                    int current = CoreSettings.dataCheckValue;
                    CoreSettings.dataCheckValue = current / (current - 8);
                    byte[] failedBytes = CoreSettings.dataBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.dataCheckValue = failedBytes[secondDataIndex * secondExpectedByte];
                    boolean secondDataStillValid = CoreSettings.dataValid;
                }
            }

            // Integrity check on the signing certificate.
            boolean checkSignature = !CommonUtilsKt.isFlagSet();
            // With the flag set, signature bytes are neither loaded nor probed unless an earlier
            // run cached them.
            if (checkSignature) {
                CoreSettings.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.signatureValid = false;
                }
            }
            int loadSignature;
            if (CoreSettings.signatureBytes == null && checkSignature) {
                loadSignature = 1;
            } else {
                loadSignature = 0;
            }
            if (CoreSettings.signatureBytes == null && loadSignature != 0) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        // getPackageInfo can throw the checked NameNotFoundException. It reaches
                        // the caller unchanged through the catch and sneakyThrow.
                        Signature[] signatures = AppContext.get().getPackageManager()
                                .getPackageInfo(AppContext.get().getPackageName(), CoreSettings.packageInfoFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        // The certificate hash is computed once under signatureLock and then
                        // reused by every later run.
                        byte[] byteArray = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.setSignatureBytes(byteArray);
                    }
                }
            }
            int signatureIndex = Utils.offsetFor(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.signatureBytes != null || loadSignature != 0) {
                byte[] signatureBytes = CoreSettings.signatureBytes;
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only one byte is compared here. A mismatch clears signatureValid and rewrites
                // signatureCheckValue; that division throws when the value is 12.
                if (signatureBytes[signatureIndex] != expectedSignatureByte) {
                    CoreSettings.signatureValid = false;
                    int current = CoreSettings.signatureCheckValue;
                    CoreSettings.signatureCheckValue = current / (current - 12);
                    byte[] failedBytes = CoreSettings.signatureBytes;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureCheckValue = failedBytes[expectedSignatureByte * signatureIndex];
                    boolean signatureStillValid = CoreSettings.signatureValid;
                }
            }

            // Integrity check on the runtime environment of the application context.
            boolean checkEnvironment = !CommonUtilsKt.isFlagSet();
            if (checkEnvironment) {
                Configuration configuration = CoreSettings.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.environmentValid = false;
                }
            }
            int loadEnvironment;
            // methodNames doubles as the marker that the environment data has been gathered; the
            // other fields written with it are set in the same locked block.
            if (CoreSettings.methodNames == null && checkEnvironment) {
                loadEnvironment = 1;
            } else {
                loadEnvironment = 0;
            }
            if (CoreSettings.methodNames == null && loadEnvironment != 0) {
                synchronized (CoreSettings.environmentLock) {
                    if (CoreSettings.methodNames == null) {
                        Context context = AppContext.get();
                        Class<?> cls = context.getClass();
                        // Linear scan for the first public method, including inherited ones, whose
                        // name equals targetMethodName. method stays null when none matches.
                        Method[] methods = AppContext.get().getClass().getMethods();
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
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.targetMethodName())).booleanValue()) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.matchedMethod = method;
                        Class<?> superclass = cls.getSuperclass();
                        // Records the superclass's simple name, or null when the context class has
                        // no superclass. A null here later fails the NPE check in the environment
                        // test.
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContext.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        // Collects every public method name; overloads collapse to one entry in
                        // the hash set.
                        Collection<String> names = new ArrayList<>(methods2.length);
                        for (Method method2 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            names.add(method2.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) names);
                        Class<?>[] interfaces = AppContext.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        int implementsInterface;
                        while (true) {
                            if (i2 >= length2) {
                                implementsInterface = 0;
                                break;
                            }
                            // getInterfaces lists only interfaces declared directly on the context
                            // class, not ones inherited from superclasses.
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[i2], CoreSettings.targetInterface())).booleanValue()) {
                                implementsInterface = 1;
                                break;
                            }
                            i2++;
                        }
                        if (implementsInterface != 0) {
                            // The fallback name is added only when the target interface is
                            // declared, which affects the contains test below.
                            hashSet.add(CoreSettings.fallbackMethodName());
                        }
                        // methodNames is assigned after the set is complete, so an unlocked reader
                        // that sees it non-null also sees the full set.
                        CoreSettings.methodNames = hashSet;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.cachedMethod = CoreSettings.matchedMethod;
                        CoreSettings.cachedSuperclassName = CoreSettings.superclassName;
                    }
                }
            }
            environmentCheck: {
                if (CoreSettings.methodNames != null || loadEnvironment != 0) {
                    String str = CoreSettings.cachedSuperclassName;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String str2 = CoreSettings.contextClassName;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The first condition compares a string index with signatureCheckValue minus
                    // dataCheckValue. Any earlier failure that rewrote those values therefore also
                    // changes the outcome here.
                    if (StringSearch.indexOf((CharSequence) str, str2, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.dataCheckValue) {
                        HashSet<String> hashSet2 = CoreSettings.methodNames;
                        if (hashSet2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method3 = CoreSettings.matchedMethod;
                        String str3;
                        // When no method matched, the fallback name is looked up instead.
                        if (method3 == null || (str3 = method3.getName()) == null) {
                            str3 = CoreSettings.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(str3, "im1?.name ?: in1");
                        // The name set comes from the same getMethods list as the search, so a
                        // matched method's name is always in it and this branch fails. It passes
                        // only when no method matched and the fallback name was not added.
                        if (!hashSet2.contains(str3)) {
                            String str4 = CoreSettings.superclassName;
                            if (str4 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The last condition is a length match on the raw superclass name.
                            if (str4.length() == CoreSettings.expectedSuperclassNameLength()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // On failure, both cached arrays are altered in place, so later runs probe
                    // changed contents. Both arrays must be non-null here, or the throwNpe path
                    // fires; that happens, for example, when isFlagSet skipped loading the
                    // signature bytes.
                    CoreSettings.environmentValid = false;
                    byte[] dataBytes = CoreSettings.dataBytes;
                    if (dataBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipeBytes(dataBytes);
                    byte[] signatureBytes = CoreSettings.signatureBytes;
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.scrambleBytes(signatureBytes);
                    boolean environmentStillValid = CoreSettings.environmentValid;
                }
            }

            // Lazily creates the database singleton.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked locking on the Companion object, so concurrent callers build the
            // database at most once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion lockedCompanion = TvPlayerDatabase.Companion;
                        // Uses the application context and the fixed file name TvPlayer.db.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Requery's open-helper factory supplies the SQLite implementation in
                        // place of the platform one.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The chain runs unbroken from 1_2 to 27_28, so Room can upgrade a stored
                        // file from any of those versions. A new schema version needs its
                        // migration appended here.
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
                        if (lockedCompanion == null) {
                            throw null;
                        }
                        // instance is published only after build returns, so other threads never
                        // see a partly built database.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Re-read outside the lock. The null check guards against a failed build.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao channelDao = database.channelDao();
            long id = this.channelId;
            TrackSelection trackLocation = this.selection;
            // The cast gives direct access to the DAO's prepared statement and converters. It
            // throws if channelDao returns another implementation.
            ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
            dao.database.assertNotSuspendingTransaction();
            // The acquired statement is shared; the finally block below releases it.
            SupportSQLiteStatement statement = dao.setClosedCaptionsStatement.acquire();
            // A null result from the converter binds SQL NULL. Parameter 1 is the selection and
            // parameter 2 is the channel id, matching the statement's placeholder order.
            String value = dao.converters.trackLocationToString(trackLocation);
            if (value == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value);
            }
            statement.bindLong(2, id);
            dao.database.beginTransaction();
            try {
                // setTransactionSuccessful is reached only if the update does not throw. Otherwise
                // endTransaction rolls the change back.
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                SessionHolder sharedStatement = dao.setClosedCaptionsStatement;
                // Only the cached statement's inUse flag is cleared, so a statement created
                // separately does not release the shared one.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            // Returning Unit completes the coroutine with no value.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged, which is how getPackageInfo's
            // checked exception gets out of invokeSuspend.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The method never
        // returns normally; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
