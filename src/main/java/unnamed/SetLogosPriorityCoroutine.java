/*
 * Coroutine body that stores a playlist's logos priority in the database. Before the write it runs
 * three integrity checks over static state shared in IntegrityState: one on application data
 * bytes, one on the package signing certificate and one on the class of the application context.
 * Each check loads and caches its inputs once under its own lock. A failed check clears its
 * validity flag and changes shared codes or data instead of returning early. The body then gets or
 * builds the TvPlayerDatabase singleton and runs a prepared update inside a transaction.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setLogosPriority$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetLogosPriorityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create on each new instance; the body never reads it.
    public CoroutineScope p$;
    // The captured arguments are copied by create into every new instance, so each start of the
    // coroutine works on its own object.
    public final long playlistId;
    public final ContentMode logosPriority;

    public SetLogosPriorityCoroutine(long playlistId, ContentMode contentMode, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.playlistId = playlistId;
        logosPriority = contentMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null continuation is rejected; the throw null that follows ends that path in case the
        // helper returns.
        if (continuation != null) {
            SetLogosPriorityCoroutine setLogosPriorityCoroutine = new SetLogosPriorityCoroutine(playlistId, logosPriority, continuation);
            setLogosPriorityCoroutine.p$ = (CoroutineScope) obj;
            return (Continuation) setLogosPriorityCoroutine;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry point: it creates a fresh instance bound to this scope and continuation,
        // then runs its body once with Unit as the resume value.
        return ((SetLogosPriorityCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body is wrapped so that checked exceptions, such as
        // PackageManager.NameNotFoundException from getPackageInfo, can leave through
        // rethrowUnchecked.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity check of the app data bytes
            boolean appDataChecksEnabled = !CommonUtilsKt.integrityChecksDisabled();
            // The disabled flag is read again for each of the three checks, so each check decides
            // on its own whether to run.
            if (appDataChecksEnabled) {
                IntegrityMath.checkText("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.appDataValid = false;
                }
            }
            // The pending flag is 1 only when nothing is cached yet and checks are enabled. It
            // decides both whether to load the data and whether the verification below runs.
            int appDataPending;
            if (IntegrityState.appData == null && appDataChecksEnabled) {
                appDataPending = 1;
            } else {
                appDataPending = 0;
            }
            if (IntegrityState.appData == null && appDataPending != 0) {
                // Double-checked loading: the null test is repeated inside the lock, so threads
                // that race here call a1 only once.
                synchronized (IntegrityState.appDataLock) {
                    if (IntegrityState.appData == null) {
                        IntegrityState.setAppData(CommonUtilsKt.a1());
                    }
                }
            }
            // Both the index and the expected byte come from fixed inputs, so every run checks the
            // same position.
            int appDataIndex = IntegrityMath.offset(166);
            byte appDataMarker = Byte.valueOf((byte) 18).byteValue();
            // Breaking out of this labelled block means the check passed. Falling past the inner
            // tests reaches the failure steps.
            appDataCheck: {
                // With checks disabled and nothing cached, the block is skipped. Data cached by an
                // earlier run is still checked, even if checks are now disabled.
                if (IntegrityState.appData != null || appDataPending != 0) {
                    byte[] appData = IntegrityState.appData;
                    if (appData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // To pass, the marker byte must sit at appDataIndex, and a value derived from
                    // a second position must also equal the table-based expectation.
                    if (appData[appDataIndex] == appDataMarker) {
                        int expected = ((Number) IntegrityMath.evaluate(appDataIndex, ByteCheckTable.DEFAULT)).intValue();
                        byte[] data = IntegrityState.appData;
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == IntegrityMath.combine(59, data[IntegrityMath.combine(7, appDataIndex)] & 0xff)) {
                            break appDataCheck;
                        }
                    }
                    // On failure appDataCode is overwritten. The context check below compares
                    // against signatureCode minus appDataCode, so this change also affects that
                    // check.
                    IntegrityState.appDataValid = false;
                    int code = IntegrityState.appDataCode;
                    IntegrityState.appDataCode = code / (code - 8);
                    byte[] data = IntegrityState.appData;
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.appDataCode = data[appDataIndex * appDataMarker];
                    boolean valid = IntegrityState.appDataValid;
                }
            }

            // Integrity check of the package signature
            boolean signatureChecksEnabled = !CommonUtilsKt.integrityChecksDisabled();
            if (signatureChecksEnabled) {
                IntegrityState.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.signatureValid = false;
                }
            }
            int signaturePending;
            // Same pending pattern as the data check, keyed on whether signature bytes are already
            // cached.
            if (IntegrityState.signatureBytes == null && signatureChecksEnabled) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            if (IntegrityState.signatureBytes == null && signaturePending != 0) {
                // Under signatureLock it reads the package's signing certificates from
                // PackageManager and caches the bytes of the first one.
                synchronized (IntegrityState.signatureLock) {
                    if (IntegrityState.signatureBytes == null) {
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), IntegrityState.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] bytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                        IntegrityState.setSignatureBytes(bytes);
                    }
                }
            }
            // Only one byte is compared here; there is no second derived comparison as in the data
            // check.
            int signatureIndex = IntegrityMath.offset(96);
            byte signatureMarker = Byte.valueOf((byte) 53).byteValue();
            if (IntegrityState.signatureBytes != null || signaturePending != 0) {
                byte[] signatureBytes = IntegrityState.signatureBytes;
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signatureBytes[signatureIndex] != signatureMarker) {
                    // On mismatch the flag is cleared and signatureCode is rewritten, which feeds
                    // the code difference used by the context check.
                    IntegrityState.signatureValid = false;
                    int code = IntegrityState.signatureCode;
                    IntegrityState.signatureCode = code / (code - 12);
                    byte[] bytes = IntegrityState.signatureBytes;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.signatureCode = bytes[signatureMarker * signatureIndex];
                    boolean valid = IntegrityState.signatureValid;
                }
            }

            // Integrity check of the application context class
            boolean contextChecksEnabled = !CommonUtilsKt.integrityChecksDisabled();
            if (contextChecksEnabled) {
                Configuration configuration = IntegrityState.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.contextValid = false;
                }
            }
            int contextPending;
            // Same pending pattern, keyed on methodNames, which is the field the null tests treat
            // as the load being done.
            if (IntegrityState.methodNames == null && contextChecksEnabled) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            if (IntegrityState.methodNames == null && contextPending != 0) {
                // Under contextLock it gathers facts about the runtime class of the application
                // context: the first public method named targetMethodName, or null if there is
                // none; the superclass simple name; the set of all public method names; and the
                // class simple name.
                synchronized (IntegrityState.contextLock) {
                    if (IntegrityState.methodNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        // getMethods includes inherited public methods, so a match may be declared
                        // on a superclass.
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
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
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.targetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        IntegrityState.targetMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // The names go into a set, so overloads and inherited duplicates collapse
                        // into one entry.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) collection);
                        // getInterfaces lists only interfaces declared directly by this class, not
                        // ones inherited from its superclasses.
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsTarget;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsTarget = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.targetInterface()))) {
                                implementsTarget = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // When the target interface is present, the fallback name joins the set,
                        // which makes the membership test below fail whenever the fallback name is
                        // the one looked up.
                        if (implementsTarget != 0) {
                            names.add(IntegrityState.fallbackMethodName());
                        }
                        IntegrityState.methodNames = names;
                        IntegrityState.contextClassName = context.getClass().getSimpleName();
                        // These cached copies are what the superclass name comparison below reads.
                        IntegrityState.cachedMethod = IntegrityState.targetMethod;
                        IntegrityState.cachedSuperclassName = IntegrityState.superclassName;
                    }
                }
            }
            contextCheck: {
                // Runs when context data is cached or was just loaded. The break below is the only
                // way to pass.
                if (IntegrityState.methodNames != null || contextPending != 0) {
                    String superclassName = IntegrityState.cachedSuperclassName;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityState.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The first stage passes only if StringUtils.indexOf, searching for the class
                    // simple name inside the cached superclass name, returns exactly signatureCode
                    // minus appDataCode. Any earlier failure that rewrote either code therefore
                    // changes this outcome.
                    if (StringUtils.indexOf((CharSequence) superclassName, className, 0, false, 6) == IntegrityState.signatureCode - IntegrityState.appDataCode) {
                        HashSet<String> names = IntegrityState.methodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityState.targetMethod;
                        String name;
                        // The name looked up is the found method's name, or fallbackMethodName
                        // when no method matched.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityState.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // A found method's name comes from the same getMethods list, so it is
                        // always in the set. This test can pass only when no method matched, the
                        // interface was absent and no public method carries the fallback name.
                        if (!names.contains(name)) {
                            String superName = IntegrityState.superclassName;
                            if (superName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The last condition is that the live superclass name has the expected
                            // length.
                            if (superName.length() == IntegrityState.expectedNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, both cached byte arrays are handed to mixBytes and shuffleBytes.
                    // They stay cached, so any change those calls make is seen by later runs of
                    // the checks.
                    IntegrityState.contextValid = false;
                    byte[] appData = IntegrityState.appData;
                    if (appData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.mixBytes(appData);
                    byte[] signatureBytes = IntegrityState.signatureBytes;
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.shuffleBytes(signatureBytes);
                    boolean valid = IntegrityState.contextValid;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Lazy singleton with double-checked locking on the Companion object. The instance
            // test is repeated inside the lock so that only one thread builds the database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    } else if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // Room opens the file TvPlayer.db through the Requery SQLite helper
                        // instead of the platform one. Every single-step migration from 1_2
                        // through 27_28 is registered, and Room chains them to upgrade an older
                        // file step by step. Removing one breaks the chain for files that need
                        // that step.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase build = (TvPlayerDatabase) databaseBuilder.build();
                        if (companion2 == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = build;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlaylistDao playlistDao = tvPlayerDatabase.playlistDao();
            long id = playlistId;
            ContentMode contentMode = logosPriority;
            PlaylistDao playlistDaoImpl = (PlaylistDao) playlistDao;
            // Room check that this blocking write is not made inside a suspending transaction.
            playlistDaoImpl.database.assertNotSuspendingTransaction();
            // The statement is shared: acquire returns the cached statement when it is free,
            // otherwise a new one, and the finally block releases it.
            SupportSQLiteStatement acquire = playlistDaoImpl.setLogosPriorityStatement.acquire();
            // Parameter 1 is the priority converted to an int by the DAO's converters, and
            // parameter 2 is the playlist id. The order must match the placeholders in the
            // statement's SQL.
            acquire.bindLong(1, playlistDaoImpl.converters.priorityToInt(contentMode));
            acquire.bindLong(2, id);
            // Without setTransactionSuccessful, the endTransaction in finally rolls the update
            // back, so an exception from executeUpdateDelete leaves the row unchanged.
            playlistDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDaoImpl.database.setTransactionSuccessful();
            } finally {
                playlistDaoImpl.database.endTransaction();
                // Only the cached statement is marked free again; a fresh one made while the
                // cached one was busy is simply dropped.
                if (acquire == playlistDaoImpl.setLogosPriorityStatement.cached) {
                    playlistDaoImpl.setLogosPriorityStatement.inUse.set(false);
                }
            }
            // The body never suspends, so it returns Unit directly and never returns
            // COROUTINE_SUSPENDED.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, whether checked or not; rethrowUnchecked throws it
            // itself, and the throw keyword here only ends the path.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, without wrapping.
        throw (T) thrown;
    }
}
