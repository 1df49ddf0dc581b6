/*
 * Runs as a coroutine body that stores one channel's use-external-player flag in the database.
 * Before the write it runs three lazily cached checks in turn: on an app digest, on the signing
 * certificate bytes, and on the application context's class. Each failure clears a pass flag in
 * IntegrityState, and the first two also rewrite shared markers that the third check reads. It
 * then creates or reuses the single TvPlayerDatabase instance and runs one update statement inside
 * a transaction. Any throwable is rethrown unchanged.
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
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setUseExternalPlayer$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class UseExternalPlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Row to update, bound as the second statement parameter.
    public final long $channelId;
    // Nullable: null is stored as SQL NULL, true as 1 and false as 0.
    public final Boolean $useExternalPlayer;
    // Set by create from its first argument.
    public CoroutineScope p$;

    public UseExternalPlayerContinuation(long j, Boolean bool, Continuation continuation) {
        // Arity 2 matches Function2; the continuation passed here is the one resumed when the body
        // finishes.
        super(2, continuation);
        this.$channelId = j;
        this.$useExternalPlayer = bool;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once, so no state is
        // shared between runs.
        return ((UseExternalPlayerContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create requires a non-null completion continuation.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // The new instance copies the captured channel id and flag.
        UseExternalPlayerContinuation useExternalPlayerContinuation = new UseExternalPlayerContinuation(this.$channelId, this.$useExternalPlayer, continuation);
        useExternalPlayerContinuation.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) useExternalPlayerContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Nothing in this body suspends, so one call performs the whole update.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the resumed value carries a failure, it is rethrown before any work is done.
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // Integrity checks: an app digest, the signing certificate and the application context class.
            boolean digestCheckEnabled = !CommonUtilsKt.isIntegrityCheckDisabled();
            if (digestCheckEnabled) {
                IntegrityMath.trace("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.digestCheckPassed = false;
                }
            }
            int digestPending;
            // digestPending is 1 only when no digest is cached yet and checks are enabled; it also
            // gates the comparison below.
            if (IntegrityState.digest == null && digestCheckEnabled) {
                digestPending = 1;
            } else {
                digestPending = 0;
            }
            if (IntegrityState.digest == null && digestPending != 0) {
                // The second null test inside the lock stops two threads from both computing and
                // storing the digest.
                synchronized (IntegrityState.digestLock) {
                    if (IntegrityState.digest == null) {
                        IntegrityState.setDigest(CommonUtilsKt.a1());
                    }
                }
            }
            // The position tested and the expected byte come from IntegrityMath and a constant.
            int digestIndex = IntegrityMath.index(166);
            byte expectedDigestByte = Byte.valueOf((byte) 18).byteValue();
            byte[] digest = IntegrityState.digest;
            Integer useExternalPlayerValue = null;
            digestCheck: {
                // The comparison runs whenever a digest is already cached, even if checks are now
                // disabled, or when one was just requested.
                if (digest != null || digestPending != 0) {
                    byte[] loadedDigest = IntegrityState.digest;
                    if (loadedDigest == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A pass needs two matches: the byte at the derived position equals the
                    // expected byte, and a value computed from the position and
                    // ByteCheckTable.SEED equals a mix of a second digest byte. Either mismatch
                    // falls through to the failure path.
                    if (loadedDigest[digestIndex] == expectedDigestByte) {
                        int expectedValue = ((Number) IntegrityMath.compute(digestIndex, ByteCheckTable.SEED)).intValue();
                        byte[] checkedDigest = IntegrityState.digest;
                        if (checkedDigest == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == IntegrityMath.mix(59, checkedDigest[IntegrityMath.mix(7, digestIndex)] & 0xff)) {
                            break digestCheck;
                        }
                    }
                    // On failure the pass flag is cleared and digestMarker is rewritten twice. A
                    // marker equal to 8 makes the division throw ArithmeticException, and a scaled
                    // index beyond the array throws ArrayIndexOutOfBoundsException. Either
                    // exception escapes through the catch at the end.
                    IntegrityState.digestCheckPassed = false;
                    int digestMarker = IntegrityState.digestMarker;
                    IntegrityState.digestMarker = digestMarker / (digestMarker - 8);
                    byte[] failedDigest = IntegrityState.digest;
                    if (failedDigest == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.digestMarker = failedDigest[digestIndex * expectedDigestByte];
                    boolean digestPassed = IntegrityState.digestCheckPassed;
                }
            }
            // The second check follows the same pattern, applied to the signing certificate bytes.
            boolean signatureCheckEnabled = !CommonUtilsKt.isIntegrityCheckDisabled();
            if (signatureCheckEnabled) {
                IntegrityState.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.signatureCheckPassed = false;
                }
            }
            int signaturePending;
            if (IntegrityState.signature == null && signatureCheckEnabled) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            if (IntegrityState.signature == null && signaturePending != 0) {
                synchronized (IntegrityState.signatureLock) {
                    if (IntegrityState.signature == null) {
                        // Reads the package's signatures with flags from IntegrityState and keeps
                        // the bytes of the first one. The lock and the inner null test stop
                        // concurrent callers from each loading them.
                        Signature[] signatures = AppContext.get().getPackageManager()
                                .getPackageInfo(AppContext.get().getPackageName(), IntegrityState.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        IntegrityState.setSignature(signatureBytes);
                    }
                }
            }
            int signatureIndex = IntegrityMath.index(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            if (IntegrityState.signature != null || signaturePending != 0) {
                byte[] loadedSignature = IntegrityState.signature;
                if (loadedSignature == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only a single byte is compared here, unlike the two-part digest test.
                if (loadedSignature[signatureIndex] != expectedSignatureByte) {
                    IntegrityState.signatureCheckPassed = false;
                    int signatureMarker = IntegrityState.signatureMarker;
                    // signatureMarker is rewritten like digestMarker, but with 12 in place of 8 in
                    // the divisor, so a marker of 12 throws.
                    IntegrityState.signatureMarker = signatureMarker / (signatureMarker - 12);
                    byte[] failedSignature = IntegrityState.signature;
                    if (failedSignature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.signatureMarker = failedSignature[expectedSignatureByte * signatureIndex];
                    boolean signaturePassed = IntegrityState.signatureCheckPassed;
                }
            }
            // The third check inspects the runtime class of the application context.
            boolean contextCheckEnabled = !CommonUtilsKt.isIntegrityCheckDisabled();
            if (contextCheckEnabled) {
                Configuration configuration = IntegrityState.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.contextCheckPassed = false;
                }
            }
            int contextPending;
            if (IntegrityState.contextMethodNames == null && contextCheckEnabled) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            if (IntegrityState.contextMethodNames == null && contextPending != 0) {
                synchronized (IntegrityState.contextLock) {
                    if (IntegrityState.contextMethodNames == null) {
                        Context context = AppContext.get();
                        Class contextClass = context.getClass();
                        // Finds the first public method whose name equals
                        // IntegrityState.expectedMethodName, or null when none matches.
                        Method[] methods = AppContext.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.expectedMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        IntegrityState.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // The name is null when the context class has no superclass.
                        IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContext.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Every public method name goes into a set. If the class directly
                        // implements IntegrityState.expectedInterface, the fallback method name is
                        // added as well.
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method eachMethod : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(eachMethod, "it");
                            methodNames.add(eachMethod.getName());
                        }
                        HashSet nameSet = CollectionHelpers.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContext.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsExpected;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsExpected = 0;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.expectedInterface()))) {
                                implementsExpected = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (implementsExpected != 0) {
                            nameSet.add(IntegrityState.fallbackMethodName());
                        }
                        // contextMethodNames is assigned first among these fields, and a non-null
                        // value is what later calls test to skip this block.
                        IntegrityState.contextMethodNames = nameSet;
                        IntegrityState.contextClassName = context.getClass().getSimpleName();
                        IntegrityState.cachedMethod = IntegrityState.foundMethod;
                        IntegrityState.cachedSuperclassName = IntegrityState.superclassName;
                    }
                }
            }
            contextCheck: {
                if (IntegrityState.contextMethodNames != null || contextPending != 0) {
                    String cachedSuperclassName = IntegrityState.cachedSuperclassName;
                    if (cachedSuperclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String contextClassName = IntegrityState.contextClassName;
                    if (contextClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // This step passes only when the index that TextSearch.indexOf reports for the
                    // context class name within the cached superclass name equals signatureMarker
                    // minus digestMarker. Markers rewritten by earlier failures therefore change
                    // the outcome. With equal markers, for example, the difference is 0 and the
                    // name must start the superclass name.
                    if (TextSearch.indexOf((CharSequence) cachedSuperclassName, contextClassName, 0, false, 6) == IntegrityState.signatureMarker - IntegrityState.digestMarker) {
                        HashSet<String> knownMethodNames = IntegrityState.contextMethodNames;
                        if (knownMethodNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method foundMethod = IntegrityState.foundMethod;
                        String name;
                        // The found method's name, or the fallback name when no method matched,
                        // must be absent from the set, and the superclass name length must then
                        // match the expected one; any other outcome fails.
                        if (foundMethod == null || (name = foundMethod.getName()) == null) {
                            name = IntegrityState.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownMethodNames.contains(name)) {
                            String superclassName = IntegrityState.superclassName;
                            if (superclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superclassName.length() == IntegrityState.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure the pass flag is cleared and both stored byte arrays are passed
                    // to the scramble helpers, which affects later comparisons that read them.
                    IntegrityState.contextCheckPassed = false;
                    byte[] storedDigest = IntegrityState.digest;
                    if (storedDigest == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.scramble(storedDigest);
                    byte[] storedSignature = IntegrityState.signature;
                    if (storedSignature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionHelpers.scramble(storedSignature);
                    boolean contextPassed = IntegrityState.contextCheckPassed;
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked creation: only a caller that still sees null inside the lock builds
            // the database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion lockedCompanion = TvPlayerDatabase.Companion;
                        // Opens "TvPlayer.db" on the application context through the Requery
                        // SQLite open helper. It registers the 27 migrations from MIGRATION_1_2 to
                        // MIGRATION_27_28, since Room fails on open when a version step has no
                        // registered migration.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase createdDatabase = (TvPlayerDatabase) builder.build();
                        if (lockedCompanion == null) {
                            throw null;
                        }
                        // The instance is stored only after build returns, so a build that throws
                        // leaves it null for a later caller to retry.
                        TvPlayerDatabase.instance = createdDatabase;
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
            Boolean useExternalPlayer = this.$useExternalPlayer;
            // The cast to ChannelDaoImpl gives direct access to its reusable prepared statement.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // This is Room's guard against blocking database access from inside a suspending
            // transaction.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            // The acquired statement must be released in the finally block below.
            SupportSQLiteStatement statement = channelDaoImpl.setUseExternalPlayerStatement.acquire();
            if (useExternalPlayer != null) {
                useExternalPlayerValue = useExternalPlayer.booleanValue() ? 1 : 0;
            }
            // Parameter 1 is the flag, bound as NULL, 1 or 0; parameter 2 is the channel id.
            if (useExternalPlayerValue == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, useExternalPlayerValue.intValue());
            }
            statement.bindLong(2, channelId);
            // setTransactionSuccessful is reached only if the update does not throw, so a failed
            // update is rolled back at endTransaction.
            channelDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                SessionHolder sharedStatement = channelDaoImpl.setUseExternalPlayerStatement;
                // The statement is released only if it is the cached one, by clearing its in-use
                // flag so the next acquire can reuse it.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including checked exceptions from getPackageInfo, is rethrown without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
