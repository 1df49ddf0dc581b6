/*
 * Coroutine body that writes a playlist's position to the Room database. Before the write it runs
 * three integrity checks in a fixed order: checksum bytes, the package signing certificate, and
 * the application context class. Each check loads its data once into shared static fields of
 * IntegrityChecks, under its own lock. Later the data is compared with stored markers, and on a
 * mismatch the check clears a validity flag and rewrites trap fields. The check results are never
 * returned, but the trap fields feed the third check and an exception on a failure path stops the
 * update. After the checks it lazily builds the database singleton and runs one UPDATE inside a
 * transaction.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setPlaylistPosition$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPlaylistPositionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create. The body never reads it.
    public CoroutineScope scope;

    public final long playlistId;

    public final int position;

    public SetPlaylistPositionAction(long playlistId, int position, Continuation completion) {
        super(2, completion);
        this.playlistId = playlistId;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        if (continuation != null) {
            SetPlaylistPositionAction setPlaylistPositionAction = new SetPlaylistPositionAction(this.playlistId, this.position, continuation);
            setPlaylistPositionAction.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) setPlaylistPositionAction;
        }
        Intrinsics.throwParameterIsNullNPE("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body straight away with a Unit result. The body never suspends, so the whole
        // update finishes in this call.
        return ((SetPlaylistPositionAction) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Wrapping the whole body means any failure, including checked ones from the package
        // lookup or the database, leaves through rethrow with its original type.
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the incoming result carries a failure, it is rethrown here before any check or
            // write runs.
            RuntimeHelpers.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // First integrity check: checksum bytes
            boolean checkChecksum = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkChecksum) {
                SupportHelpers.resolveLabel("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityChecks.checksumValid = false;
                }
            }
            int mustLoadChecksum;
            // Loading is needed only when the bytes are absent and checks are not skipped. When
            // checks are skipped and nothing was loaded earlier, the comparison block below is
            // skipped too.
            if (IntegrityChecks.checksumBytes == null && checkChecksum) {
                mustLoadChecksum = 1;
            } else {
                mustLoadChecksum = 0;
            }
            // Double-checked under checksumLock, so concurrent callers load the checksum at most
            // once and later calls reuse it.
            if (IntegrityChecks.checksumBytes == null && mustLoadChecksum != 0) {
                synchronized (IntegrityChecks.checksumLock) {
                    if (IntegrityChecks.checksumBytes == null) {
                        IntegrityChecks.initChecksum(CommonUtilsKt.integrityChecksum());
                    }
                }
            }
            int checksumIndex = SupportHelpers.decodeIndex(166);
            byte checksumMarker = Byte.valueOf((byte) 18).byteValue();
            verifyChecksum: {
                if (IntegrityChecks.checksumBytes != null || mustLoadChecksum != 0) {
                    byte[] checksum = IntegrityChecks.checksumBytes;
                    if (checksum == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The check passes only when the byte at the index equals the marker and the
                    // table value at that index also matches a value derived from the checksum.
                    // Anything else falls through to the failure path.
                    if (checksum[checksumIndex] == checksumMarker) {
                        int expected = ((Number) SupportHelpers.valueAt(checksumIndex, ByteCheckTable.table)).intValue();
                        byte[] checksumAgain = IntegrityChecks.checksumBytes;
                        if (checksumAgain == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == SupportHelpers.mixBits(59, checksumAgain[SupportHelpers.mixBits(7, checksumIndex)] & 0xff)) {
                            break verifyChecksum;
                        }
                    }
                    // Failure path: clears checksumValid and overwrites checksumTrap. The
                    // arithmetic and the array index here can throw, and such an exception ends
                    // the body before the database update.
                    IntegrityChecks.checksumValid = false;
                    int trap = IntegrityChecks.checksumTrap;
                    IntegrityChecks.checksumTrap = trap / (trap - 8);
                    byte[] checksumAgain = IntegrityChecks.checksumBytes;
                    if (checksumAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityChecks.checksumTrap = checksumAgain[checksumIndex * checksumMarker];
                    boolean checksumResult = IntegrityChecks.checksumValid;
                }
            }

            // Second integrity check: package signature
            boolean checkSignature = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkSignature) {
                IntegrityChecks.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityChecks.signatureValid = false;
                }
            }
            int mustLoadSignature;
            if (IntegrityChecks.signatureBytes == null && checkSignature) {
                mustLoadSignature = 1;
            } else {
                mustLoadSignature = 0;
            }
            // Double-checked under signatureLock. It reads the package's signing certificates with
            // the flags from signatureFlags, picks one with pickSignature, and caches its encoded
            // bytes.
            if (IntegrityChecks.signatureBytes == null && mustLoadSignature != 0) {
                synchronized (IntegrityChecks.signatureLock) {
                    if (IntegrityChecks.signatureBytes == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityChecks.signatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = RuntimeHelpers.pickSignature(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        IntegrityChecks.initSignature(signatureBytes);
                    }
                }
            }
            int signatureIndex = SupportHelpers.decodeIndex(96);
            byte signatureMarker = Byte.valueOf((byte) 53).byteValue();
            if (IntegrityChecks.signatureBytes != null || mustLoadSignature != 0) {
                byte[] signature = IntegrityChecks.signatureBytes;
                if (signature == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A single byte comparison decides this check. A mismatch clears signatureValid
                // and rewrites signatureTrap, with the same exit behaviour as the checksum failure
                // path.
                if (signature[signatureIndex] != signatureMarker) {
                    IntegrityChecks.signatureValid = false;
                    int trap = IntegrityChecks.signatureTrap;
                    IntegrityChecks.signatureTrap = trap / (trap - 12);
                    byte[] signatureAgain = IntegrityChecks.signatureBytes;
                    if (signatureAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityChecks.signatureTrap = signatureAgain[signatureMarker * signatureIndex];
                    boolean signatureResult = IntegrityChecks.signatureValid;
                }
            }

            // Third integrity check: application context class and methods
            boolean checkContext = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkContext) {
                Configuration configuration = IntegrityChecks.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityChecks.contextValid = false;
                }
            }
            int mustLoadContext;
            if (IntegrityChecks.contextMethodNames == null && checkContext) {
                mustLoadContext = 1;
            } else {
                mustLoadContext = 0;
            }
            // Under contextLock it records a snapshot of the application context's class. The
            // snapshot holds the first public method whose name matches expectedMethodName (or
            // null), the superclass's simple name, the set of public method names, and the class's
            // own simple name.
            if (IntegrityChecks.contextMethodNames == null && mustLoadContext != 0) {
                synchronized (IntegrityChecks.contextLock) {
                    if (IntegrityChecks.contextMethodNames == null) {
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        while (true) {
                            // The linear search ends with null when no method matches, and with
                            // the first match in getMethods order otherwise.
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityChecks.expectedMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        IntegrityChecks.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        IntegrityChecks.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method candidate : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(candidate, "it");
                            collection.add(candidate.getName());
                        }
                        HashSet names = CollectionHelpers.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsExpected;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsExpected = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityChecks.expectedInterface()))) {
                                implementsExpected = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // The extra interface method name is added only when the class directly
                        // declares the expected interface among its interfaces.
                        if (implementsExpected != 0) {
                            names.add(IntegrityChecks.interfaceMethodName());
                        }
                        IntegrityChecks.contextMethodNames = names;
                        IntegrityChecks.contextClassName = context.getClass().getSimpleName();
                        // The snapshot fields copy the values just computed. The verification
                        // below reads superclassSnapshot and contextClassName.
                        IntegrityChecks.methodSnapshot = IntegrityChecks.foundMethod;
                        IntegrityChecks.superclassSnapshot = IntegrityChecks.superclassName;
                    }
                }
            }
            verifyContext: {
                if (IntegrityChecks.contextMethodNames != null || mustLoadContext != 0) {
                    String superclassName = IntegrityChecks.superclassSnapshot;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityChecks.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // This compares the position of the class name inside the superclass name with
                    // signatureTrap minus checksumTrap, so it depends on the trap values left by
                    // the two earlier checks, and reordering the checks changes the outcome. For
                    // example, with equal trap values the class name must start the superclass
                    // name.
                    if (StringHelpers.indexOf((CharSequence) superclassName, className, 0, false, 6) == IntegrityChecks.signatureTrap - IntegrityChecks.checksumTrap) {
                        HashSet<String> methodNames = IntegrityChecks.contextMethodNames;
                        if (methodNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityChecks.foundMethod;
                        String name;
                        // With no method found, the name looked up falls back to
                        // interfaceMethodName.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityChecks.interfaceMethodName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        // The check passes only when that name is absent from the recorded method
                        // names and the superclass name has the expected length.
                        if (!methodNames.contains(name)) {
                            String superclass = IntegrityChecks.superclassName;
                            if (superclass == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superclass.length() == IntegrityChecks.expectedSuperclassNameLength()) {
                                break verifyContext;
                            }
                        }
                    }
                    // Failure path: clears contextValid and hands the cached checksum and
                    // signature bytes to helper routines. A missing array throws a
                    // NullPointerException.
                    IntegrityChecks.contextValid = false;
                    byte[] checksum = IntegrityChecks.checksumBytes;
                    if (checksum == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    RuntimeHelpers.processBytes(checksum);
                    byte[] signature = IntegrityChecks.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionHelpers.handleBytes(signature);
                    boolean contextResult = IntegrityChecks.contextValid;
                }
            }

            // Lazily build the database singleton
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked under the companion's monitor, so only one database instance is built
            // and every later call reuses it.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room needs an unbroken chain of migrations from any older installed
                        // schema version up to the current one. A new schema version needs its
                        // migration appended to this list.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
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
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlaylistDao playlistDao = database.playlistDao();
            long id = playlistId;
            int newPosition = position;
            PlaylistDao daoImpl = (PlaylistDao) playlistDao;
            // Room throws here if this runs inside a suspending transaction that is not on this
            // thread.
            daoImpl.database.assertNotSuspendingTransaction();
            // The prepared statement is shared by all callers of this DAO operation, so it must be
            // released in the finally block or later callers keep getting new statements.
            SupportSQLiteStatement statement = daoImpl.setPositionStatement.acquire();
            // Placeholder 1 takes the new position and placeholder 2 takes the playlist id.
            statement.bindLong(1, newPosition);
            statement.bindLong(2, id);
            daoImpl.database.beginTransaction();
            try {
                // The affected-row count is ignored, so an unknown id completes without error and
                // changes nothing.
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
                SessionHolder sharedStatement = daoImpl.setPositionStatement;
                // Only the cached statement is marked free again. A statement acquired while the
                // cache was busy is simply dropped.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
