/*
 * A coroutine body that stores two group sortings for one playlist in the database. Before the
 * write it runs three checks on shared CoreSettings state: one on a loaded byte array, one on a
 * hash of the app's signing certificates, and one on the methods, interfaces and superclass of the
 * application context. Each check lazily fills its cached data under its own lock and clears its
 * own playback flag on a mismatch. The body then creates the Room database singleton if it is
 * missing and runs the DAO update inside a transaction. invoke goes through create, so each call
 * runs on a fresh copy that holds the same three arguments.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.content.pm.PackageInfo;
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
        c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setGroupsSorting$1",
        f = "PlaylistRepository.kt",
        l = {}, m = "invokeSuspend")
public final class PlaylistGroupsSortingUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the first argument passed to invoke.
    public CoroutineScope scope;

    // These three values are copied into every instance that create makes, and they become the
    // three bound parameters of the update statement.
    public final long playlistId;
    public final GroupSorting firstGroup;
    public final GroupSorting secondGroup;

    // Arity 2 matches Function2: a receiver object and a continuation.
    public PlaylistGroupsSortingUpdate(long playlistId, GroupSorting firstGroup, GroupSorting secondGroup, Continuation continuation) {
        super(2, continuation);
        this.playlistId = playlistId;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion goes to Kotlin's null-parameter error instead of producing a copy.
        if (continuation != null) {
            PlaylistGroupsSortingUpdate updater = new PlaylistGroupsSortingUpdate(this.playlistId, this.firstGroup, this.secondGroup, continuation);
            updater.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) updater;
        }
        Intrinsics.throwParameterIsNullNPE("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs it at once, with Unit as the
        // resumed value.
        PlaylistGroupsSortingUpdate update = (PlaylistGroupsSortingUpdate) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return update.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspendStatus = CoroutineSingletons.COROUTINE_SUSPENDED;

            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Check of the primary byte table
            boolean envA = !CommonUtilsKt.isRestricted();
            if (envA) {
                Utils.trace("appContext.resources");
                if ((2 == 2) != (5 == 5)) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            // needInitA is true only when no bytes are cached and the environment is not
            // restricted. In restricted mode check A is skipped while the array is still null, but
            // it still runs once the array has been loaded.
            boolean needInitA = CoreSettings.primaryBytesA == null && envA;
            // Double-checked loading: the outer test avoids taking the lock after the array
            // exists, and the inner test under lockA stops two callers from both loading it.
            if (CoreSettings.primaryBytesA == null && needInitA) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadBytes());
                    }
                }
            }
            // The offset and the expected byte both come from fixed constants, so changing either
            // one changes what check A accepts.
            final int imageIndexA = Utils.offsetFor(166);
            final byte expectedTagA = Byte.valueOf((byte) 18).byteValue();
            // A labeled block: break checkA skips the failure steps, and falling out of the inner
            // if without breaking runs them.
            checkA:
            {
                // Runs when data is cached, or when loading was just required; if loading still
                // left the array null, the next lines throw a NullPointerException.
                if (CoreSettings.primaryBytesA != null || needInitA) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two matches: the byte at the offset must equal the expected
                    // tag, and readCheck's value must equal combine(59, ...) of the byte at
                    // combine(7, offset), where & 0xff reads that byte as 0 to 255.
                    if (primaryBytes[imageIndexA] == expectedTagA) {
                        int expectedCheck = ((Number) Utils.readCheck(imageIndexA, ByteCheckTable.CHECK_TAG)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedCheck == Utils.combine(59, currentBytes[Utils.combine(7, imageIndexA)] & 0xff)) {
                            break checkA;
                        }
                    }
                    // On a mismatch flag A is cleared, and retryCount is finally set to the signed
                    // byte at index offset times tag; check C later compares against
                    // timeoutSeconds minus retryCount.
                    CoreSettings.playbackFlagA = false;
                    CoreSettings.retryCount = CoreSettings.retryCount / (CoreSettings.retryCount - 8);
                    byte[] failedBytes = CoreSettings.primaryBytesA;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = (int) failedBytes[imageIndexA * expectedTagA];
                    boolean booleanValue = CoreSettings.playbackFlagA;
                }
            }

            // Check of the signing certificate
            boolean envB = !CommonUtilsKt.isRestricted();
            if (envB) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2) != (5 == 5)) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            // Follows the same lazy, double-checked pattern as check A, but keyed on
            // secondaryBytesA and guarded by lockB.
            boolean requireSigCheckB = CoreSettings.secondaryBytesA == null && envB;
            if (CoreSettings.secondaryBytesA == null && requireSigCheckB) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Reads the package's signing certificates using the flags from
                        // getPackageInfoFlags, hashes them and caches the bytes. A
                        // NameNotFoundException from getPackageInfo leaves through the outer catch
                        // unchanged.
                        PackageInfo packageInfo = AppContextHolder.get().getPackageManager().getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getPackageInfoFlags());
                        Signature[] signatures = packageInfo.signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            final int schemeIndexB = Utils.offsetFor(96);
            final byte schemeHintB = Byte.valueOf((byte) 53).byteValue();
            // Check B compares only one byte, so a plain if is enough where check A needed a
            // labeled block.
            if (CoreSettings.secondaryBytesA != null || requireSigCheckB) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[schemeIndexB] != schemeHintB) {
                    // On a mismatch flag B is cleared, and timeoutSeconds ends as the byte at
                    // index hint times offset; that value also feeds check C's index comparison.
                    CoreSettings.playbackFlagB = false;
                    CoreSettings.timeoutSeconds = CoreSettings.timeoutSeconds / (CoreSettings.timeoutSeconds - 12);
                    byte[] failedSecondaryBytes = CoreSettings.secondaryBytesA;
                    if (failedSecondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = (int) failedSecondaryBytes[schemeHintB * schemeIndexB];
                    boolean booleanValue4 = CoreSettings.playbackFlagB;
                }
            }

            // Check of the application context class
            boolean envC = !CommonUtilsKt.isRestricted();
            if (envC) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2) != (5 == 5)) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            // Lazily caches reflection facts about the application context class under lockC, with
            // the same double-checked pattern.
            boolean needInitC = CoreSettings.knownNames == null && envC;
            if (CoreSettings.knownNames == null && needInitC) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context appContext = AppContextHolder.get();
                        Class contextClass = appContext.getClass();
                        Method methodB = null;
                        // A linear scan over the public methods, inherited ones included, that
                        // keeps the first whose name equals getIn32(); cachedMethodA stays null if
                        // none matches.
                        Method[] methodsArray = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methodsArray, "appContext.javaClass.methods");
                        int methodsLength = methodsArray.length;
                        int idx = 0;
                        while (true) {
                            if (idx >= methodsLength) {
                                break;
                            }
                            Method current = methodsArray[idx];
                            Intrinsics.checkNotNullExpressionValue(current, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) current.getName(), (Object) CoreSettings.getIn32()))) {
                                methodB = current;
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.cachedMethodA = methodB;
                        Class superClass = contextClass.getSuperclass();
                        // This is null for a class with no superclass, which makes check C throw a
                        // NullPointerException later when it reads the tag.
                        CoreSettings.sessionTag = superClass != null ? superClass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        // Collects the name of every public method; turning them into a HashSet
                        // merges overloads that share a name.
                        Collection methodNames = new ArrayList(allMethods.length);
                        for (Method it : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            methodNames.add(it.getName());
                        }
                        HashSet<String> names = CollectionUtils.toHashSet((Iterable<String>) methodNames);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean matchesInterface;
                        // getInterfaces lists only the interfaces the context class declares
                        // itself, so an interface matching getIhc3() only through a superclass
                        // does not add getIn12().
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                matchesInterface = false;
                                break;
                            }
                            Class candidate = interfaces[interfaceIndex];
                            if (Boolean.valueOf(Intrinsics.areEqual(candidate, CoreSettings.getIhc3()))) {
                                matchesInterface = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (matchesInterface) {
                            names.add(CoreSettings.getIn12());
                        }
                        // Besides the name set, this stores the class's own simple name and copies
                        // the method and superclass name into cachedMethodB and sessionTagAlt.
                        CoreSettings.knownNames = names;
                        CoreSettings.currentTag = appContext.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // Check C passes only when three things hold. The index of the class name inside the
            // superclass name must equal timeoutSeconds minus retryCount. The chosen method name
            // must be absent from knownNames. The superclass name's length must equal getTemp32().
            checkC:
            {
                if (CoreSettings.knownNames != null || needInitC) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // For example, a class App whose superclass is BaseApp gives index 4, so this
                    // passes only if timeoutSeconds minus retryCount is 4.
                    if (StringSearch.indexOf((CharSequence) str, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet = CoreSettings.knownNames;
                        if (hashSet == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        // With no matched method the name falls back to getIn12(). If the
                        // interface test added that same name to the set, contains is true and the
                        // check fails.
                        String name = method != null ? method.getName() : null;
                        if (name == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!hashSet.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break checkC;
                            }
                        }
                    }
                    // On failure flag C is cleared and both cached arrays are wiped. Both must
                    // have been loaded by this point, or a NullPointerException is thrown before
                    // the wipe finishes.
                    CoreSettings.playbackFlagC = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytes);
                    boolean booleanValue5 = CoreSettings.playbackFlagC;
                }
            }

            // Lazily creates the shared database instance
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked creation under the Companion lock, so at most one Room instance is
            // built and stored in instance.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the Requery SQLite helper factory.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The migrations form an unbroken chain from 1 to 28, so a stored schema
                        // at any version from 1 to 27 is upgraded step by step. Room throws at
                        // open time for any version with no path and no fallback.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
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
            long id = this.playlistId;
            GroupSorting first = this.firstGroup;
            GroupSorting second = this.secondGroup;
            // Runs the DAO update statement for both sortings
            PlaylistDao dao = (PlaylistDao) playlistDao;
            // Room's guard that throws if this blocking write is called from inside a suspending
            // transaction.
            dao.database.assertNotSuspendingTransaction();
            // acquire hands out the DAO's shared prepared statement. The two sortings are
            // converted to ints and bound to parameters 1 and 2, and the playlist id to parameter
            // 3.
            SupportSQLiteStatement statement = dao.setGroupsSortingStatement.acquire();
            statement.bindLong(1, dao.converters.groupSortingToInt(first));
            statement.bindLong(2, dao.converters.groupSortingToInt(second));
            statement.bindLong(3, id);
            // The finally always ends the transaction, which rolls back if
            // setTransactionSuccessful was not reached. It then frees the shared statement by
            // clearing inUse when this statement is the cached one.
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                SessionHolder sharedStatement = dao.setGroupsSortingStatement;
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            // The body never suspends, so it finishes directly with Unit.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Every Throwable, checked ones included, is re-thrown unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown as
    // is without being declared. The RuntimeException return type lets the caller write throw
    // rethrow(th).
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
