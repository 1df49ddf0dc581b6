/*
 * Runs as a two-argument coroutine body that performs three lazy integrity checks and then returns
 * the channel details for channelId from the Room database. The checks share static state in
 * IntegrityState. Each first loads its source once under its own lock: the app data bytes, the
 * signing certificate bytes, or facts about the application context class. On a mismatch a check
 * clears a validity flag and either rewrites a counter or passes stored bytes on. The context
 * check reads both counters and both byte arrays, so it relies on the two earlier checks having
 * run.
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
 * Tells the Kotlin coroutine runtime which source lambda and function this body stands for, for
 * debug output and stack traces.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$getChannelForPlayer$2", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ChannelForPlayerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receives the first argument of invoke through create, where it is cast to CoroutineScope, so
    // an argument of another type throws ClassCastException.
    public CoroutineScope scope;

    public ChannelForPlayerLoader(long id, Continuation completion) {
        // Arity 2 matches Function2, and completion is the continuation that receives this body's
        // result.
        super(2, completion);
        this.channelId = id;
    }

    // Channel key passed to getChannelDetails; create copies it into each fresh instance.
    public final long channelId;



    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // A null completion fails with the parameter name before any instance is built.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call gets its own instance, so two launches do not share the scope field.
        ChannelForPlayerLoader wrapper = new ChannelForPlayerLoader(this.channelId, completion);
        wrapper.scope = (CoroutineScope) scope;
        return (Continuation<Unit>) (Continuation) wrapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a bound copy through create and runs its body at once, passing Unit as the
        // resumed value. The body finishes without suspending, so the returned object is the
        // channel details themselves.
        return ((ChannelForPlayerLoader) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            // Fetched here but null-checked only just before the database step.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Verify the stored check bytes; a mismatch invalidates the state
            boolean checkAppData = !CommonUtilsKt.skipIntegrityChecks();
            if (checkAppData) {
                Helpers.appResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.appDataValid = false;
                }
            }
            // loadAppData is true only when checks are enabled and nothing is cached. It also
            // decides below whether the compare runs, even when the load produced null.
            boolean loadAppData = IntegrityState.appData == null && checkAppData;
            if (IntegrityState.appData == null && loadAppData) {
                // Double-checked under appDataLock: a thread that waited for the lock sees the
                // value the first thread stored and skips the load.
                synchronized (IntegrityState.appDataLock) {
                    if (IntegrityState.appData == null) {
                        IntegrityState.setAppData(CommonUtilsKt.integrityData());
                    }
                }
            }
            int appDataIndex = Helpers.decodeIndex(166);
            byte appDataMarker = (byte) 18;
            appDataCheck:
            {
                // Compares when bytes are cached or a load was just attempted. If that load
                // produced null, the null test below throws NullPointerException instead of
                // skipping the check.
                if (IntegrityState.appData != null || loadAppData) {
                    byte[] data = IntegrityState.appData;
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passes only if the byte at appDataIndex equals 18 and the table entry for
                    // that index equals Helpers.combine(59, x). Here x is the byte at
                    // Helpers.combine(7, appDataIndex), read unsigned, so a stored -1 becomes 255.
                    if (data[appDataIndex] == appDataMarker) {
                        int expected = ((Number) Helpers.lookup(appDataIndex, ByteCheckTable.appDataTable)).intValue();
                        byte[] current = IntegrityState.appData;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Helpers.combine(59, current[Helpers.combine(7, appDataIndex)] & 0xff)) {
                            break appDataCheck;
                        }
                    }
                    // Reached on any mismatch. The division throws ArithmeticException when the
                    // counter is 8. Otherwise the counter becomes the byte at appDataIndex * 18,
                    // which throws ArrayIndexOutOfBoundsException if that product is past the end
                    // of the array.
                    IntegrityState.appDataValid = false;
                    int counter = IntegrityState.appDataCounter;
                    IntegrityState.appDataCounter = counter / (counter - 8);
                    byte[] stored = IntegrityState.appData;
                    if (stored == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.appDataCounter = stored[appDataIndex * appDataMarker];
                }
            }

            // Verify the package signing certificate bytes
            boolean checkSignature = !CommonUtilsKt.skipIntegrityChecks();
            if (checkSignature) {
                IntegrityState.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.signatureValid = false;
                }
            }
            boolean loadSignature = IntegrityState.signatureBytes == null && checkSignature;
            if (IntegrityState.signatureBytes == null && loadSignature) {
                // Same double-checked load as for the app data, here under signatureLock.
                synchronized (IntegrityState.signatureLock) {
                    if (IntegrityState.signatureBytes == null) {
                        // getPackageInfo can throw the checked NameNotFoundException, which the
                        // outer catch passes on unchanged through rethrowUnchecked.
                        Signature[] signatures = App.getAppContext().getPackageManager()
                                .getPackageInfo(App.getAppContext().getPackageName(), IntegrityState.signatureFlags()).signatures;
                        // Only the Signature that SignatureHasher.first picks from the array is
                        // kept, as its raw bytes.
                        byte[] signatureData = SignatureHasher.first(signatures).toByteArray();
                        IntegrityState.setSignatureBytes(signatureData);
                    }
                }
            }
            int signatureIndex = Helpers.decodeIndex(96);
            byte signatureMarker = (byte) 53;
            // Unlike the app data check, this one tests a single byte: it passes only if the byte
            // at signatureIndex equals 53.
            if (IntegrityState.signatureBytes != null || loadSignature) {
                byte[] bytes = IntegrityState.signatureBytes;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[signatureIndex] != signatureMarker) {
                    // Mismatch path shaped like the app data one: a counter of 12 makes the
                    // division throw, and otherwise the counter becomes the byte at 53 *
                    // signatureIndex.
                    IntegrityState.signatureValid = false;
                    int counter = IntegrityState.signatureCounter;
                    IntegrityState.signatureCounter = counter / (counter - 12);
                    byte[] stored = IntegrityState.signatureBytes;
                    if (stored == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.signatureCounter = stored[signatureMarker * signatureIndex];
                }
            }

            // Verify the application context class, its superclass and its methods
            boolean checkContext = !CommonUtilsKt.skipIntegrityChecks();
            if (checkContext) {
                Configuration configuration = IntegrityState.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.contextValid = false;
                }
            }
            boolean loadContext = IntegrityState.contextMethodNames == null && checkContext;
            if (IntegrityState.contextMethodNames == null && loadContext) {
                // Gathers facts about the application context class once, under contextLock, with
                // the same double-checked pattern.
                synchronized (IntegrityState.contextLock) {
                    if (IntegrityState.contextMethodNames == null) {
                        Context context = App.getAppContext();
                        Class contextClass = context.getClass();
                        // getMethods lists public methods including inherited ones. The loop
                        // therefore keeps the first public method, declared or inherited, whose
                        // name matches, and found stays null if none does.
                        Method[] methods = App.getAppContext().getClass().getMethods();
                        Method found = null;
                        for (Method method : methods) {
                            if (Intrinsics.areEqual(method.getName(), IntegrityState.expectedMethodName())) {
                                found = method;
                                break;
                            }
                        }
                        IntegrityState.matchedMethod = found;
                        // A class with no superclass leaves superclassName null, which the compare
                        // step below turns into a NullPointerException.
                        Class superclass = contextClass.getSuperclass();
                        IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = App.getAppContext().getClass().getMethods();
                        Collection<String> methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                            methodNames.add(method.getName());
                        }
                        HashSet<String> nameSet = CollectionUtils.toHashSet(methodNames);
                        // getInterfaces returns only the interfaces this class itself declares, so
                        // an interface implemented only by a superclass does not add the fallback
                        // name.
                        Class[] interfaces = App.getAppContext().getClass().getInterfaces();
                        boolean implementsExpected = false;
                        for (Class type : interfaces) {
                            if (Intrinsics.areEqual(type, IntegrityState.expectedInterface())) {
                                implementsExpected = true;
                                break;
                            }
                        }
                        if (implementsExpected) {
                            nameSet.add(IntegrityState.fallbackMethodName());
                        }
                        // The set is stored only once it is complete. cachedMethod and
                        // cachedSuperclassName copy the values just found, for use in the compare
                        // below.
                        IntegrityState.contextMethodNames = nameSet;
                        IntegrityState.contextClassName = context.getClass().getSimpleName();
                        IntegrityState.cachedMethod = IntegrityState.matchedMethod;
                        IntegrityState.cachedSuperclassName = IntegrityState.superclassName;
                    }
                }
            }
            contextCheck:
            {
                // Passes only when all three conditions hold. First, StringUtils.indexOf of
                // className in the cached superclass name must equal signatureCounter minus
                // appDataCounter. Second, the cached method's name, or the fallback name when no
                // method was found, must be absent from the name set. Third, the current
                // superclass name must have the expected length.
                if (IntegrityState.contextMethodNames != null || loadContext) {
                    String superName = IntegrityState.cachedSuperclassName;
                    if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = IntegrityState.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // For example, if the two counters are equal, the index must be 0.
                    if (StringUtils.indexOf((CharSequence) superName, className, 0, false, 6)
                            == IntegrityState.signatureCounter - IntegrityState.appDataCounter) {
                        HashSet<String> names = IntegrityState.contextMethodNames;
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityState.cachedMethod;
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityState.fallbackMethodName();
                        }
                        if (!names.contains(name)) {
                            String currentSuperName = IntegrityState.superclassName;
                            if (currentSuperName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (currentSuperName.length() == IntegrityState.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Failure path: clears contextValid and hands the cached app data and
                    // signature bytes to the two processBytes helpers. Either array being null
                    // throws NullPointerException.
                    IntegrityState.contextValid = false;
                    byte[] appData = IntegrityState.appData;
                    if (appData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.processBytes(appData);
                    byte[] signatureData = IntegrityState.signatureBytes;
                    if (signatureData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.processBytes(signatureData);
                }
            }

            // The database singleton is built once, double-checked under a lock on the companion
            // object, and reused by later calls.
            if (companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (companion) {
                    TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                    if (companion2 == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion3 = TvPlayerDatabase.Companion;
                        // Names the file TvPlayer.db in the app's database directory and opens it
                        // through Requery's SQLite helper instead of the platform one.
                        RoomDatabase.Builder builderOf = Room.databaseBuilder(App.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builderOf.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Room chains these one-step migrations to upgrade an older file. For
                        // example, a version-25 file opened at version 28 runs 25_26, 26_27 and
                        // 27_28 in that order. A start version with no path to the target makes
                        // Room throw when it opens the file.
                        builderOf.addMigrations(DatabaseMigrations.MIGRATION_1_2,
                                DatabaseMigrations.MIGRATION_2_3,
                                DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6,
                                DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11,
                                DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14,
                                DatabaseMigrations.MIGRATION_14_15,
                                DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18,
                                DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23,
                                DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26,
                                DatabaseMigrations.MIGRATION_26_27,
                                DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase db = (TvPlayerDatabase) builderOf.build();

                        if (companion3 == null) {
                            throw null;
                        }
                        // Assigned inside the lock, so a second caller waiting on the lock finds
                        // it set and skips building.
                        TvPlayerDatabase.instance = db;
                    }
                }
            }
            TvPlayerDatabase.Companion companion4 = TvPlayerDatabase.Companion;
            if (companion4 == null) {
                throw null;
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The result goes straight back as the coroutine's value. The cast throws
            // ClassCastException if channelDao returns any other implementation.
            return ((ChannelDaoImpl) database.channelDao()).getChannelDetails(this.channelId);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method as the same Throwable object, not
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so javac accepts the throw without a
        // throws clause. The cast is erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), since this method never returns normally.
        throw (T) thrown;
    }
}
