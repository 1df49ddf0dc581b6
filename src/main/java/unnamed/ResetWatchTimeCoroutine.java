/*
 * A suspending task that runs the channel DAO's reset-watch-time statement after four consistency
 * checks on app state. Two checks compare bytes of an array built lazily from CommonUtilsKt.a1().
 * One compares a byte of the package signing certificate, and one inspects the application context
 * class's methods, superclass and interfaces. A failed check clears one of the CoreSettings
 * playback flags and then rewrites counters or processes stored bytes. The task then lazily builds
 * the shared TvPlayerDatabase singleton and runs the statement in a transaction.
 */
package unnamed;

import android.content.Context;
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
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A coroutine body of arity 2, taking a scope and a completion. The scope field is set on a fresh
 * instance by create or invoke before invokeSuspend runs.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$resetWatchTime$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ResetWatchTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    // The arity 2 matches Function2: the receiver scope plus the completion continuation.
    public ResetWatchTimeCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion throws before any instance is built.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        ResetWatchTimeCoroutine channelRepository$resetWatchTime$1 = new ResetWatchTimeCoroutine(continuation);
        channelRepository$resetWatchTime$1.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) channelRepository$resetWatchTime$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call builds and runs a fresh instance, so this instance's own scope field is never
        // used by invoke.
        ResetWatchTimeCoroutine channelRepository$resetWatchTime$1 = new ResetWatchTimeCoroutine(continuation);
        channelRepository$resetWatchTime$1.scope = (CoroutineScope) obj;
        return channelRepository$resetWatchTime$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The body has no suspension point, so it never returns COROUTINE_SUSPENDED and the
            // whole task runs in one call.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            Resources resources = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            int primaryPending;
            // primaryPending is 1 exactly when the array is still unset. This lets the first check
            // run right after the lazy init below.
            if (CoreSettings.primaryBytesA == null) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            if (CoreSettings.primaryBytesA == null && primaryPending != 0) {
                // Double-checked under lockA, so only one thread calls initPrimaryBytes while the
                // array is unset.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // To pass, the byte at computeIndex(47) must equal 36. In addition, the byte at
            // sumCopy(4, index), after sumCopy with 67, must equal f67 of the index.
            int primaryIndex = Utils.computeIndex(47);
            byte primaryExpected = Byte.valueOf((byte) 36).byteValue();
            primaryCheck: {
                // This runs when the array exists or was just due for init. The inner null checks
                // cover an init that left it unset.
                if (CoreSettings.primaryBytesA != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[primaryIndex] == primaryExpected) {
                        int expectedValue = ((Number) ResetWatchTimeCoroutine$1.INSTANCE.invoke(new Integer(primaryIndex))).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == Utils.sumCopy(67, currentBytes[Utils.sumCopy(4, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // On failure this clears playbackFlagA, then rewrites retryCount. A retryCount
                    // of 8 makes this division throw ArithmeticException, which leaves through the
                    // outer catch.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount is reloaded from the byte at index times expected byte. An index
                    // past the array's end throws ArrayIndexOutOfBoundsException.
                    CoreSettings.retryCount = currentBytes[primaryIndex * primaryExpected];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // skipChecks() only stops lazy loading. A check whose data is already loaded, such as
            // the second check after the first one's init, still runs.
            boolean checkEnabled = !CommonUtilsKt.skipChecks();
            if (checkEnabled) {
                Utils.consumeString("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int secondaryPending;
            if (CoreSettings.primaryBytesA == null && checkEnabled) {
                secondaryPending = 1;
            } else {
                secondaryPending = 0;
            }
            if (CoreSettings.primaryBytesA == null && secondaryPending != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Same shape as the first check, with computeIndex(166), expected byte 18, offset
            // sumCopy(7, index) and constant 59. Here the expected value comes from applying
            // ByteCheckTable to the index.
            int secondaryIndex = Utils.computeIndex(166);
            byte secondaryExpected = Byte.valueOf((byte) 18).byteValue();
            secondaryCheck: {
                if (CoreSettings.primaryBytesA != null || secondaryPending != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[secondaryIndex] == secondaryExpected) {
                        int expectedValue = ((Number) Utils.applyFunction(secondaryIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == Utils.sumCopy(59, currentBytes[Utils.sumCopy(7, secondaryIndex)] & 0xff)) {
                            break secondaryCheck;
                        }
                    }
                    // This uses the same failure handling as the first check, on the same
                    // retryCount and playbackFlagA.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = currentBytes[secondaryIndex * secondaryExpected];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            boolean signatureCheckEnabled = !CommonUtilsKt.skipChecks();
            if (signatureCheckEnabled) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int signaturePending;
            // The certificate bytes load lazily, and only while checks are enabled; signatureLock
            // keeps the load to one thread.
            if (CoreSettings.signatureBytes == null && signatureCheckEnabled) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            if (CoreSettings.signatureBytes == null && signaturePending != 0) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        // Reads the package signatures with the flags from
                        // CoreSettings.signatureFlags(). A checked NameNotFoundException from
                        // getPackageInfo escapes through the rethrow helper at the end.
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.signatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        // Keeps the encoded bytes of the certificate that SignatureHasher.first
                        // selects from the array.
                        byte[] bytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "c.toByteArray()");
                        CoreSettings.initSignatureBytes(bytes);
                    }
                }
            }
            // Only one byte is compared: the one at computeIndex(96) must equal 53.
            int signatureIndex = Utils.computeIndex(96);
            byte signatureExpected = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.signatureBytes != null || signaturePending != 0) {
                byte[] bytes = CoreSettings.signatureBytes;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On failure this clears playbackFlagB and rewrites signatureRetryCount. A count
                // of 12 makes the division throw ArithmeticException.
                if (bytes[signatureIndex] != signatureExpected) {
                    CoreSettings.playbackFlagB = false;
                    int count = CoreSettings.signatureRetryCount;
                    CoreSettings.signatureRetryCount = count / (count - 12);
                    byte[] currentBytes = CoreSettings.signatureBytes;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureRetryCount = currentBytes[signatureExpected * signatureIndex];
                    boolean flag = CoreSettings.playbackFlagB;
                }
            }
            boolean methodCheckEnabled = !CommonUtilsKt.skipChecks();
            if (methodCheckEnabled) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int methodPending;
            // A non-null methodNames marks the reflection data as built. The related fields are
            // written in the same locked block.
            if (CoreSettings.methodNames == null && methodCheckEnabled) {
                methodPending = 1;
            } else {
                methodPending = 0;
            }
            if (CoreSettings.methodNames == null && methodPending != 0) {
                synchronized (CoreSettings.methodLock) {
                    if (CoreSettings.methodNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        // Scans the public methods for the first whose name equals
                        // targetMethodName(). method stays null when none match.
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.targetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.targetMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // A class with no superclass stores a null name.
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        // Collects every public method name into a set, so overloads with the same
                        // name collapse to one entry.
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(each, "it");
                            names.add(each.getName());
                        }
                        HashSet set = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        // Adds fallbackMethodName() when the context class declares
                        // targetInterface() itself. getInterfaces lists only interfaces the class
                        // declares, not inherited ones.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.targetInterface()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            set.add(CoreSettings.fallbackMethodName());
                        }
                        CoreSettings.methodNames = set;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.targetMethodCopy = CoreSettings.targetMethod;
                        CoreSettings.superclassNameCopy = CoreSettings.superclassName;
                    }
                }
            }
            methodCheck: {
                if (CoreSettings.methodNames != null || methodPending != 0) {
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
                    // The first test requires the context class name to sit inside the superclass
                    // copy at signatureRetryCount minus retryCount. For example, with both
                    // counters at 0 the class name must start the superclass name.
                    if (StringUtils.indexOf((CharSequence) superName, className, 0, false, 6) == CoreSettings.signatureRetryCount - CoreSettings.retryCount) {
                        HashSet<String> names = CoreSettings.methodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.targetMethod;
                        String name;
                        // The set holds every public method name, so a found targetMethod always
                        // fails the next test. Passing needs no match plus a fallbackMethodName()
                        // absent from the set.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.fallbackMethodName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!names.contains(name)) {
                            String superclassName = CoreSettings.superclassName;
                            if (superclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The last test compares the superclass name's length with
                            // expectedSuperclassNameLength(). All three tests must hold to skip
                            // the failure path.
                            if (superclassName.length() == CoreSettings.expectedSuperclassNameLength()) {
                                break methodCheck;
                            }
                        }
                    }
                    // On failure this clears playbackFlagC and hands the primary and certificate
                    // bytes on. Both arrays must already be loaded, or throwNpe fires first.
                    CoreSettings.playbackFlagC = false;
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.hashBytes(bytes);
                    byte[] signature = CoreSettings.signatureBytes;
                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.processBytes(signature);
                    boolean flag = CoreSettings.playbackFlagC;
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked lazy creation, locked on the Companion object so only one thread
            // builds the database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        // A Room database backed by the Requery SQLite open helper.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Registers each step from 1→2 through 27→28, so a stored database at any
                        // version from 1 to 27 upgrades step by step. Room fails to open one whose
                        // start version has no path.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (companionRef == null) {
                            throw null;
                        }
                        // The instance is assigned only after build() returns.
                        TvPlayerDatabase.instance = database;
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
            ChannelDaoImpl channelDao = (ChannelDaoImpl) database.channelDao();
            // Throws on the main thread unless the database allows main-thread queries, so this
            // coroutine must run on a background dispatcher.
            channelDao.database.assertNotMainThread();
            // acquire returns the cached statement when it is free, else a new one. It must be
            // released so later calls can reuse it.
            SupportSQLiteStatement statement = channelDao.resetWatchTimeStatement.acquire();
            channelDao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                channelDao.database.setTransactionSuccessful();
            } catch (Throwable e) {
                channelDao.database.endTransaction();
                channelDao.resetWatchTimeStatement.release(statement);
                throw e;
            }
            channelDao.database.endTransaction();
            // Release step: only the cached statement clears inUse so the next acquire can reuse
            // it, while a newly created one is simply dropped.
            SessionHolder sharedStatement = channelDao.resetWatchTimeStatement;
            if (statement == sharedStatement.cached) {
                sharedStatement.inUse.set(false);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Checked exceptions, such as the one from getPackageInfo, are rethrown unwrapped
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
