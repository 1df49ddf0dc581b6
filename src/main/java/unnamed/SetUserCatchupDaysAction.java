/*
 * Sets a playlist's user catch-up days as a coroutine body, after first running three integrity
 * checks whose outcomes are kept in static state on IntegrityState. Each check loads its data only
 * once, under its own lock: reference bytes, the app's first package signature, and facts about
 * the application context's class. A mismatch clears a validity flag and rewrites shared codes or
 * byte arrays. The third check reads codes the first two may have changed, so their order matters.
 * After the checks, the shared Room database is built on first use and a prepared update runs in a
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

@DebugMetadata(
  c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setUserCatchupDays$1",
  f = "PlaylistRepository.kt",
  l = {},
  m = "invokeSuspend"
)
public final class SetUserCatchupDaysAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long playlistId;
    public final int catchupDays;
    // Holds the scope passed as the first argument to create.
    public CoroutineScope p$;

    public SetUserCatchupDaysAction(long j, int i, Continuation continuation) {
        // An arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.playlistId = j;
        this.catchupDays = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion continuation fails with the Kotlin null-parameter exception before
        // anything else happens.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each invocation gets a fresh instance that copies the captured id and days, so every run
        // has its own continuation and scope.
        SetUserCatchupDaysAction action = new SetUserCatchupDaysAction(this.playlistId, this.catchupDays, continuation);
        action.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create so the scope is bound, then runs the body at once with Unit as the
        // resume value.
        return ((SetUserCatchupDaysAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value goes to throwOnFailure before any check or database work.
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // integrity check of the reference bytes
            boolean referenceCheckEnabled = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (referenceCheckEnabled) {
                IntegrityMath.checkResources("appContext.resources");
                if (2 != 2) {
                    IntegrityState.resourcesValid = false;
                }
            }
            // Double-checked loading: the test outside the lock avoids locking once the bytes
            // exist, and the repeat test inside the lock keeps two threads from both loading them.
            boolean loadReference = IntegrityState.referenceBytes == null && referenceCheckEnabled;
            if (IntegrityState.referenceBytes == null && loadReference) {
                synchronized (IntegrityState.referenceLock) {
                    if (IntegrityState.referenceBytes == null) {
                        IntegrityState.setReferenceBytes(CommonUtilsKt.loadReferenceBytes());
                    }
                }
            }
            int referenceIndex = IntegrityMath.resolveIndex(166);
            byte referenceMarker = (byte) 18;
            referenceCheck: {
                // When loadReference is true, the load above has run, so the bytes should be
                // present. A null here goes to throwNpe.
                if (IntegrityState.referenceBytes != null || loadReference) {
                    byte[] bs = IntegrityState.referenceBytes;
                    if (bs == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two things: the byte at the resolved index must equal the
                    // marker, and a value from ByteCheckTable must equal the mixed byte at a
                    // second derived index. Only the break skips the failure steps below.
                    if (bs[referenceIndex] == referenceMarker) {
                        int expected = ((Number) IntegrityMath.applyFunction(referenceIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] reference = IntegrityState.referenceBytes;
                        if (reference == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == IntegrityMath.mix(59, reference[IntegrityMath.mix(7, referenceIndex)] & 0xff)) {
                            break referenceCheck;
                        }
                    }
                    // On any mismatch, resourcesValid is cleared and referenceCode is rewritten
                    // twice. The division throws ArithmeticException when the code is 8, and the
                    // second read throws ArrayIndexOutOfBoundsException if index times marker
                    // falls past the array's end.
                    IntegrityState.resourcesValid = false;
                    int code = IntegrityState.referenceCode;
                    IntegrityState.referenceCode = code / (code - 8);
                    byte[] reference = IntegrityState.referenceBytes;
                    if (reference == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // referenceCode ends up as a signed byte value between -128 and 127, and the
                    // context check below uses it.
                    IntegrityState.referenceCode = reference[referenceIndex * referenceMarker];
                    boolean resourcesValid = IntegrityState.resourcesValid;
                }
            }

            // integrity check of the package signature
            boolean signatureCheckEnabled = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (signatureCheckEnabled) {
                IntegrityState.resources.getConfiguration();
                if (2 != 2) {
                    IntegrityState.signatureValid = false;
                }
            }
            boolean loadSignature = IntegrityState.signatureBytes == null && signatureCheckEnabled;
            if (IntegrityState.signatureBytes == null && loadSignature) {
                synchronized (IntegrityState.signatureLock) {
                    if (IntegrityState.signatureBytes == null) {
                        // Reads the app's own package info with the flags from signatureFlags and
                        // keeps the encoded bytes of its first signature.
                        Signature[] signatures = AppContextProvider.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextProvider.getAppContext().getPackageName(), IntegrityState.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] bs = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bs, "c.toByteArray()");
                        IntegrityState.setSignatureBytes(bs);
                    }
                }
            }
            int signatureIndex = IntegrityMath.resolveIndex(96);
            byte signatureMarker = (byte) 53;
            // Unlike the reference check, this one compares a single byte. A match leaves all
            // state untouched.
            if (IntegrityState.signatureBytes != null || loadSignature) {
                byte[] bs = IntegrityState.signatureBytes;
                if (bs == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On mismatch, signatureCode is rewritten the same way as referenceCode. The
                // division throws when the code is 12, and the indexed read throws past the
                // array's end.
                if (bs[signatureIndex] != signatureMarker) {
                    IntegrityState.signatureValid = false;
                    int code = IntegrityState.signatureCode;
                    IntegrityState.signatureCode = code / (code - 12);
                    byte[] signature = IntegrityState.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.signatureCode = signature[signatureMarker * signatureIndex];
                    boolean signatureValid = IntegrityState.signatureValid;
                }
            }

            // integrity check of the application context class
            boolean contextCheckEnabled = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (contextCheckEnabled) {
                Configuration configuration = IntegrityState.configuration;
                if (2 != 2) {
                    IntegrityState.contextValid = false;
                }
            }
            boolean loadContext = IntegrityState.methodNames == null && contextCheckEnabled;
            if (IntegrityState.methodNames == null && loadContext) {
                synchronized (IntegrityState.contextLock) {
                    if (IntegrityState.methodNames == null) {
                        Context context = AppContextProvider.getAppContext();
                        Class contextClass = context.getClass();
                        // Searches the runtime context class's public methods, in array order, for
                        // the first whose name equals targetMethodName. method stays null when
                        // none matches.
                        Method[] methods = AppContextProvider.getAppContext().getClass().getMethods();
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
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.targetMethodName())) {
                                break;
                            }
                            index++;
                        }
                        IntegrityState.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // The superclass name is null only for a class with no superclass, and the
                        // check below sends a null name to throwNpe.
                        IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextProvider.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Collects every public method name into a HashSet, so overloads that
                        // share a name collapse into one entry.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method candidate : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                            collection.add(candidate.getName());
                        }
                        HashSet set = CollectionUtils.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContextProvider.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean hasInterface;
                        // getInterfaces lists only interfaces the class declares directly, so one
                        // that is inherited from a superclass is not found here.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.expectedInterface())) {
                                hasInterface = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface) {
                            // When the class directly implements expectedInterface,
                            // fallbackMethodName is added to the set of names.
                            set.add(IntegrityState.fallbackMethodName());
                        }
                        IntegrityState.methodNames = set;
                        IntegrityState.contextClassName = context.getClass().getSimpleName();
                        IntegrityState.checkedMethod = IntegrityState.foundMethod;
                        IntegrityState.checkedSuperclassName = IntegrityState.superclassName;
                    }
                }
            }
            contextCheck: {
                if (IntegrityState.methodNames != null || loadContext) {
                    String superclassName = IntegrityState.checkedSuperclassName;
                    if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityState.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The first condition compares where the context class name sits in the
                    // superclass name, as StringUtils.indexOf reports it, against signatureCode
                    // minus referenceCode. This is why both earlier checks must run first.
                    if (StringUtils.indexOf((CharSequence) superclassName, className, 0, false, 6) == IntegrityState.signatureCode - IntegrityState.referenceCode) {
                        HashSet<String> names = IntegrityState.methodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityState.checkedMethod;
                        String name;
                        // Falls back to fallbackMethodName when no method was found or its name is
                        // null.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityState.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // Passing also needs that name to be absent from the set and the found
                        // superclass name to have the expected length.
                        if (!names.contains(name)) {
                            String foundSuperclassName = IntegrityState.superclassName;
                            if (foundSuperclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (foundSuperclassName.length() == IntegrityState.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, contextValid is cleared and both cached byte arrays are passed
                    // to mangle. An array that was never loaded goes to throwNpe instead.
                    IntegrityState.contextValid = false;
                    byte[] reference = IntegrityState.referenceBytes;
                    if (reference == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.mangle(reference);
                    byte[] signature = IntegrityState.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.mangle(signature);
                    boolean contextValid = IntegrityState.contextValid;
                }
            }

            // Double-checked creation of the shared database, locking on the companion object so
            // that only one instance is built.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextProvider.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Opens the database through the requery SQLite open-helper factory
                        // instead of the platform's default helper.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Registers the chain of migrations named 1_2 through 27_28, so Room can
                        // upgrade a database file from any of those versions when it opens.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3,
                                DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6,
                                DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                                DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18,
                                DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27,
                                DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase built = (TvPlayerDatabase) builder.build();
                        TvPlayerDatabase.instance = built;
                    }
                }
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlaylistDao e = database.playlistDao();
            long id = playlistId;
            int min2 = catchupDays;

            PlaylistDao playlistDao = (PlaylistDao) e;
            // Room throws here if this thread is inside a suspending transaction, because this
            // synchronous update would run outside it.
            playlistDao.database.assertNotSuspendingTransaction();
            // acquire hands out the shared cached statement, or a new one if that statement is in
            // use. The finally block below gives it back.
            SupportSQLiteStatement langEntity2 = playlistDao.setUserCatchupDaysStatement.acquire();
            // The days value binds to the first placeholder and the playlist id to the second.
            langEntity2.bindLong(1, min2);
            langEntity2.bindLong(2, id);
            playlistDao.database.beginTransaction();
            try {
                // The count of changed rows is not used.
                langEntity2.executeUpdateDelete();
                playlistDao.database.setTransactionSuccessful();
            } finally {
                // endTransaction rolls back unless setTransactionSuccessful ran, so an exception
                // from the update leaves the table unchanged.
                playlistDao.database.endTransaction();
                SessionHolder roomSQLiteQuery = playlistDao.setUserCatchupDaysStatement;
                // Only the cached statement is released by clearing inUse. A statement made
                // because the cache was busy is simply dropped.
                if (langEntity2 == roomSQLiteQuery.cached) {
                    roomSQLiteQuery.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including those raised by the checks, leaves the body through
            // rethrow unchanged, and the coroutine fails with it.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original throwable is thrown
        // as it is and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
