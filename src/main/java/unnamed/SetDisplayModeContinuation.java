/*
 * Stores a new display mode for one channel from inside a coroutine body, after a series of
 * runtime integrity checks. invokeSuspend first loads a key array, a hash of the package
 * signatures and facts about the app context's class into shared CoreSettings fields. Each load
 * happens once, under its own lock with double-checked null tests. It then compares chosen bytes
 * and names; a mismatch clears a playback flag and rewrites shared counters or wipes the arrays.
 * Next it builds the Room database singleton once with requery's open helper and the migration
 * chain, and runs the DAO's update statement in a transaction. invoke uses create to build a fresh
 * instance bound to the given scope, then runs it at once.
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
 * Debug metadata links this class to the setDisplayMode coroutine of the channel repository; the
 * empty line list records no suspension points.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setDisplayMode$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetDisplayModeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the object it receives; invokeSuspend does not read it.
    public CoroutineScope scope;
    // The channel row to update; create copies it into each instance it builds.
    public final long channelId;
    // The mode to store; the DAO's converters turn it into an integer when it is bound.
    public final AspectRatio displayMode;

    // Arity 2 matches Function2: a scope and the completion continuation.
    public SetDisplayModeContinuation(long channelId, AspectRatio displayMode, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
        this.displayMode = displayMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The completion must not be null; the reporting call and the throw null after it both
        // stop the method, so no instance is built without one.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call builds a fresh instance that carries over the channel id and mode, so runs
        // started from this object never share state.
        SetDisplayModeContinuation setDisplayModeContinuation = new SetDisplayModeContinuation(channelId, displayMode, continuation);
        setDisplayModeContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) setDisplayModeContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound instance and runs its body at once with Unit as the resume value; the
        // result is whatever invokeSuspend returns, here Unit.
        return ((SetDisplayModeContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Handles the resume value before any other work, as a coroutine body does on entry.
            SignatureHasher.throwOnFailure(obj);
            // The configuration is read and discarded; only the not-null check on the resources
            // has an effect.
            Resources resources = AppContextHolder.get().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            // primaryMissing is 1 exactly when the key array is still null. With the guard of the
            // first check, this makes that check run whether the array was loaded earlier or is
            // loaded just below.
            int primaryMissing;
            if (CoreSettings.primaryBytesA == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            // Double-checked loading: the outer null test skips the lock once the key is present,
            // and the repeat inside lockA keeps two threads from both calling initPrimaryBytes.
            if (CoreSettings.primaryBytesA == null && primaryMissing != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadKey());
                    }
                }
            }
            // toInt returns its argument, so the first check reads index 47 and expects marker 36.
            int firstIndex = Utils.toInt(47);
            byte firstMarker = Byte.valueOf((byte) 36).byteValue();
            // Checks one byte of the primary key and its derived value; a mismatch clears the flag and breaks the counter
            firstCheck: {
                if (CoreSettings.primaryBytesA != null || primaryMissing != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    // A null array ends the method here through throwNpe, with throw null covering
                    // a return from that call; the same pattern guards every array read below.
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two matches. The byte at the index must equal the marker, and
                    // f60 of the index must equal 71 plus the unsigned value, 0 to 255, of the
                    // byte seven places on, index 54 for this check.
                    if (bytes[firstIndex] == firstMarker) {
                        int checkValue = ((Number) F60Reference.INSTANCE.invoke(new Integer(firstIndex))).intValue();
                        byte[] checkBytes = CoreSettings.primaryBytesA;
                        if (checkBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (checkValue == Utils.plus(71, checkBytes[Utils.plus(7, firstIndex)] & 0xff)) {
                            break firstCheck;
                        }
                    }
                    // On a mismatch the flag is cleared and retryCount becomes count / (count -
                    // 8), e.g. 10 gives 10 / 2 = 5. A count of 8 throws ArithmeticException, which
                    // leaves through the catch below before the update runs.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] fallbackBytes = CoreSettings.primaryBytesA;
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount is then overwritten with the byte at 47 * 36 = 1692, so an array
                    // of 1692 bytes or fewer throws ArrayIndexOutOfBoundsException here instead.
                    CoreSettings.retryCount = fallbackBytes[firstIndex * firstMarker];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // From here each loader runs only when checkFlag returns false. When it returns true
            // and an array is still null, that check's guard is false and the check is skipped,
            // while an array loaded earlier is still checked.
            boolean recheckPrimary = !CommonUtilsKt.checkFlag();
            if (recheckPrimary) {
                // Reads the configuration through the helper, with the same not-null label as
                // above; the result is discarded.
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int primaryStillMissing;
            if (CoreSettings.primaryBytesA == null && recheckPrimary) {
                primaryStillMissing = 1;
            } else {
                primaryStillMissing = 0;
            }
            if (CoreSettings.primaryBytesA == null && primaryStillMissing != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadKey());
                    }
                }
            }
            // Second check on the same array uses index 166 and marker 18. The expected code comes
            // from ByteCheckTable, and it is compared with 59 plus the unsigned byte at 166 + 7 =
            // 173.
            int secondIndex = Utils.toInt(166);
            byte secondMarker = Byte.valueOf((byte) 18).byteValue();
            secondCheck: {
                if (CoreSettings.primaryBytesA != null || primaryStillMissing != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[secondIndex] == secondMarker) {
                        // lookup boxes the index and returns the table's result unconverted, which
                        // is cast to Number here.
                        int checkValue = ((Number) Utils.lookup(secondIndex, ByteCheckTable.table)).intValue();
                        byte[] checkBytes = CoreSettings.primaryBytesA;
                        if (checkBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (checkValue == Utils.plus(59, checkBytes[Utils.plus(7, secondIndex)] & 0xff)) {
                            break secondCheck;
                        }
                    }
                    // Same failure path as the first check; the final read uses index 166 * 18 =
                    // 2988.
                    CoreSettings.playbackFlagA = false;
                    int count = CoreSettings.retryCount;
                    CoreSettings.retryCount = count / (count - 8);
                    byte[] fallbackBytes = CoreSettings.primaryBytesA;
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = fallbackBytes[secondIndex * secondMarker];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            // Third check works on the secondary array derived from the package signatures,
            // guarded by lockB, and clears playbackFlagB on a mismatch.
            boolean checkSignature = !CommonUtilsKt.checkFlag();
            if (checkSignature) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int signatureMissing;
            if (CoreSettings.secondaryBytesA == null && checkSignature) {
                signatureMissing = 1;
            } else {
                signatureMissing = 0;
            }
            if (CoreSettings.secondaryBytesA == null && signatureMissing != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Reads this app's own package info with the flags from getSignatureFlags,
                        // hashes its signature array and stores the hash bytes. An unknown package
                        // name makes getPackageInfo throw NameNotFoundException, which the outer
                        // catch rethrows.
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] bArr = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bArr, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(bArr);
                    }
                }
            }
            // Index 96 and marker 53; unlike the first two checks, only this one byte is compared,
            // with no derived value.
            int thirdIndex = Utils.toInt(96);
            byte thirdMarker = Byte.valueOf((byte) 53).byteValue();
            // Checks one byte of the signature bytes; a mismatch clears the flag and breaks the timeout
            if (CoreSettings.secondaryBytesA != null || signatureMissing != 0) {
                byte[] bytes = CoreSettings.secondaryBytesA;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[thirdIndex] != thirdMarker) {
                    // On a mismatch timeoutSeconds becomes timeout / (timeout - 12), e.g. 20 gives
                    // 20 / 8 = 2, and is then overwritten with the byte at 53 * 96 = 5088. A
                    // timeout of 12 throws ArithmeticException.
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] fallbackBytes = CoreSettings.secondaryBytesA;
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = fallbackBytes[thirdMarker * thirdIndex];
                    boolean flag = CoreSettings.playbackFlagB;
                }
            }
            // Fourth check collects facts about the app context's runtime class under lockC, then
            // compares them with expected names.
            boolean checkNames = !CommonUtilsKt.checkFlag();
            if (checkNames) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int namesMissing;
            if (CoreSettings.knownNames == null && checkNames) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            if (CoreSettings.knownNames == null && namesMissing != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class cls = context.getClass();
                        // Linear search of the class's public methods, inherited ones included,
                        // for the first whose name equals getWatchedMethodName; method is left
                        // null when none matches.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method method;
                        while (true) {
                            if (i >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getWatchedMethodName()))) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.cachedMethodA = method;
                        // sessionTag is the simple name of the context class's superclass, or null
                        // when the class has none.
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        // Every public method's name goes into the list, and toHashSet drops the
                        // repeats that overloads produce.
                        Collection names = new ArrayList<>(methods2.length);
                        for (Method method2 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            names.add(method2.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        // found is 1 only when the watched interface is among those the class
                        // declares directly; getInterfaces does not return interfaces inherited
                        // from superclasses.
                        int interfaceCount = interfaces.length;
                        int j = 0;
                        int found;
                        while (true) {
                            if (j >= interfaceCount) {
                                found = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[j], CoreSettings.getWatchedInterface()))) {
                                found = 1;
                                break;
                            }
                            j++;
                        }
                        // When found, the fallback name joins the set, which makes the later
                        // contains test on that name succeed.
                        if (found != 0) {
                            hashSet.add(CoreSettings.getFallbackMethodName());
                        }
                        CoreSettings.knownNames = hashSet;
                        // currentTag is the context class's own simple name; cachedMethodB and
                        // sessionTagAlt copy the values found above.
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // Checks the context class and its methods; a mismatch clears the flag and wipes both key arrays
            nameCheck: {
                if (CoreSettings.knownNames != null || namesMissing != 0) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String tag = CoreSettings.currentTag;
                    if (tag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // First condition: currentTag must occur in sessionTagAlt, searched from index
                    // 0, exactly at timeoutSeconds minus retryCount. With both counters at 0 it
                    // must sit at the start, so a failure path that rewrote either counter moves
                    // this target.
                    if (StringExtensions.indexOf((CharSequence) str, tag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet3 = CoreSettings.knownNames;
                        if (hashSet3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method3 = CoreSettings.cachedMethodA;
                        String name;
                        // The name tested is the matched method's, or the fallback name when no
                        // method matched or its name is null.
                        if (method3 == null || (name = method3.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // cachedMethodA comes from the same method list that fills knownNames, so
                        // a matched method's name is always in the set. Passing therefore needs no
                        // watched method, the fallback name absent from the set, and a superclass
                        // name of getExpectedTagLength characters.
                        if (!hashSet3.contains(name)) {
                            String superName = CoreSettings.sessionTag;
                            if (superName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superName.length() == CoreSettings.getExpectedTagLength()) {
                                break nameCheck;
                            }
                        }
                    }
                    // On a mismatch playbackFlagC is cleared and both key arrays are wiped in
                    // place; if either array is null, the method ends here instead.
                    CoreSettings.playbackFlagC = false;
                    byte[] bArr2 = CoreSettings.primaryBytesA;
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(bArr2);
                    byte[] bArr3 = CoreSettings.secondaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipeBytes(bArr3);
                    boolean flag = CoreSettings.playbackFlagC;
                }
            }
            // The database singleton is built at most once, with the same double-checked pattern
            // on the Companion lock.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion lockedCompanion = TvPlayerDatabase.Companion;
                        // Opens the app's database through requery's SQLite open helper and
                        // registers one migration for each step from version 1 to 28, so Room can
                        // upgrade any of those older schemas step by step.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (lockedCompanion == null) {
                            throw null;
                        }
                        // instance is assigned only after build returns, so a build that throws
                        // leaves it null and the next call tries again.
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
            ChannelDao channelDao = database.channelDao();
            long id = channelId;
            AspectRatio mode = displayMode;
            // The cast reaches the generated implementation's statement holder and converters; any
            // other ChannelDao type throws ClassCastException.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // Room's check that this blocking update is not run inside a suspending transaction.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            // Placeholder 1 receives the mode's integer code from the converters, placeholder 2
            // the channel id.
            SupportSQLiteStatement acquire = channelDaoImpl.setDisplayModeStatement.acquire();
            acquire.bindLong(1, channelDaoImpl.converters.displayModeToInt(mode));
            acquire.bindLong(2, id);
            // setTransactionSuccessful marks the update for commit. endTransaction in the finally
            // block then commits it, or rolls it back if executeUpdateDelete threw.
            channelDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                // The statement goes back to its holder only when it is the holder's cached one:
                // clearing inUse lets the next acquire reuse it.
                SessionHolder holder = channelDaoImpl.setDisplayModeStatement;
                if (acquire == holder.cached) {
                    holder.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
