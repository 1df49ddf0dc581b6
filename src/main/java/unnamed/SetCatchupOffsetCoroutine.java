/*
 * Runs as a Kotlin suspend lambda that stores a user catchup time offset for one playlist through
 * a prepared update statement. Before writing, it runs three checks whose cached inputs and
 * results are static CoreSettings fields. The checks cover bytes from CommonUtilsKt.getCheckBytes,
 * a hash of the app's package signatures, and the application context's class, method names and
 * interfaces. Each cache is filled once under its own lock. The body then creates the shared
 * TvPlayerDatabase if needed, binds the offset and the playlist id, and runs the update in a
 * transaction, releasing the statement afterwards.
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
 * Coroutine debug metadata for the source lambda. The l array is empty because the body has no
 * suspension points.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setUserCatchupTimeOffset$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetCatchupOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The offset is an int and is widened to long when bound to the statement.
    public final int $offset;
    // Id of the playlist whose offset is updated. create carries it into every new instance
    // unchanged.
    public final long $playlistId;

    // Filled by create from its first argument. The body does not read it.
    public CoroutineScope p$;

    public SetCatchupOffsetCoroutine(long $playlistId, int $offset, Continuation completion) {
        super(2, completion);
        this.$playlistId = $playlistId;
        this.$offset = $offset;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws before any instance is built.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        } else {
            // Each call gets a fresh instance holding the same playlist id and offset but its own
            // completion and scope.
            SetCatchupOffsetCoroutine routine = new SetCatchupOffsetCoroutine(this.$playlistId, this.$offset, completion);
            routine.p$ = (CoroutineScope) value;
            return (Continuation)routine;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body straight away with Unit as the resume value. Since nothing suspends, the
        // call returns Unit.INSTANCE or throws.
        return ((SetCatchupOffsetCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            TvPlayerDatabase.Companion dbCompanion = TvPlayerDatabase.Companion;

            // Check of the primary bytes
            boolean checkPrimary = !CommonUtilsKt.isCheckDisabled();
            if (checkPrimary) {
                Utils.touch("appContext.resources");
                if (2 != 2) {
                    CoreSettings.primaryValid = false;
                }
            }
            // True only when the primary cache is empty and checks are enabled. With checks
            // disabled and an empty cache, the primary block is skipped entirely.
            boolean loadPrimary = CoreSettings.primaryBytesA == null && checkPrimary;
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                // The null test is repeated under lockA, so concurrent runs call initPrimaryBytes
                // at most once.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.getCheckBytes());
                    }
                }
            }
            // Computed once and shared by both comparisons and by the failure path.
            int primaryIndex = Utils.toIndex(166);
            byte primaryExpected = (byte) 18;
            // A passing check leaves the block by break. Every other route reaches the failure
            // code at its end.
            primaryCheck: {
                if (CoreSettings.primaryBytesA != null || loadPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    // This test catches the case where loading was attempted but primaryBytesA is
                    // still null, turning it into an exception.
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The check passes only when the byte at primaryIndex equals primaryExpected
                    // and Utils.combine(59, unsigned byte at Utils.combine(7, primaryIndex))
                    // equals the ByteCheckTable entry for primaryIndex.
                    if (primaryBytes[primaryIndex] == primaryExpected) {
                        int expected = ((Number) Utils.lookup(primaryIndex, ByteCheckTable.table)).intValue();
                        byte[] checkedBytes = CoreSettings.primaryBytesA;
                        if (checkedBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.combine(59, checkedBytes[Utils.combine(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure clears primaryValid and overwrites retryCount. retryCount is read
                    // again in the names check as the value subtracted from timeoutSeconds.
                    CoreSettings.primaryValid = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] failedBytes = CoreSettings.primaryBytesA;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = failedBytes[primaryIndex * primaryExpected];
                    boolean primaryState = CoreSettings.primaryValid;
                }
            }

            // Check of the signing certificate bytes
            boolean checkSecondary = !CommonUtilsKt.isCheckDisabled();
            if (checkSecondary) {
                CoreSettings.resources.getConfiguration();
                if (2 != 2) {
                    CoreSettings.secondaryValid = false;
                }
            }
            // Same lazy pattern as the primary cache, but under lockB, so one cache's load never
            // holds up another's.
            boolean loadSecondary = CoreSettings.secondaryBytesA == null && checkSecondary;
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Signatures of the app's own package are read with the flags from
                        // getHfkfdls, hashed, and cached as bytes. A NameNotFoundException from
                        // getPackageInfo goes to the outer catch.
                        Signature[] b = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(b, "b");
                        byte[] c = SignatureHasher.hash(b).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(c, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(c);
                    }
                }
            }
            int secondaryIndex = Utils.toIndex(96);
            byte secondaryExpected = (byte) 53;
            // A single byte comparison decides this check, so no labelled block is needed.
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryIndex] != secondaryExpected) {
                    // A mismatch clears secondaryValid and overwrites timeoutSeconds, the other
                    // operand of the names check.
                    CoreSettings.secondaryValid = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] failedBytes = CoreSettings.secondaryBytesA;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = failedBytes[secondaryExpected * secondaryIndex];
                    boolean secondaryState = CoreSettings.secondaryValid;
                }
            }

            // Check of the application context class, its methods and interfaces
            boolean checkNames = !CommonUtilsKt.isCheckDisabled();
            if (checkNames) {
                Configuration configuration = CoreSettings.configuration;
                if (2 != 2) {
                    CoreSettings.namesValid = false;
                }
            }
            // Third lazy cache, under lockC, built from the runtime class of the application
            // context.
            boolean loadNames = CoreSettings.knownNames == null && checkNames;
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class clazz = context.getClass();
                        // getMethods includes inherited public methods. The first method named
                        // like CoreSettings.getIn32 is kept, or null if none matches.
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        Method foundMethod = null;
                        for (Method candidate : methods) {
                            Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                            if (Intrinsics.areEqual((Object) candidate.getName(), (Object) CoreSettings.getIn32())) {
                                foundMethod = candidate;
                                break;
                            }
                        }
                        CoreSettings.cachedMethodA = foundMethod;
                        Class superclass = clazz.getSuperclass();
                        // Holds the superclass's simple name, or null when the context class has
                        // no superclass.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            methodNames.add(method.getName());
                        }
                        // Overloads share a name, so the set holds each method name once.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        boolean hasInterface = false;
                        // getInterfaces lists only interfaces the context class declares itself,
                        // not those inherited from a superclass.
                        for (Class iface : interfaces) {
                            if (Intrinsics.areEqual(iface, CoreSettings.getIhc3())) {
                                hasInterface = true;
                                break;
                            }
                        }
                        if (hasInterface) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        // Once knownNames is non-null, later runs skip the load and check against
                        // the tags and cached method saved next to it.
                        CoreSettings.knownNames = nameSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            namesCheck: {
                if (CoreSettings.knownNames != null || loadNames) {
                    String sessionTagAlt = CoreSettings.sessionTagAlt;
                    if (sessionTagAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs three things. The StringSearch.indexOf result for currentTag
                    // in sessionTagAlt must equal timeoutSeconds minus retryCount. The tested
                    // method name must be absent from knownNames. sessionTag's length must equal
                    // getTemp32.
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.cachedMethodA;
                        String name;
                        // When no method matched getIn32, the tested name falls back to getIn12.
                        // If the interface was found, that name was added to knownNames, so
                        // contains is true and the check fails.
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break namesCheck;
                            }
                        }
                    }
                    // Failure clears namesValid and hands both cached byte arrays on for
                    // processing. Either array being null throws here.
                    CoreSettings.namesValid = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.processBytes(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.processBytes(secondaryBytes);
                    boolean namesState = CoreSettings.namesValid;
                }
            }

            // Lazily builds the database instance
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Checking before taking the lock avoids contention once the database exists. The
            // second test inside the lock ensures only one instance is built.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        // Other code that opens TvPlayerDatabase must use the same file name and
                        // options to share this data.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room needs a migration for every version step between the file and the
                        // schema. This chain covers each step from 1 to 28, so a schema bump needs
                        // one more migration here.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase built = (TvPlayerDatabase) builder.build();
                        if (companion == null) {
                            throw null;
                        }
                        // Published only after build returns, so a build that throws leaves the
                        // field null for a later retry.
                        TvPlayerDatabase.instance = built;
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
            long playlistId = this.$playlistId;
            int offset = this.$offset;
            // The body uses the database and setUserCatchupTimeOffsetStatement fields through this
            // reference, so it depends on the DAO exposing them.
            PlaylistDao daoImpl = (PlaylistDao) playlistDao;
            // Room's guard against running this blocking write inside a suspending transaction. It
            // is called before the statement is acquired.
            daoImpl.database.assertNotSuspendingTransaction();
            // The statement comes from a shared holder, so it must be released in the finally
            // block below, whether or not the update succeeds.
            SupportSQLiteStatement statement = daoImpl.setUserCatchupTimeOffsetStatement.acquire();
            // Placeholder 1 is the offset and placeholder 2 is the playlist id. Their order must
            // follow the SQL of setUserCatchupTimeOffsetStatement.
            statement.bindLong(1, offset);
            statement.bindLong(2, playlistId);
            // The update runs in its own transaction. setTransactionSuccessful is reached only if
            // executeUpdateDelete returns, so a failure rolls the change back in endTransaction.
            daoImpl.database.beginTransaction();
            try {
                // The returned row count is ignored, so a playlist id that matches no row is not
                // reported.
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                // endTransaction runs first, then the statement is released. Both are in finally,
                // so neither is skipped when the update throws.
                daoImpl.database.endTransaction();
                SessionHolder sharedStatement = daoImpl.setUserCatchupTimeOffsetStatement;
                // Only the holder's cached statement has its inUse flag cleared. A statement that
                // is not the cached one leaves the flag as it was.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave with their original type through
            // rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
