/*
 * Runs as a Kotlin coroutine body that stores a per-channel user TVG time offset, but first runs
 * three checks that share static state in CoreSettings. Each check lazily fills a static cache
 * under its own lock: stored bytes, a hash of the package signatures, and reflective facts about
 * the application context class. It then compares them against fixed markers and table values and,
 * on a mismatch, clears a playback flag and rewrites counters or byte arrays. The third check
 * reads the counters the first two may have changed, so their order matters. Afterwards it builds
 * the Room database singleton if needed and runs the prepared update in a transaction. create
 * copies the captured arguments into a fresh instance, and invoke runs the body once.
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setUserTvgTimeOffset$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetTvgTimeOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the first invoke argument; invokeSuspend does not read it.
    public CoroutineScope scope;
    // Bound as parameter 2 of the update statement.
    public final long timeOffset;
    // Bound as parameter 1 of the update statement.
    public final int channelId;

    public SetTvgTimeOffsetCoroutine(long timeOffset, int channelId, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.timeOffset = timeOffset;
        this.channelId = channelId;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // The Kotlin null-check helper throws here, so the line after it only marks that the
        // method does not continue.
        if (completion == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        // A new instance per start keeps each run's scope and continuation separate from this
        // template object.
        final SetTvgTimeOffsetCoroutine coroutine = new SetTvgTimeOffsetCoroutine(this.timeOffset, this.channelId, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        // Starts the body immediately with Unit as the resume value; the body returns
        // Unit.INSTANCE or throws, so the caller never sees a suspension marker from it.
        return ((SetTvgTimeOffsetCoroutine) (Object) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value is handed to SignatureHasher.throwOnFailure before any work; on a
            // start through invoke it is Unit.INSTANCE.
            SignatureHasher.throwOnFailure(o);
            final TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // When shouldSkipChecks() is true, loadPrimary below is false, so the bytes are never
            // loaded here and the primary check runs only if an earlier call already filled them.
            final boolean checkPrimary = !CommonUtilsKt.shouldSkipChecks();
            if (checkPrimary) {
                Utils.resourceConfiguration("appContext.resources");
                final boolean alwaysTrue = 2 == 2;
                if (!alwaysTrue) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            final boolean loadPrimary = CoreSettings.primaryBytesA == null && checkPrimary;
            // Double-checked lazy load: the repeated null test inside lockA stops two threads that
            // both passed the outer test from loading twice.
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // The same offset drives the marker read, the CHECK_TABLE lookup and the shifted index
            // sumCopy(7, offset) below.
            final int offset = Utils.getOffset(166);
            final byte primaryMarker = 18;
            // On a mismatch of the primary bytes the flag is cleared and the counter is corrupted
            primaryCheck: {
                // Entered when the bytes exist or loading was requested on this run; if
                // initPrimaryBytes left them null, the NPE helper throws.
                if (CoreSettings.primaryBytesA != null || loadPrimary) {
                    final byte[] primaryBytesA = CoreSettings.primaryBytesA;
                    if (primaryBytesA == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytesA[offset] == primaryMarker) {
                        final int expected = ((Number) Utils.lookup(offset, ByteCheckTable.CHECK_TABLE)).intValue();
                        final byte[] primaryBytesB = CoreSettings.primaryBytesA;
                        if (primaryBytesB == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The byte is masked with 0xFF so it is read unsigned, for example -1
                        // becomes 255, before sumCopy combines it with 59 and compares it with the
                        // table value.
                        if (expected == Utils.sumCopy(59, primaryBytesB[Utils.sumCopy(7, offset)] & 0xFF)) {
                            break primaryCheck;
                        }
                    }
                    CoreSettings.playbackFlagA = false;
                    CoreSettings.retryCount /= CoreSettings.retryCount - 8;
                    final byte[] primaryBytesC = CoreSettings.primaryBytesA;
                    if (primaryBytesC == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount ends up holding the byte at offset times 18, which the context
                    // check later reads.
                    CoreSettings.retryCount = primaryBytesC[offset * primaryMarker];
                    final boolean playbackFlagA = CoreSettings.playbackFlagA;
                }
            }
            // The same skip rule as the primary check: when checks are skipped, the signature hash
            // is not computed on this run.
            final boolean checkSecondary = !CommonUtilsKt.shouldSkipChecks();
            if (checkSecondary) {
                CoreSettings.appResources.getConfiguration();
                final boolean alwaysTrue = 2 == 2;
                if (!alwaysTrue) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            final boolean loadSecondary = CoreSettings.secondaryBytesA == null && checkSecondary;
            // Double-checked lazy load under lockB, mirroring the primary bytes.
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Package signatures are requested with the flags returned by
                        // CoreSettings.getHfkfdls(); a missing package makes getPackageInfo throw
                        // NameNotFoundException, which leaves through rethrow.
                        final PackageInfo packageInfo = AppContextHolder.getAppContext().getPackageManager().getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getHfkfdls());
                        final Signature[] signatures = packageInfo.signatures;
                        final String signaturesExpression = "b";
                        // Throws with "b" in its message if the platform returned a null
                        // signatures array.
                        Intrinsics.checkNotNullExpressionValue(signatures, signaturesExpression);
                        // The hash object from SignatureHasher.hash is turned into bytes, and
                        // those bytes become the cached secondary table.
                        final byte[] hash = SignatureHasher.hash(signatures).toByteArray();
                        final String hashExpression = "c.toByteArray()";
                        Intrinsics.checkNotNullExpressionValue(hash, hashExpression);
                        CoreSettings.initSecondaryBytes(hash);
                    }
                }
            }
            final int offset2 = Utils.getOffset(96);
            final byte secondaryMarker = 53;
            // A single condition decides this check: the byte at offset2 must equal 53.
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                final byte[] secondaryBytesA = CoreSettings.secondaryBytesA;
                if (secondaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytesA[offset2] != secondaryMarker) {
                    CoreSettings.playbackFlagB = false;
                    // timeoutSeconds is changed here and on the next lines, and the context check
                    // compares timeoutSeconds - retryCount, so a failure here also affects that
                    // check.
                    CoreSettings.timeoutSeconds /= CoreSettings.timeoutSeconds - 12;
                    final byte[] secondaryBytesB = CoreSettings.secondaryBytesA;
                    if (secondaryBytesB == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = secondaryBytesB[secondaryMarker * offset2];
                    final boolean playbackFlagB = CoreSettings.playbackFlagB;
                }
            }
            final boolean checkContext = !CommonUtilsKt.shouldSkipChecks();
            if (checkContext) {
                final Configuration appConfiguration = CoreSettings.appConfiguration;
                final boolean alwaysTrue = 2 == 2;
                if (!alwaysTrue) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            // The third cache is knownNames; the fields set alongside it (cachedMethodA,
            // sessionTag, currentTag and the copies) are read by the check below.
            final boolean loadNames = CoreSettings.knownNames == null && checkContext;
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        // Collects reflective facts about the application context class
                        final Context appContext = AppContextHolder.getAppContext();
                        final Class<?> contextClass = appContext.getClass();
                        // getMethods lists public methods, including inherited ones, so the search
                        // also sees methods declared in superclasses.
                        final Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        final int length = methods.length;
                        int i = 0;
                        Object foundMethod = null;
                        // Linear search for the first public method whose name equals getIn32();
                        // foundMethod stays null when none matches.
                        findMethod: {
                            while (true) {
                                while (i < length) {
                                    final Object candidate = methods[i];
                                    Intrinsics.checkNotNullExpressionValue((Object)candidate, "it");
                                    if (Boolean.valueOf(Intrinsics.areEqual(((Method)candidate).getName(), CoreSettings.getIn32()))) {
                                        foundMethod = candidate;
                                        break findMethod;
                                    }
                                    else {
                                        ++i;
                                    }
                                }
                                foundMethod = null;
                                break;
                            }
                        }
                        CoreSettings.cachedMethodA = (Method)foundMethod;
                        final Class<?> superclass = contextClass.getSuperclass();
                        // Holds the simple name of the context class's superclass, or null when
                        // there is no superclass.
                        CoreSettings.sessionTag = ((superclass != null) ? superclass.getSimpleName() : null);
                        final Method[] methods2 = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods2, "appContext.javaClass.methods");
                        // Sized to the method count; overloads repeat names, and toHashSet keeps
                        // one entry per name.
                        final ArrayList<String> list = new ArrayList<String>(methods2.length);
                        for (final Method method : methods2) {
                            Intrinsics.checkNotNullExpressionValue((Object)method, "it");
                            list.add(method.getName());
                        }
                        final HashSet<String> hashSet = CollectionUtils.toHashSet(list);
                        // getInterfaces returns only the interfaces the class itself declares, not
                        // those of its superclasses.
                        final Class<?>[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        final int length2 = interfaces.length;
                        int j = 0;
                        boolean hasInterface = false;
                        findInterface: {
                            while (true) {
                                while (j < length2) {
                                    if (Boolean.valueOf(Intrinsics.areEqual(interfaces[j], CoreSettings.getIhc3()))) {
                                        hasInterface = true;
                                        break findInterface;
                                    }
                                    else {
                                        ++j;
                                    }
                                }
                                hasInterface = false;
                                break;
                            }
                        }
                        if (hasInterface) {
                            // Adding getIn12() to the set matters for the fallback name used in
                            // the check below.
                            hashSet.add(CoreSettings.getIn12());
                        }
                        // knownNames is assigned only after every dependent field is computed; it
                        // is the value the outer null tests watch.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = appContext.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // On any mismatch the flag is cleared and both byte tables are wiped
            contextCheck: {
                if (CoreSettings.knownNames != null || loadNames) {
                    final String sessionTagAlt = CoreSettings.sessionTagAlt;
                    if (sessionTagAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    final String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Searches sessionTagAlt case-sensitively from index 0 and returns -1 when
                    // currentTag is absent; for a superclass name "BaseApp" and a class name "App"
                    // the result is 4, so timeoutSeconds - retryCount must also be 4.
                    if (StringSearch.indexOf$default((CharSequence)sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        final HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        final Method cachedMethodA = CoreSettings.cachedMethodA;
                        String expression = "im1?.name ?: in1";
                        String methodName;
                        // Falls back to getIn12() when no method was found or its name is null;
                        // because knownNames holds every name from the same getMethods list, a
                        // found method's name is always in the set.
                        if (cachedMethodA == null || (methodName = cachedMethodA.getName()) == null) {
                            methodName = CoreSettings.getIn12();
                        }
                        Intrinsics.checkNotNullExpressionValue(methodName, expression);
                        if (!knownNames.contains(methodName)) {
                            final String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTimeoutSeconds()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, both byte arrays are wiped as well, so each must be non-null
                    // here or the NPE helper throws.
                    CoreSettings.playbackFlagC = false;
                    final byte[] primaryBytesC = CoreSettings.primaryBytesA;
                    if (primaryBytesC == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clear(primaryBytesC);
                    final byte[] secondaryBytesC = CoreSettings.secondaryBytesA;
                    if (secondaryBytesC == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(secondaryBytesC);
                    final boolean playbackFlagC = CoreSettings.playbackFlagC;
                }
            }
            // Lazily builds the database singleton
            if (TvPlayerDatabase.instance == null) {
                // Double-checked singleton creation, locked on the Companion object.
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        final RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Requery's SQLite open helper replaces the default framework helper.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations form an unbroken chain from version 1 to 28, so a database at
                        // any earlier version can be upgraded step by step.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            final TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final ChannelDao channelDao = tvPlayerDatabase.channelDao();
            final long l = this.timeOffset;
            final int n2 = this.channelId;
            // The cast gives direct access to the generated DAO's database and prepared statement
            // instead of going through the interface.
            final ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl)channelDao;
            // This blocking DAO call must not run inside one of Room's suspending transactions;
            // Room's assertion throws if it does.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            final SupportSQLiteStatement acquire = channelDaoImpl.setUserTvgTimeOffsetStatement.acquire();
            // The bind positions must match the statement's placeholders: index 1 is the channel
            // id and index 2 is the offset.
            acquire.bindLong(1, (long)n2);
            acquire.bindLong(2, l);
            channelDaoImpl.database.beginTransaction();
            try {
                // The affected-row count is discarded; if no channel matches, the update changes
                // nothing and raises no error.
                acquire.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                // Ends the transaction, which rolls back unless setTransactionSuccessful was
                // reached, and returns the statement for reuse only when acquire handed out the
                // shared cached instance.
                channelDaoImpl.database.endTransaction();
                final SessionHolder sharedStatement = channelDaoImpl.setUserTvgTimeOffsetStatement;
                if (acquire == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
        } catch (Throwable thrown) {
            // Routes every throwable, including checked ones, out of invokeSuspend unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
