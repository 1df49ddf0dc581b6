/*
 * Runs the channel repository's reset-display-mode work as a coroutine body. It first performs a
 * fixed series of checks over lazily built byte arrays and reflected facts about the application
 * context, then opens the Room database singleton and runs the channel DAO's reset statement in a
 * transaction. The checks share static state in CoreSettings: each fills its field under its own
 * lock, and a mismatch clears one of three playback flags and rewrites retryCount or
 * timeoutSeconds, which the later context check reads. The body has no suspension point, so a call
 * through invoke finishes synchronously and yields Unit.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;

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

@DebugMetadata(
        c = "ar.zalvilin.core.data.repositories.ChannelRepository$resetDisplayMode$1",
        f = "ChannelRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ResetDisplayModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver scope stored by create and invoke on each fresh instance.
    public CoroutineScope scope;

    public ResetDisplayModeCoroutine(Continuation completion) {
        super(2, completion);
    }

    // Builds a new instance bound to completion with value as its scope; a null completion throws
    // instead, and value must be a CoroutineScope or null or the cast fails.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }

        ResetDisplayModeCoroutine coroutine = new ResetDisplayModeCoroutine(completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // Starts the work directly: builds a fresh instance the same way create does, runs its body
    // with Unit as the resume value and returns the body's result.
    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }

        ResetDisplayModeCoroutine coroutine = new ResetDisplayModeCoroutine(continuation);
        coroutine.scope = (CoroutineScope) value;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    // The whole body sits in one try, so any throwable, checked or not, leaves unchanged through
    // sneakyThrow.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);

            Resources xx = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(xx, "appContext.resources");
            xx.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }

            // Double-checked lazy load: the unlocked test skips lockA once the array exists, and
            // the re-test inside the lock stops two threads from both loading it; primaryMissing
            // records that it was absent before this attempt.
            boolean primaryMissing = CoreSettings.primaryBytesA == null;
            if (CoreSettings.primaryBytesA == null && primaryMissing) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.readCoreBytes());
                    }
                }
            }

            // Index and expected byte for the first primary check; a mismatch at either stage
            // falls through to the failure branch, while a full match breaks out of the labelled
            // block.
            int index = Utils.computeIndex(47);
            byte expected = Byte.valueOf((byte) 36);
            primaryCheck:
            {
                // Entered when the array exists or was missing at the start; in the second case a
                // load that still left it null ends in a NullPointerException from throwNpe.
                if (CoreSettings.primaryBytesA != null || primaryMissing) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[index] == expected) {
                        // Second stage: f119 of the index must equal sumCopy(56, …) of the
                        // unsigned byte at position sumCopy(7, index); the & 0xff turns a byte of
                        // -1 into 255 before that call.
                        int value = ((Number) CommonUtilsF119Reference.instance.invoke(new Integer(index))).intValue();
                        byte[] current = CoreSettings.primaryBytesA;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (value == Utils.sumCopy(56, current[Utils.sumCopy(7, index)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure branch: clears playbackFlagA and overwrites retryCount, which the
                    // context check later subtracts from timeoutSeconds.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] current = CoreSettings.primaryBytesA;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = current[index * expected];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }

            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // Holds the negation despite its name, so the load below is attempted only when
            // CommonUtilsKt.isDebuggable() returns false.
            boolean isDebuggable = !CommonUtilsKt.isDebuggable();
            if (isDebuggable) {
                Utils.consumeLabel("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }

            // When isDebuggable() is true this is false, so a missing primary array is neither
            // loaded nor checked in the block that follows.
            boolean primaryMissingAgain = CoreSettings.primaryBytesA == null && isDebuggable;
            if (CoreSettings.primaryBytesA == null && primaryMissingAgain) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.readCoreBytes());
                    }
                }
            }

            // Second primary check; its second stage takes the value from ByteCheckTable.table
            // through Utils.resolveSlot and compares it with sumCopy(59, …) instead of f119 and
            // 56.
            index = Utils.computeIndex(166);
            expected = Byte.valueOf((byte) 18);
            tableCheck:
            {
                if (CoreSettings.primaryBytesA != null || primaryMissingAgain) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[index] == expected) {
                        int value = ((Number) Utils.resolveSlot(index, ByteCheckTable.table)).intValue();
                        byte[] current = CoreSettings.primaryBytesA;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (value == Utils.sumCopy(59, current[Utils.sumCopy(7, index)] & 0xff)) {
                            break tableCheck;
                        }
                    }
                    // Same failure handling as the first primary check.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] current = CoreSettings.primaryBytesA;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = current[index * expected];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }

            boolean checkSignatures = !CommonUtilsKt.isDebuggable();
            if (checkSignatures) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }

            // Loads the secondary array once, under lockB, from the hash of the package's
            // signatures read with CoreSettings.getSignatureFlags(); only when isDebuggable() is
            // false is the load attempted.
            boolean secondaryMissing = CoreSettings.secondaryBytesA == null && checkSignatures;
            if (CoreSettings.secondaryBytesA == null && secondaryMissing) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] hash = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(hash, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(hash);
                    }
                }
            }

            index = Utils.computeIndex(96);
            expected = Byte.valueOf((byte) 53);
            // One byte comparison with no second stage; only a mismatch runs the failure branch,
            // clearing playbackFlagB and rewriting timeoutSeconds.
            if (CoreSettings.secondaryBytesA != null || secondaryMissing) {
                byte[] bytes = CoreSettings.secondaryBytesA;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[index] != expected) {
                    CoreSettings.playbackFlagB = false;
                    int seconds = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = seconds / (seconds - 12);
                    byte[] current = CoreSettings.secondaryBytesA;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = current[expected * index];
                    boolean flag = CoreSettings.playbackFlagB;
                }
            }

            boolean checkContext = !CommonUtilsKt.isDebuggable();
            if (checkContext) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }

            // Gathers once, under lockC, facts about the application context's runtime class: the
            // first public method named lookupMethodName() or null, the superclass simple name or
            // null, and all public method names, plus fallbackMethodName() when the class directly
            // implements expectedInterface().
            boolean namesMissing = CoreSettings.methodNames == null && checkContext;
            if (CoreSettings.methodNames == null && namesMissing) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.methodNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int methodIndex = 0;
                        Method method;
                        // First method of the context class with the looked-up name, or null.
                        while (true) {
                            if (methodIndex >= length) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.lookupMethodName())) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.targetMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        // getMethods also lists inherited public methods and overloads share a
                        // name, so the set keeps each name once.
                        HashSet set = CollectionUtils.toHashSet((Iterable) collection);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean implementsExpected;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsExpected = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.expectedInterface())) {
                                implementsExpected = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsExpected) {
                            set.add(CoreSettings.fallbackMethodName());
                        }
                        CoreSettings.methodNames = set;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        // The check below reads superclassNameCopy in its first test and
                        // superclassName in its last.
                        CoreSettings.targetMethodCopy = CoreSettings.targetMethod;
                        CoreSettings.superclassNameCopy = CoreSettings.superclassName;
                    }
                }
            }

            contextCheck:
            {
                // Breaks out, passing, only when StringSearch.indexOf of the class name within the
                // superclass name equals timeoutSeconds minus retryCount, the method name is
                // absent from the set, and the superclass name has length
                // expectedSuperclassNameLength(); a null superclass or class name ends in a
                // NullPointerException.
                if (CoreSettings.methodNames != null || namesMissing) {
                    String superName = CoreSettings.superclassNameCopy;
                    if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = CoreSettings.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) superName, className, 0, false, 6)
                            == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> names = CoreSettings.methodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.targetMethod;
                        String name;
                        // getName() never returns null, so only a missing method selects the
                        // fallback name.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!names.contains(name)) {
                            String currentSuperName = CoreSettings.superclassName;
                            if (currentSuperName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (currentSuperName.length() == CoreSettings.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Failure branch: clears playbackFlagC and hands both shared byte arrays to
                    // the invalidate helpers, so any in-place change they make is seen by every
                    // later reader of those fields.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.invalidate(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.invalidate(secondary);
                    boolean flag = CoreSettings.playbackFlagC;
                }
            }

            // Double-checked singleton: the unlocked test skips locking once the database exists,
            // and the re-test under TvPlayerDatabase.Companion stops two threads from building two
            // instances.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(
                                AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room needs a chain of migrations from the stored version onward and
                        // applies them in sequence, so a file at version 5 passes 5→6 through
                        // 27→28; dropping a step makes opening a file older than that step fail.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        TvPlayerDatabase.instance = database;
                    }
                }
            }

            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDaoImpl dao = (ChannelDaoImpl) database.channelDao();
            // Rejects use inside a suspending transaction before any statement is acquired.
            dao.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = dao.resetDisplayModeStatement.acquire();
            dao.database.beginTransaction();
            // If the update throws, endTransaction runs without setTransactionSuccessful and so
            // rolls it back; the statement is then released and the throwable propagated.
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } catch (Throwable e) {
                dao.database.endTransaction();
                dao.resetDisplayModeStatement.release(statement);
                throw e;
            }
            // On success the transaction commits first; then the in-use mark is cleared only when
            // the statement is the holder's cached instance, and any other statement object leaves
            // it untouched.
            dao.database.endTransaction();
            SessionHolder shared = dao.resetDisplayModeStatement;
            if (statement == shared.cached) {
                shared.inUse.set(false);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, which lets checked exceptions such as
            // PackageManager.NameNotFoundException from getPackageInfo leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
