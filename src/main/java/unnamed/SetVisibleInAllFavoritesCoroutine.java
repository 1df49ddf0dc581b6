/*
 * Sets the visible-in-all-favorites flag of one playlist in the local Room database, as a Kotlin
 * suspend lambda that never suspends. Before the update, invokeSuspend runs three checks in a
 * fixed order: on reference data, on the app's signing signature and on the application context's
 * class. Each check lazily fills shared static state in IntegrityCheck and clears a static flag on
 * failure. None of those flags gate the update. It then lazily builds the database singleton and
 * runs one prepared update statement in a transaction, and any exception is rethrown unchanged
 * through sneakyThrow.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setVisibleInAllFavorites$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetVisibleInAllFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    // Row key and new value captured at construction; create copies both into every fresh
    // instance.
    public final long playlistId;
    public final boolean visible;

    public SetVisibleInAllFavoritesCoroutine(long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.playlistId = j;
        this.visible = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion is rejected through the Kotlin intrinsic, which throws, so the
        // trailing throw null is never reached.
        if (continuation != null) {
            SetVisibleInAllFavoritesCoroutine coroutine = new SetVisibleInAllFavoritesCoroutine(this.playlistId, this.visible, continuation);
            coroutine.scope = (CoroutineScope) obj;
            return (Continuation) coroutine;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resume value.
        return ((SetVisibleInAllFavoritesCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);

            // Check of the reference data.
            boolean dataCheckEnabled = !CommonUtilsKt.checksDisabled();
            // When checks are disabled, the load flags below stay false, and the comparison runs
            // only on data that an earlier call already loaded.
            if (dataCheckEnabled) {
                CheckUtils.noteExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.dataCheckPassed = false;
                }
            }
            // True only when the data is absent and checks are enabled. It also lets the
            // comparison below run right after loading in this same call.
            boolean loadReferenceData = IntegrityCheck.referenceData == null && dataCheckEnabled;
            if (IntegrityCheck.referenceData == null && loadReferenceData) {
                // The second null check under the lock stops a thread that waited here from
                // loading the data again.
                synchronized (IntegrityCheck.referenceDataLock) {
                    if (IntegrityCheck.referenceData == null) {
                        IntegrityCheck.loadReferenceData(CommonUtilsKt.getReferenceData());
                    }
                }
            }
            // The position and expected byte are fixed values. The position goes through
            // scaleIndex before it indexes the loaded array.
            int dataIndex = CheckUtils.scaleIndex(166);
            byte expectedDataByte = Byte.valueOf((byte) 18).byteValue();
            dataCheck:
            {
                if (IntegrityCheck.referenceData != null || loadReferenceData) {
                    byte[] data = IntegrityCheck.referenceData;
                    // Passing needs the direct byte match and also the transformed index to equal
                    // a mix of a second byte chosen by that index. Either mismatch falls through
                    // to the failure steps.
                    if (data[dataIndex] == expectedDataByte) {
                        int transformed = ((Number) CheckUtils.applyTransform(dataIndex, ByteCheckTable.transform)).intValue();
                        byte[] currentData = IntegrityCheck.referenceData;
                        if (transformed == CheckUtils.mix(59, currentData[CheckUtils.mix(7, dataIndex)] & 0xff)) {
                            break dataCheck;
                        }
                    }
                    // Failure clears the flag and rewrites dataCounter, which the class check
                    // later subtracts from signatureCounter.
                    IntegrityCheck.dataCheckPassed = false;
                    int counter = IntegrityCheck.dataCounter;
                    IntegrityCheck.dataCounter = counter / (counter - 8);
                    byte[] failedData = IntegrityCheck.referenceData;
                    IntegrityCheck.dataCounter = failedData[dataIndex * expectedDataByte];
                    boolean dataCheckPassed = IntegrityCheck.dataCheckPassed;
                }
            }

            // Check of the app signature.
            boolean signatureCheckEnabled = !CommonUtilsKt.checksDisabled();
            if (signatureCheckEnabled) {
                IntegrityCheck.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.signatureCheckPassed = false;
                }
            }
            // The same lazy, lock-guarded pattern as for the reference data, with its own lock and
            // its own enable flag.
            boolean loadSignature = IntegrityCheck.signatureBytes == null && signatureCheckEnabled;
            if (IntegrityCheck.signatureBytes == null && loadSignature) {
                synchronized (IntegrityCheck.signatureLock) {
                    if (IntegrityCheck.signatureBytes == null) {
                        // Reads this package's signatures from PackageManager using
                        // signatureFlags. pickSignature chooses one, and its byte form is stored.
                        Signature[] signatures = AppContext.get().getPackageManager()
                                .getPackageInfo(AppContext.get().getPackageName(), IntegrityCheck.signatureFlags()).signatures;
                        byte[] bytes = SignatureHasher.pickSignature(signatures).toByteArray();
                        IntegrityCheck.loadSignatureBytes(bytes);
                    }
                }
            }
            int signatureIndex = CheckUtils.scaleIndex(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            if (IntegrityCheck.signatureBytes != null || loadSignature) {
                byte[] bytes = IntegrityCheck.signatureBytes;
                // Here a single byte comparison decides the result.
                if (bytes[signatureIndex] != expectedSignatureByte) {
                    // Failure also rewrites signatureCounter, the other operand of the class
                    // check's comparison.
                    IntegrityCheck.signatureCheckPassed = false;
                    int counter = IntegrityCheck.signatureCounter;
                    IntegrityCheck.signatureCounter = counter / (counter - 12);
                    byte[] failedBytes = IntegrityCheck.signatureBytes;
                    IntegrityCheck.signatureCounter = failedBytes[expectedSignatureByte * signatureIndex];
                    boolean signatureCheckPassed = IntegrityCheck.signatureCheckPassed;
                }
            }

            // Check of the application context class.
            boolean classCheckEnabled = !CommonUtilsKt.checksDisabled();
            if (classCheckEnabled) {
                Configuration configuration = IntegrityCheck.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityCheck.classCheckPassed = false;
                }
            }
            boolean loadClassInfo = IntegrityCheck.methodNames == null && classCheckEnabled;
            if (IntegrityCheck.methodNames == null && loadClassInfo) {
                synchronized (IntegrityCheck.classInfoLock) {
                    if (IntegrityCheck.methodNames == null) {
                        Context context = AppContext.get();
                        Class contextClass = context.getClass();
                        // getMethods returns public methods, inherited ones included. The first
                        // one whose name equals expectedMethodName is kept, or null if none
                        // matches.
                        Method[] methods = AppContext.get().getClass().getMethods();
                        Method matchedMethod = null;
                        for (Method method : methods) {
                            if (Intrinsics.areEqual(method.getName(), IntegrityCheck.expectedMethodName())) {
                                matchedMethod = method;
                                break;
                            }
                        }
                        IntegrityCheck.matchedMethod = matchedMethod;
                        Class superclass = contextClass.getSuperclass();
                        IntegrityCheck.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContext.get().getClass().getMethods();
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                            names.add(method.getName());
                        }
                        // A set makes the later membership test independent of order and
                        // duplicates.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContext.get().getClass().getInterfaces();
                        boolean implementsExpected = false;
                        // getInterfaces lists only interfaces declared directly by the class, so
                        // one inherited through a superclass does not count.
                        for (Class implemented : interfaces) {
                            if (Intrinsics.areEqual(implemented, IntegrityCheck.expectedInterface())) {
                                implementsExpected = true;
                                break;
                            }
                        }
                        // Adding the fallback name makes the membership test below fail whenever
                        // no method matched.
                        if (implementsExpected) {
                            nameSet.add(IntegrityCheck.fallbackMethodName());
                        }
                        // methodNames is the field the null checks test, so filling it marks the
                        // class details as loaded.
                        IntegrityCheck.methodNames = nameSet;
                        IntegrityCheck.contextClassName = context.getClass().getSimpleName();
                        IntegrityCheck.matchedMethodCopy = IntegrityCheck.matchedMethod;
                        IntegrityCheck.superclassNameCopy = IntegrityCheck.superclassName;
                    }
                }
            }
            classCheck:
            {
                if (IntegrityCheck.methodNames != null || loadClassInfo) {
                    String superclassName = IntegrityCheck.superclassNameCopy;
                    String contextClassName = IntegrityCheck.contextClassName;
                    // This compares a string search result against signatureCounter minus
                    // dataCounter, so the counters written by the two earlier failure branches
                    // change its outcome.
                    if (StringUtils.indexOf(superclassName, contextClassName, 0, false, 6)
                            == IntegrityCheck.signatureCounter - IntegrityCheck.dataCounter) {
                        HashSet<String> methodNames = IntegrityCheck.methodNames;
                        Method method = IntegrityCheck.matchedMethod;
                        String name;
                        // With no matched method, or one without a name, the fallback name is
                        // looked up instead.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityCheck.fallbackMethodName();
                        }
                        if (!methodNames.contains(name)) {
                            String originalSuperclassName = IntegrityCheck.superclassName;
                            // The last condition compares the superclass simple name's length with
                            // an expected length. Only when all three conditions hold is the
                            // failure block skipped.
                            if (originalSuperclassName.length() == IntegrityCheck.expectedSuperclassNameLength()) {
                                break classCheck;
                            }
                        }
                    }
                    // Failure clears the flag and alters the stored reference data and signature
                    // bytes, so later checks compare against changed data.
                    IntegrityCheck.classCheckPassed = false;
                    SignatureHasher.mangle(IntegrityCheck.referenceData);
                    CollectionUtils.scramble(IntegrityCheck.signatureBytes);
                    boolean classCheckPassed = IntegrityCheck.classCheckPassed;
                }
            }

            // Open the database on first use.
            if (TvPlayerDatabase.instance == null) {
                // The database is created under the companion object's lock, and the inner null
                // check keeps a thread that waited from building a second instance.
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Room uses the requery open helper factory in place of its default SQLite
                        // helper.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The migrations chain schema versions 1 through 28 in order. Room fails
                        // instead of upgrading when a stored version has no path through this
                        // chain.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;

            PlaylistDao playlistDao = database.playlistDao();
            long playlistId = this.playlistId;
            int visibleFlag = this.visible ? 1 : 0;
            PlaylistDao daoImpl = (PlaylistDao) playlistDao;
            // Room's guard against running this blocking statement on a thread that is inside a
            // suspending transaction.
            daoImpl.database.assertNotSuspendingTransaction();
            // acquire may hand out the holder's cached statement, which the finally block below
            // frees.
            SupportSQLiteStatement statement = daoImpl.setVisibleInAllFavoritesStatement.acquire();
            // Binding indexes are 1-based and follow the placeholder order of the statement: the
            // flag first, then the playlist id.
            statement.bindLong(1, visibleFlag);
            statement.bindLong(2, playlistId);
            daoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
                // The in-use flag is cleared only when the acquired statement is the holder's
                // cached one, which lets the next acquire reuse it.
                SessionHolder sharedStatement = daoImpl.setVisibleInAllFavoritesStatement;
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Every Throwable, checked or not, is rethrown unchanged. sneakyThrow never returns,
            // and the throw only ends the method.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it never fails, and the
        // original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
