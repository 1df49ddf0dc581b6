/*
 * Runs as a Kotlin suspend lambda that adds one tvg id to a channel's set of blocked ids in the
 * Room database. Before any database work it runs three checks. Their state lives in static
 * CoreSettings fields, and each check caches its input the first time it runs. The inputs are
 * bytes from CommonUtilsKt.getCheckBytes, a hash of the app's package signatures, and the class,
 * public method names and interfaces of the application context. Each cache is filled once, under
 * its own lock, with the null test repeated inside the lock. The body then creates the shared
 * TvPlayerDatabase if it is absent, reads the channel's blocked ids, adds the new one and writes
 * the set back joined by commas.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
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
 * Kotlin coroutine debug metadata naming the source lambda and file. The empty l array matches a
 * body that never suspends.
 */
@DebugMetadata(
        c = "ar.zalvilin.core.data.repositories.ChannelRepository$blockTvgId$1",
        f = "ChannelRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BlockTvgIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured channel id. create copies it into every new instance, so it stays the same for the
    // whole run.
    public final long $channelId;
    // Captured tvg id to block. It is added to a HashSet, so blocking an id that is already
    // present writes back the same ids.
    public final String $tvgId;

    // Set by create from its first argument. invokeSuspend never reads it.
    public CoroutineScope p$;

    public BlockTvgIdCoroutine(long $channelId, String $tvgId, Continuation completion) {
        super(2, completion);
        this.$channelId = $channelId;
        this.$tvgId = $tvgId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion fails at once, before any instance is built, in the same way as
        // Kotlin's generated parameter null checks.
        if(completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        } else {
            // Each call builds a new instance, so every run gets its own completion and scope
            // while keeping the same captured ids.
            BlockTvgIdCoroutine routine = new BlockTvgIdCoroutine(this.$channelId, this.$tvgId, completion);
            routine.p$ = (CoroutineScope)value;
            return (Continuation)routine;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body at once with Unit as the resume value. Because the body has no
        // suspension points, it finishes within this call and either returns Unit.INSTANCE or
        // throws.
        return ((BlockTvgIdCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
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
            // loadPrimary is true only when nothing is cached and checks are enabled. When checks
            // are disabled and the cache is still empty, the whole primary block below is skipped.
            boolean loadPrimary = CoreSettings.primaryBytesA == null && checkPrimary;
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                // The null test is repeated inside lockA so that, when several coroutines arrive
                // together, only the first one calls initPrimaryBytes.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.getCheckBytes());
                    }
                }
            }
            // primaryIndex is computed once by Utils.toIndex and reused by both comparisons and by
            // the failure path below.
            int primaryIndex = Utils.toIndex(166);
            byte primaryExpected = (byte) 18;
            // The labelled block lets a passing comparison break out past the failure handling.
            // Any other route falls through into it.
            primaryCheck: {
                // This branch can be entered while primaryBytesA is still null if initPrimaryBytes
                // did not set it. The explicit null test below then turns that case into an
                // exception.
                if (CoreSettings.primaryBytesA != null || loadPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs both tests. First, the byte at primaryIndex must equal
                    // primaryExpected. Second, Utils.combine of 59 and the unsigned byte at a
                    // second index, derived by Utils.combine(7, primaryIndex), must equal the
                    // ByteCheckTable entry for primaryIndex.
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
                    // Reached only when a comparison above fails. It clears primaryValid and
                    // overwrites retryCount, which the names check further down subtracts from
                    // timeoutSeconds.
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
            // Same lazy pattern as the primary bytes, but under lockB. Each cache has its own
            // lock, so filling one never blocks the others.
            boolean loadSecondary = CoreSettings.secondaryBytesA == null && checkSecondary;
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Reads the signatures of the app's own package using the flags from
                        // CoreSettings.getHfkfdls, hashes them with SignatureHasher.hash and
                        // caches the result as bytes. A NameNotFoundException from getPackageInfo
                        // reaches the outer catch.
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
            // Unlike the primary check, this one needs no labelled block, because a single byte
            // comparison decides failure.
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryIndex] != secondaryExpected) {
                    // On a mismatch it clears secondaryValid and overwrites timeoutSeconds, which
                    // is the other operand of the names check.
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
            // Same lazy pattern again, under lockC. Here the cache is knownNames, built from the
            // runtime class of the application context.
            boolean loadNames = CoreSettings.knownNames == null && checkNames;
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class clazz = context.getClass();
                        // getMethods returns public methods, inherited ones included. The loop
                        // keeps the first one whose name equals CoreSettings.getIn32, or leaves
                        // null when none matches.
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
                        // sessionTag holds the simple name of the context class's superclass, or
                        // null when that class has no superclass.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        int methodCount = allMethods.length;
                        Collection methodNames = new ArrayList<>(methodCount);
                        for (Method method : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            methodNames.add(method.getName());
                        }
                        // Overloaded methods share a name, so turning the list into a set
                        // collapses each group of overloads into one entry.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        boolean hasInterface = false;
                        // getInterfaces returns only the interfaces declared directly on the
                        // context class, so an interface implemented by a superclass does not set
                        // hasInterface.
                        for (Class iface : interfaces) {
                            if (Intrinsics.areEqual(iface, CoreSettings.getIhc3())) {
                                hasInterface = true;
                                break;
                            }
                        }
                        if (hasInterface) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        // Assigning knownNames ends the lazy load: later runs see it as non-null
                        // and go straight to the check below. The check also reads the two tags
                        // and the cached method stored alongside it.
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
                    // Passing needs three things. The position found by StringSearch.indexOf of
                    // currentTag in sessionTagAlt must equal timeoutSeconds minus retryCount. The
                    // tested name must be missing from knownNames. sessionTag's length must equal
                    // CoreSettings.getTemp32.
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.cachedMethodA;
                        String name;
                        // Example: if no method matched getIn32, cachedMethodA is null and the
                        // tested name becomes getIn12. If the interface was found, getIn12 is
                        // already in knownNames, so contains is true and the block falls through
                        // to the failure path.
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
                    // On failure it clears namesValid and passes both cached byte arrays on for
                    // processing. Both arrays must be non-null here, or the null tests below
                    // throw.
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
            // The outer read skips the lock once a database exists. The second test inside the
            // Companion's monitor ensures concurrent coroutines build at most one instance.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        // Room opens the file by this name, so each place that builds
                        // TvPlayerDatabase must use the same name and options to reach the same
                        // data.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The migrations form a chain covering each step from version 1 to 28.
                        // Room needs a path for every step between the file's version and the
                        // schema version, so a new schema version needs another migration here.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase built = (TvPlayerDatabase) builder.build();
                        if (companion == null) {
                            throw null;
                        }
                        // The instance is published only after build returns, so a failed build
                        // leaves the field null and the next call tries again.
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

            ChannelDao channelDao = database.channelDao();
            long channelId = this.$channelId;
            // The cast assumes channelDao returns a ChannelDaoImpl. Any other implementation
            // throws a ClassCastException, which the catch below rethrows.
            ChannelDaoImpl daoImpl = (ChannelDaoImpl) channelDao;
            Set blockedIds = ChannelSortingKt.splitToSet(daoImpl.getBlockedTvgIds(channelId));
            // Copying into a new HashSet leaves the set returned by splitToSet unchanged. Adding
            // an id that is already present keeps the same size, so the stored ids stay the same.
            HashSet updatedIds = new HashSet<>(blockedIds);
            updatedIds.add(this.$tvgId);
            // The updated ids are joined with commas in HashSet iteration order, so the stored
            // order may differ from the order that was read.
            daoImpl.updateBlockedTvgIds(this.$channelId, CollectionUtils.joinToString(updatedIds, ",", null, null, 0, null, null, 62));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves through rethrowUnchecked with its
            // original type, so callers see the exception that was actually thrown.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is. The
        // RuntimeException return type exists only so that callers can write throw in front of the
        // call.
        throw (T) thrown;
    }
}
