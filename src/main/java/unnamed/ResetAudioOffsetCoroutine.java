/*
 * Runs the channel DAO's audio-offset reset statement after three integrity checks whose shared
 * state lives in CoreSettings. The checks run in a fixed order: bytes from CommonUtilsKt.a1(),
 * then bytes of the app's first signing certificate, then reflective facts about the application
 * context class. Each check loads its data once under its own lock and is skipped while
 * CommonUtilsKt.isEmulator() reports true. A failed check clears a validity flag and updates
 * counters, and the third also hands both byte arrays to wipe routines. The body never suspends:
 * it opens the shared database lazily and runs one update inside a transaction.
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

/* compiled from: ChannelRepository.kt */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$resetAudioOffset$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ResetAudioOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope bound by create and invoke; the body never reads it.
    public CoroutineScope p$;

    public ResetAudioOffsetCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        ResetAudioOffsetCoroutine resetAudioOffsetCoroutine = new ResetAudioOffsetCoroutine(continuation);
        resetAudioOffsetCoroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) resetAudioOffsetCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        if (completion == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        ResetAudioOffsetCoroutine resetAudioOffsetCoroutine = new ResetAudioOffsetCoroutine(completion);
        resetAudioOffsetCoroutine.p$ = (CoroutineScope) obj;
        // Unlike create alone, invoke runs the body at once with Unit as the resume value, and the
        // body returns Unit without suspending.
        return resetAudioOffsetCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value goes through RuntimeUtils.throwOnFailure before any check or
            // database work.
            RuntimeUtils.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // First integrity check: bytes loaded from CommonUtilsKt.a1()
            boolean checkPrimary = !CommonUtilsKt.isEmulator();
            if (checkPrimary) {
                IndexMath.checkExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.primaryValid = false;
                }
            }
            int loadPrimary;
            // loadPrimary is 1 only when the bytes are still unloaded and the device is not an
            // emulator. Once primaryBytesA is set it stays 0, yet the check below still runs
            // because it also accepts non-null bytes.
            if (CoreSettings.primaryBytesA == null && checkPrimary) {
                loadPrimary = 1;
            } else {
                loadPrimary = 0;
            }
            if (CoreSettings.primaryBytesA == null && loadPrimary != 0) {
                // Double-checked locking on lockA: the re-test inside the lock stops two
                // coroutines that both saw null from loading the bytes twice.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // IndexMath.mixIndex turns 166 into a position, and the byte stored there must equal
            // 18 for the check to pass.
            int primaryIndex = IndexMath.mixIndex(166);
            byte primaryMarker = Byte.valueOf((byte) 18).byteValue();
            primaryCheck: {
                // Skipped only while the bytes were never loaded and no load was due, as on an
                // emulator.
                if (CoreSettings.primaryBytesA != null || loadPrimary != 0) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[primaryIndex] == primaryMarker) {
                        int expected = ((Number) IndexMath.mixIndexWith(primaryIndex, ByteCheckTable.instance)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // & 0xff reads the byte as 0 to 255, so a stored -1 counts as 255, before
                        // sumCopy combines it with 59. To pass, the result must equal the value
                        // mixIndexWith derives from the same index and ByteCheckTable.
                        if (expected == IndexMath.sumCopy(59, currentBytes[IndexMath.sumCopy(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Reached on a marker or checksum mismatch: primaryValid is cleared and
                    // primaryCounter is rewritten from the array, and the third check later reads
                    // that counter.
                    CoreSettings.primaryValid = false;
                    int counter = CoreSettings.primaryCounter;
                    CoreSettings.primaryCounter = counter / (counter - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.primaryCounter = currentBytes[primaryIndex * primaryMarker];
                    boolean primaryState = CoreSettings.primaryValid;
                }
            }

            // Second integrity check: bytes of the app signature
            boolean checkSecondary = !CommonUtilsKt.isEmulator();
            if (checkSecondary) {
                CoreSettings.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.secondaryValid = false;
                }
            }
            int loadSecondary;
            if (CoreSettings.secondaryBytesA == null && checkSecondary) {
                loadSecondary = 1;
            } else {
                loadSecondary = 0;
            }
            if (CoreSettings.secondaryBytesA == null && loadSecondary != 0) {
                // Same double-checked pattern, locked on lockB, for the certificate bytes.
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Only the first entry of the signatures array is used. A
                        // NameNotFoundException from getPackageInfo leaves through rethrow.
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureBytes = RuntimeUtils.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Unlike the first check, this one tests a single byte: the value at the mixed index
            // must be 53.
            int secondaryIndex = IndexMath.mixIndex(96);
            byte secondaryMarker = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.secondaryBytesA != null || loadSecondary != 0) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryIndex] != secondaryMarker) {
                    CoreSettings.secondaryValid = false;
                    int counter = CoreSettings.secondaryCounter;
                    CoreSettings.secondaryCounter = counter / (counter - 12);
                    byte[] currentBytes = CoreSettings.secondaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // secondaryCounter is rewritten from the array here, and the third check reads
                    // it.
                    CoreSettings.secondaryCounter = currentBytes[secondaryMarker * secondaryIndex];
                    boolean secondaryState = CoreSettings.secondaryValid;
                }
            }

            // Third integrity check: methods, interfaces and superclass of the app context
            boolean checkEnvironment = !CommonUtilsKt.isEmulator();
            if (checkEnvironment) {
                Configuration configuration = CoreSettings.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.environmentValid = false;
                }
            }
            int loadEnvironment;
            // methodNames doubles as the loaded marker for all of the third check's cached fields.
            if (CoreSettings.methodNames == null && checkEnvironment) {
                loadEnvironment = 1;
            } else {
                loadEnvironment = 0;
            }
            if (CoreSettings.methodNames == null && loadEnvironment != 0) {
                // Locked on lockC; every cached field below is filled inside this one block.
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.methodNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        // getMethods lists public methods, inherited ones included. The scan keeps
                        // the first method named targetMethodName, or null when none matches.
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            if (methodIndex >= length) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.targetMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // The superclass's simple name, or null when getSuperclass returns null.
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Overloads share a name, so the HashSet built next holds each name once.
                        Collection collection = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            collection.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) collection);
                        // getInterfaces returns only the interfaces the class itself declares, not
                        // ones inherited from superclasses.
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.expectedInterface()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            // When this interface is present, the fallback name is in the set, so
                            // the name test below fails.
                            names.add(CoreSettings.fallbackMethodName());
                        }
                        CoreSettings.methodNames = names;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodA = CoreSettings.foundMethod;
                        CoreSettings.cachedSuperclassName = CoreSettings.superclassName;
                    }
                }
            }
            environmentCheck: {
                if (CoreSettings.methodNames != null || loadEnvironment != 0) {
                    String superName = CoreSettings.cachedSuperclassName;
                    if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = CoreSettings.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The position StringUtils.indexOf reports for the context class name inside
                    // the superclass name must equal secondaryCounter minus primaryCounter. This
                    // test depends on the counters left by the two earlier checks, so their order
                    // must stay as it is.
                    if (StringUtils.indexOf((CharSequence) superName, className, 0, false, 6) == CoreSettings.secondaryCounter - CoreSettings.primaryCounter) {
                        HashSet<String> names = CoreSettings.methodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.foundMethod;
                        String name;
                        // A missing method and a missing name both fall back to
                        // fallbackMethodName.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // A method found by the scan always has its name in names, since both come
                        // from getMethods. So this test passes only when no method is named
                        // targetMethodName and the fallback name is neither a method name nor
                        // added for the interface.
                        if (!names.contains(name)) {
                            String superclassName = CoreSettings.superclassName;
                            if (superclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Last condition: the superclass simple name must have exactly
                            // expectedNameLength characters, and only then does the check pass.
                            if (superclassName.length() == CoreSettings.expectedNameLength()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Every failed condition lands here. environmentValid is cleared and both byte
                    // arrays, which must already be loaded, go to RuntimeUtils.wipeBytes and
                    // CollectionUtils.zeroOut; later runs of the first two checks read whatever
                    // those leave in the shared arrays.
                    CoreSettings.environmentValid = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    RuntimeUtils.wipeBytes(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroOut(secondaryBytes);
                    boolean environmentState = CoreSettings.environmentValid;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // The database is built at most once and shared through TvPlayerDatabase.instance; the
            // double check is locked on the Companion object.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Room opens the file through the requery SQLite helper rather than the
                        // platform one.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // There is one migration per version step from 1 to 28, so an older file
                        // is upgraded through each step in turn.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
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
            // The cast relies on channelDao returning the generated implementation, whose database
            // and statement holder are used directly.
            ChannelDaoImpl channelDao = (ChannelDaoImpl) database.channelDao();
            // Room's check that this blocking call is not made inside a suspending transaction.
            channelDao.database.assertNotSuspendingTransaction();
            // The statement comes from the DAO's shared holder and goes back to it on both paths
            // below.
            SupportSQLiteStatement statement = channelDao.clearAudioOffsetStatement.acquire();
            channelDao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                channelDao.database.setTransactionSuccessful();
            } catch (Throwable e) {
                channelDao.database.endTransaction();
                channelDao.clearAudioOffsetStatement.release(statement);
                throw e;
            }
            // Ends the transaction marked successful, which commits the update.
            channelDao.database.endTransaction();
            SessionHolder sharedStatement = channelDao.clearAudioOffsetStatement;
            // The inUse flag is cleared only when acquire returned the holder's cached statement,
            // which frees it for the next caller.
            if (statement == sharedStatement.cached) {
                sharedStatement.inUse.set(false);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Exceptions, checked ones too, leave through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
