/*
 * A coroutine body that sets one channel's blocked flag in the database. create copies channelId
 * and blocked into a fresh instance bound to a scope, and invoke chains create with invokeSuspend.
 * invokeSuspend first runs three guarded checks on shared CoreSettings state: bytes from
 * CommonUtilsKt.a1, a hash of the package signatures, and reflection over the application context
 * class. Each check is lazily initialised under its own lock. It then lazily builds the Room
 * database singleton with requery's SQLite helper and 27 migrations, and runs the DAO's shared
 * update statement in a transaction.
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
 * invokeSuspend never returns COROUTINE_SUSPENDED; it runs to completion and returns Unit, which
 * is why no suspension lines are listed.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setChannelBlocked$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetChannelBlockedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean blocked;
    public final long channelId;
    // Assigned only on the instance that create builds; nothing in this class reads it.
    public CoroutineScope scope;

    public SetChannelBlockedContinuation(long channelId, boolean blocked, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.channelId = channelId;
        this.blocked = blocked;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion is rejected by name "completion"; the throw null after it is
        // unreachable and only satisfies the compiler.
        if (continuation != null) {
            // Each run gets its own instance, so the copied channelId and blocked values are never
            // shared between runs.
            SetChannelBlockedContinuation channelRepository = new SetChannelBlockedContinuation(this.channelId, this.blocked, continuation);
            channelRepository.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) channelRepository;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The resumed value passed in is Unit, since this body starts fresh and awaits nothing.
        return ((SetChannelBlockedContinuation) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity check on the primary bytes
            boolean playbackFlagA2 = !CommonUtilsKt.isTestEnvironment();
            if (playbackFlagA2) {
                ByteCheckTable.touch("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            // True only when the primary bytes are still unset and this is not a test environment.
            // In a test environment with unset bytes, the whole primary check below is skipped.
            boolean playbackFlagA3 = CoreSettings.primaryBytesA == null && playbackFlagA2;
            if (CoreSettings.primaryBytesA == null && playbackFlagA3) {
                // Double-checked under lockA, so initPrimaryBytes runs at most once even when
                // several threads arrive with null bytes.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // The check passes only if the byte at primaryIndex equals primaryMarker and the table
            // entry for that index equals sumCopy(59, unsigned byte at sumCopy(7, primaryIndex)).
            // Any other outcome falls through to the failure steps.
            int primaryIndex = ByteCheckTable.indexFor(166);
            byte primaryMarker = (byte) 18;
            primaryCheck:
            {
                // Entered when the bytes exist, or when initialisation was attempted this call. If
                // that attempt still left them null, throwNpe fires.
                if (CoreSettings.primaryBytesA != null || playbackFlagA3) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[primaryIndex] == primaryMarker) {
                        int expected = ((Number) ByteCheckTable.lookup(primaryIndex, ByteCheckTable.table)).intValue();
                        byte[] checkedBytes = CoreSettings.primaryBytesA;
                        if (checkedBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff reads the byte as 0..255 rather than as a signed -128..127
                        // value.
                        if (expected == ByteCheckTable.sumCopy(59, checkedBytes[ByteCheckTable.sumCopy(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // On mismatch, playbackFlagA is cleared and retryCount is overwritten.
                    // retryCount later feeds the comparison in the context check.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] failedBytes = CoreSettings.primaryBytesA;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = failedBytes[primaryIndex * primaryMarker];
                    boolean primaryFlag = CoreSettings.playbackFlagA;
                }
            }

            // Integrity check on the signature bytes
            boolean playbackFlagC2 = !CommonUtilsKt.isTestEnvironment();
            if (playbackFlagC2) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            // Same gating as the primary check: initialise only when unset and outside a test
            // environment, and check only when set or just initialised.
            boolean secondaryCheckEnabled = CoreSettings.secondaryBytesA == null && playbackFlagC2;
            if (CoreSettings.secondaryBytesA == null && secondaryCheckEnabled) {
                // Under lockB, this reads the app's own package signatures using the flags from
                // getHfkfdls(), hashes them with SignatureHasher and stores the resulting bytes
                // once.
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] byteArray = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // A single-byte test: the hashed signature bytes must hold secondaryMarker at
            // secondaryIndex.
            int secondaryIndex = ByteCheckTable.indexFor(96);
            byte secondaryMarker = (byte) 53;
            if (CoreSettings.secondaryBytesA != null || secondaryCheckEnabled) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryIndex] != secondaryMarker) {
                    // On mismatch, playbackFlagB is cleared and timeoutSeconds is overwritten.
                    // timeoutSeconds, like retryCount, enters the context check's comparison.
                    CoreSettings.playbackFlagB = false;
                    int seconds = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = seconds / (seconds - 12);
                    byte[] failedBytes = CoreSettings.secondaryBytesA;
                    if (failedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = failedBytes[secondaryMarker * secondaryIndex];
                    boolean secondaryFlag = CoreSettings.playbackFlagB;
                }
            }

            // Integrity check on the application context class
            boolean playbackFlagD = !CommonUtilsKt.isTestEnvironment();
            if (playbackFlagD) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean namesCheckEnabled = CoreSettings.knownNames == null && playbackFlagD;
            if (CoreSettings.knownNames == null && namesCheckEnabled) {
                // Under lockC, this reflects over the application context's runtime class: its
                // public methods, its superclass's simple name and its directly declared
                // interfaces.
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class<?> cls = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method method;
                        // Linear search for the first public method whose name equals getIn32().
                        // If none matches, method ends as null.
                        while (true) {
                            if (i >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32())) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.cachedMethodA = method;
                        Class<?> superclass = cls.getSuperclass();
                        // Null when the context class has no superclass.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Overloads share a name, so the set built from this list holds each
                        // method name once.
                        ArrayList methodNames = new ArrayList(allMethods.length);
                        for (Method candidate : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                            methodNames.add(candidate.getName());
                        }
                        HashSet<String> names = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        // If the class directly implements getIhc3(), the name getIn12() is added
                        // to the set, which decides the fallback name tested later.
                        boolean implementsInterface = false;
                        int interfaceCount = interfaces.length;
                        int j = 0;
                        while (true) {
                            if (j >= interfaceCount) {
                                break;
                            } else if (Intrinsics.areEqual(interfaces[j], CoreSettings.getIhc3())) {
                                implementsInterface = true;
                                break;
                            } else {
                                j++;
                            }
                        }
                        if (implementsInterface) {
                            names.add(CoreSettings.getIn12());
                        }
                        // knownNames is the field the outer null tests read, so this block runs
                        // once per process unless it stays null.
                        CoreSettings.knownNames = names;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            lastCheck:
            {
                // Passing needs three things. First, the index of currentTag within sessionTagAlt
                // must equal timeoutSeconds minus retryCount; for example, 5 - 5 = 0 requires the
                // superclass name to start with the context class name. Second, the cached
                // method's name, or getIn12() when none was found, must be absent from knownNames.
                // Third, sessionTag's length must equal getTemp32().
                if (CoreSettings.knownNames != null || namesCheckEnabled) {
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
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.cachedMethodA;
                        String name;
                        // Falls back to getIn12() when no method matched or the matched method
                        // reports a null name.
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
                                break lastCheck;
                            }
                        }
                    }
                    // On failure, flag C is cleared and both byte arrays are wiped in place. Both
                    // must be non-null here, or throwNpe fires.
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
                    CollectionUtils.clear(secondaryBytes);
                    boolean contextFlag = CoreSettings.playbackFlagC;
                }
            }

            // Lazily create the database singleton
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked on the Companion monitor, so the Room database is built at most once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        // The database file is named "TvPlayer.db" in the app's default database
                        // location.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Replaces the default framework SQLite open helper with requery's.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room applies these steps in sequence from the file's stored version; a
                        // version-25 file, for example, runs 25_26, 26_27 and then 27_28.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                        if (companionRef == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = created;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Read after the lock, so a null here means the build failed to publish an instance.
            TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Update the blocked flag of the channel
            ChannelDao channelDao = tvPlayerDatabase.channelDao();
            long id = this.channelId;
            int blockedValue = this.blocked ? 1 : 0;
            // The cast reaches the implementation's database and prepared statement directly,
            // bypassing the DAO interface.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // Room fails this call if the current thread is inside a suspending transaction, where
            // a blocking write could deadlock.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            // The acquired statement may be the DAO's cached one. Its first placeholder gets the
            // flag as 1 or 0, and the second gets the channel id.
            SupportSQLiteStatement statement = channelDaoImpl.setBlockedByIdStatement.acquire();
            statement.bindLong(1, blockedValue);
            statement.bindLong(2, id);
            // The update commits only when setTransactionSuccessful runs before endTransaction. If
            // executeUpdateDelete throws, endTransaction rolls it back.
            channelDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                SessionHolder sharedStatement = channelDaoImpl.setBlockedByIdStatement;
                // Only the cached statement is released by clearing inUse; a statement created
                // because the cached one was busy is not returned.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, including checked ones such as
            // PackageManager.NameNotFoundException from getPackageInfo, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
