/*
 * Coroutine body that sets or clears one channel's video-decoder priority in the app database.
 * Before the update it runs three checks that lazily cache, each under its own lock, bytes read
 * for a primary check, the package's first signing-signature bytes, and reflective facts about the
 * application context's class; on a mismatch they clear pass flags in CoreSettings and rewrite
 * shared fields. It then builds the singleton Room database if needed and runs the update in a
 * transaction through the channel DAO's cached statement.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setVideoDecoderPriority$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class VideoDecoderPriorityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope set in create; invokeSuspend does not read it.
    public CoroutineScope p$;
    public final long $channelId;
    // Captured arguments of the lambda; a null priority is stored as SQL NULL.
    public final Integer $priority;

    public VideoDecoderPriorityUpdate(long j, Integer num, Continuation continuation) {
        super(2, continuation);
        this.$channelId = j;
        this.$priority = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh copy through create and runs it straight away with Unit
        // as the resume value.
        return ((VideoDecoderPriorityUpdate) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null completion fails the Kotlin parameter check, which throws before the copy is
        // made.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // The copy carries the same channel id and priority, so the lambda can be started any
        // number of times.
        VideoDecoderPriorityUpdate videoDecoderPriorityUpdate = new VideoDecoderPriorityUpdate(this.$channelId, this.$priority, completion);
        videoDecoderPriorityUpdate.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) videoDecoderPriorityUpdate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity check on the primary bytes
            boolean checkPrimary = !CommonUtilsKt.isInitialized();
            // The check is active only while isInitialized() reports false; once it reports true,
            // loadPrimary stays 0 and the whole primary check is skipped.
            if (checkPrimary) {
                Utils.check("appContext.resources");
                if ((2 == 2) != true) {
                    CoreSettings.primaryCheckPassed = false;
                }
            }
            int loadPrimary;
            // loadPrimary is 1 only when the bytes are not cached yet and the check is active.
            if (CoreSettings.primaryBytesA == null && checkPrimary) {
                loadPrimary = 1;
            } else {
                loadPrimary = 0;
            }
            if (CoreSettings.primaryBytesA == null && loadPrimary != 0) {
                // Double-checked under primaryLock so concurrent runs read and store the primary
                // bytes once.
                synchronized (CoreSettings.primaryLock) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.readPrimaryBytes());
                    }
                }
            }
            int primaryIndex = Utils.toIndex(166);
            byte primaryExpected = Byte.valueOf((byte) 18).byteValue();
            primaryCheck:
            {
                if (CoreSettings.primaryBytesA != null || loadPrimary != 0) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs the byte at the index to equal the expected value and a value
                    // computed from a table to agree with a second byte; either mismatch falls
                    // through to the failure path.
                    if (bArr[primaryIndex] == primaryExpected) {
                        int intValue = ((Number) Utils.compute(primaryIndex, ByteCheckTable.table)).intValue();
                        byte[] bArr2 = CoreSettings.primaryBytesA;
                        if (bArr2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (intValue == Utils.sumCopy(59, bArr2[Utils.sumCopy(7, primaryIndex)] & 255)) {
                            // break leaves the block with primaryCheckPassed untouched.
                            break primaryCheck;
                        }
                    }
                    // Failure path: clears primaryCheckPassed and rewrites retryCount, which the
                    // context check below reads.
                    CoreSettings.primaryCheckPassed = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] bArr3 = CoreSettings.primaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr3[primaryIndex * primaryExpected];
                    boolean primaryPassed = CoreSettings.primaryCheckPassed;
                }
            }

            // Integrity check on the app signature
            boolean checkSecondary = !CommonUtilsKt.isInitialized();
            if (checkSecondary) {
                CoreSettings.resources.getConfiguration();
                if ((2 == 2) != true) {
                    CoreSettings.secondaryCheckPassed = false;
                }
            }
            int loadSecondary;
            if (CoreSettings.secondaryBytesA == null && checkSecondary) {
                loadSecondary = 1;
            } else {
                loadSecondary = 0;
            }
            if (CoreSettings.secondaryBytesA == null && loadSecondary != 0) {
                synchronized (CoreSettings.secondaryLock) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // The secondary bytes come from the first signature of this package,
                        // fetched with CoreSettings.signatureFlags().
                        Signature[] signatures = AppContext.get().getPackageManager()
                                .getPackageInfo(AppContext.get().getPackageName(), CoreSettings.signatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            int secondaryIndex = Utils.toIndex(96);
            byte secondaryExpected = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.secondaryBytesA != null || loadSecondary != 0) {
                byte[] bArr4 = CoreSettings.secondaryBytesA;
                if (bArr4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A single byte comparison; on a mismatch secondaryCheckPassed is cleared and
                // timeoutSeconds is rewritten, which the context check below also reads.
                if (bArr4[secondaryIndex] != secondaryExpected) {
                    CoreSettings.secondaryCheckPassed = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] bArr5 = CoreSettings.secondaryBytesA;
                    if (bArr5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = bArr5[secondaryExpected * secondaryIndex];
                    boolean secondaryPassed = CoreSettings.secondaryCheckPassed;
                }
            }

            // Integrity check on the application context class
            boolean checkContext = !CommonUtilsKt.isInitialized();
            // Same activation rule as the two checks above: skipped once isInitialized() reports
            // true.
            if (checkContext) {
                Configuration configuration = CoreSettings.configuration;
                if ((2 == 2) != true) {
                    CoreSettings.contextCheckPassed = false;
                }
            }
            int loadContext;
            if (CoreSettings.knownNames == null && checkContext) {
                loadContext = 1;
            } else {
                loadContext = 0;
            }
            if (CoreSettings.knownNames == null && loadContext != 0) {
                // Builds the context facts once under contextLock: the first public method whose
                // name equals targetMethodName(), the superclass's simple name, the set of all
                // public method names, and the class's own simple name.
                synchronized (CoreSettings.contextLock) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContext.get();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContext.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        // Linear search; method stays null when no name matches.
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.targetMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.cachedMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContext.get().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContext.get().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int found;
                        // Only interfaces the class declares directly are searched; a match adds
                        // defaultMethodName() to the name set.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                found = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.targetInterface()))) {
                                found = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (found != 0) {
                            names.add(CoreSettings.defaultMethodName());
                        }
                        // knownNames doubles as the marker the outer checks test to see whether
                        // these facts are already built.
                        CoreSettings.knownNames = names;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodCopy = CoreSettings.cachedMethod;
                        CoreSettings.superclassNameCopy = CoreSettings.superclassName;
                    }
                }
            }
            contextCheck:
            {
                // Passing needs the context class name found in the superclass name at offset
                // timeoutSeconds minus retryCount, the cached method's name (or the default name
                // when none was found) absent from knownNames, and a superclass name of
                // expectedNameLength() characters.
                if (CoreSettings.knownNames != null || loadContext != 0) {
                    String str = CoreSettings.superclassNameCopy;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String str2 = CoreSettings.contextClassName;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The expected offset is built from timeoutSeconds and retryCount, so the
                    // result depends on whether the two earlier checks rewrote those fields.
                    if (StringSearch.indexOf((CharSequence) str, str2, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet = CoreSettings.knownNames;
                        if (hashSet == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethod;
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.defaultMethodName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!hashSet.contains(name)) {
                            String str3 = CoreSettings.superclassName;
                            if (str3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str3.length() == CoreSettings.expectedNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Failure path: clears contextCheckPassed and hands both cached byte arrays to
                    // two helpers.
                    CoreSettings.contextCheckPassed = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.scramble(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.reorder(secondaryBytes);
                    boolean contextPassed = CoreSettings.contextCheckPassed;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked lazy creation of the single database instance under the companion's
            // monitor.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // The database file is TvPlayer.db, opened through the Requery SQLite
                        // helper instead of the framework one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Each migration advances one schema version, covering 1 through 28, so
                        // Room can upgrade from any of those versions step by step.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (companion2 == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = database;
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
            ChannelDao channelDao = tvPlayerDatabase.channelDao();
            long j = this.$channelId;
            Integer num = this.$priority;
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // Room rejects this blocking call if a suspending transaction is active on the current
            // thread.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = channelDaoImpl.setVideoDecoderPriorityStatement.acquire();
            // Parameter 1 is the priority, bound as NULL when absent; parameter 2 is the channel
            // id.
            if (num == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindLong(1, num.intValue());
            }
            acquire.bindLong(2, j);
            // The update runs in its own transaction; if executeUpdateDelete throws,
            // endTransaction in finally runs without the success mark, so the change is rolled
            // back.
            channelDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                SessionHolder sessionHolder = channelDaoImpl.setVideoDecoderPriorityStatement;
                // The statement is released back to the holder only when it is the holder's cached
                // one; any other statement is simply dropped.
                if (acquire == sessionHolder.cached) {
                    sessionHolder.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged to the coroutine
            // machinery.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
