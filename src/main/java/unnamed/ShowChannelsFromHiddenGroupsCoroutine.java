/*
 * Coroutine body that stores, for one playlist, whether channels from hidden groups are shown.
 * Before the write it runs three integrity checks: reference bytes, the app's signing certificate,
 * and the shape of the application context class. Each check loads its data into SignatureCheck
 * lazily under its own lock and clears a pass flag on mismatch. It then opens the shared Room
 * database if needed and runs a cached prepared update inside a transaction. create copies
 * playlistId and show into a fresh instance bound to the caller's continuation, and invoke runs
 * that instance at once.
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

/**
 * The body never returns the suspended marker, so one invokeSuspend call runs the whole job to
 * completion.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setShowChannelsFromHiddenGroups$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class ShowChannelsFromHiddenGroupsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the first invoke argument; the body never reads it.
    public CoroutineScope scope;

    // Bound as the second parameter of the update statement; show is bound as the first.
    public final long playlistId;
    public final boolean show;


    public ShowChannelsFromHiddenGroupsCoroutine(long playlistId, boolean show, Continuation continuation) {
        super(2, continuation);
        this.playlistId = playlistId;
        this.show = show;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        } else {
            ShowChannelsFromHiddenGroupsCoroutine continuationVar = new ShowChannelsFromHiddenGroupsCoroutine(this.playlistId, this.show, continuation);
            continuationVar.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) continuationVar ;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowChannelsFromHiddenGroupsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity checks on the stored reference bytes, the signing certificate and the context class
            boolean checkReference = !CommonUtilsKt.isVerificationSkipped();
            // Each of the three checks is skipped when isVerificationSkipped returns true. Data
            // cached in SignatureCheck by an earlier run is still compared, because the compare
            // step also runs whenever the array is already non-null.
            if (checkReference) {
                Helpers.mark("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    SignatureCheck.firstCheckPassed = false;
                }
            }
            int loadReference;
            // loadReference is 1 only when nothing is cached yet and checking is enabled.
            if (SignatureCheck.referenceBytes == null && checkReference) {
                loadReference = 1;
            } else {
                loadReference = 0;
            }
            if (SignatureCheck.referenceBytes == null && loadReference != 0) {
                // The null test repeats inside the lock so that concurrent runs load the reference
                // bytes through a1 only once.
                synchronized (SignatureCheck.referenceLock) {
                    if (SignatureCheck.referenceBytes == null) {
                        SignatureCheck.setReferenceBytes(CommonUtilsKt.a1());
                    }
                }
            }
            int referenceIndex = Helpers.index(166);
            byte expectedReferenceByte = Byte.valueOf((byte) 18).byteValue();
            referenceCheck: {
                if (SignatureCheck.referenceBytes != null || loadReference != 0) {
                    byte[] reference = SignatureCheck.referenceBytes;
                    if (reference == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs both the single-byte match and the computed value from
                    // ByteCheckTable. Either mismatch falls through to the failure path, and
                    // breaking out of the labelled block skips it.
                    if (reference[referenceIndex] == expectedReferenceByte) {
                        int expectedValue = ((Number) Helpers.compute(referenceIndex, ByteCheckTable.INSTANCE)).intValue();
                        byte[] referenceAgain = SignatureCheck.referenceBytes;
                        if (referenceAgain == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == Helpers.combine(59, referenceAgain[Helpers.combine(7, referenceIndex)] & 0xff)) {
                            break referenceCheck;
                        }
                    }
                    // On failure firstCheckPassed is cleared and firstValue is rewritten.
                    // firstValue later feeds the expected position in the context check, so this
                    // failure also changes that check's outcome.
                    SignatureCheck.firstCheckPassed = false;
                    int firstValue = SignatureCheck.firstValue;
                    SignatureCheck.firstValue = firstValue / (firstValue - 8);
                    byte[] referenceData = SignatureCheck.referenceBytes;
                    if (referenceData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureCheck.firstValue = referenceData[referenceIndex * expectedReferenceByte];
                    boolean referencePassed = SignatureCheck.firstCheckPassed;
                }
            }

            // Same load-then-compare pattern as above, applied to the encoded signing certificate.
            boolean checkSignature = !CommonUtilsKt.isVerificationSkipped();
            if (checkSignature) {
                SignatureCheck.resources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    SignatureCheck.secondCheckPassed = false;
                }
            }
            int loadSignature;
            if (SignatureCheck.signatureBytes == null && checkSignature) {
                loadSignature = 1;
            } else {
                loadSignature = 0;
            }
            // The certificate comes from PackageManager for the app's own package, using the flags
            // from signatureFlags. A NameNotFoundException here reaches the outer catch and is
            // rethrown.
            if (SignatureCheck.signatureBytes == null && loadSignature != 0) {
                synchronized (SignatureCheck.signatureLock) {
                    if (SignatureCheck.signatureBytes == null) {
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), SignatureCheck.signatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] certificate = SignatureHasher.selectSignature(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(certificate, "c.toByteArray()");
                        SignatureCheck.setSignatureBytes(certificate);
                    }
                }
            }
            int signatureIndex = Helpers.index(96);
            byte expectedSignatureByte = Byte.valueOf((byte) 53).byteValue();
            // Only one byte is compared. A mismatch clears secondCheckPassed and rewrites
            // secondValue, which the context check also reads.
            if (SignatureCheck.signatureBytes != null || loadSignature != 0) {
                byte[] signatureData = SignatureCheck.signatureBytes;
                if (signatureData == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signatureData[signatureIndex] != expectedSignatureByte) {
                    SignatureCheck.secondCheckPassed = false;
                    int secondValue = SignatureCheck.secondValue;
                    SignatureCheck.secondValue = secondValue / (secondValue - 12);
                    byte[] signatureDataAgain = SignatureCheck.signatureBytes;
                    if (signatureDataAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureCheck.secondValue = signatureDataAgain[expectedSignatureByte * signatureIndex];
                    boolean signaturePassed = SignatureCheck.secondCheckPassed;
                }
            }

            // The third check inspects the runtime class of the application context rather than
            // stored bytes.
            boolean checkContext = !CommonUtilsKt.isVerificationSkipped();
            if (checkContext) {
                Configuration configuration = SignatureCheck.configuration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    SignatureCheck.thirdCheckPassed = false;
                }
            }
            int loadContext;
            if (SignatureCheck.methodNames == null && checkContext) {
                loadContext = 1;
            } else {
                loadContext = 0;
            }
            // Under the lock, the first run records several things: the first public method whose
            // name equals expectedMethodName (or null if none), the context class's superclass
            // simple name, and the set of all public method names. The names include inherited
            // methods, because getMethods returns them.
            if (SignatureCheck.methodNames == null && loadContext != 0) {
                synchronized (SignatureCheck.methodNamesLock) {
                    if (SignatureCheck.methodNames == null) {
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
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
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) SignatureCheck.expectedMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        SignatureCheck.foundMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        SignatureCheck.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            names.add(each.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsExpected;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsExpected = 0;
                                break;
                            }
                            // getInterfaces lists only interfaces the class declares directly, so
                            // an interface inherited from a superclass does not match here.
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], SignatureCheck.expectedInterface()))) {
                                implementsExpected = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // A direct implementation of expectedInterface adds fallbackMethodName to
                        // the name set, which affects the membership test below.
                        if (implementsExpected != 0) {
                            nameSet.add(SignatureCheck.fallbackMethodName());
                        }
                        // A non-null methodNames is what later runs take as the sign that all of
                        // this context data is loaded.
                        SignatureCheck.methodNames = nameSet;
                        SignatureCheck.contextClassName = context.getClass().getSimpleName();
                        SignatureCheck.lastMethod = SignatureCheck.foundMethod;
                        SignatureCheck.savedSuperclassName = SignatureCheck.superclassName;
                    }
                }
            }
            contextCheck: {
                // Passing needs three things: StringSearch.indexOf must place contextClassName
                // within savedSuperclassName at secondValue minus firstValue; the chosen method
                // name (the found method's, else the fallback) must be absent from the name set;
                // and the superclass name length must equal expectedSuperclassNameLength.
                if (SignatureCheck.methodNames != null || loadContext != 0) {
                    String savedName = SignatureCheck.savedSuperclassName;
                    if (savedName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String className = SignatureCheck.contextClassName;
                    if (className == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) savedName, className, 0, false, 6) == SignatureCheck.secondValue - SignatureCheck.firstValue) {
                        HashSet<String> knownNames = SignatureCheck.methodNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method knownMethod = SignatureCheck.foundMethod;
                        String name;
                        if (knownMethod == null || (name = knownMethod.getName()) == null) {
                            name = SignatureCheck.fallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String superName = SignatureCheck.superclassName;
                            if (superName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superName.length() == SignatureCheck.expectedSuperclassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure thirdCheckPassed is cleared and both byte arrays are handed on
                    // for further processing. Both must already be loaded, or the null checks
                    // throw.
                    SignatureCheck.thirdCheckPassed = false;
                    byte[] referenceData = SignatureCheck.referenceBytes;
                    if (referenceData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.processBytes(referenceData);
                    byte[] signatureData = SignatureCheck.signatureBytes;
                    if (signatureData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.scanBytes(signatureData);
                    boolean contextPassed = SignatureCheck.thirdCheckPassed;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Process-wide singleton opened lazily with double-checked locking on the Companion
            // object, so concurrent runs build it only once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens "TvPlayer.db" through the requery SQLite open helper factory
                        // rather than the framework one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations chain version 1 to 28 one step at a time, so an older file is
                        // upgraded through every intermediate step. Room fails to open a file
                        // whose version has no path through this chain.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
                        TvPlayerDatabase.instance = created;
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
            // The DAO is cast to ChannelDatabase to reach its database and cached statement
            // directly, so it must be that implementation.
            FavoriteDao dao = database.getFavoriteDao();
            long id = this.playlistId;
            int showValue = this.show ? 1 : 0;
            ChannelDatabase daoImpl = (ChannelDatabase) dao;
            // Room throws if this runs on the main thread; the coroutine is expected to run on a
            // background dispatcher.
            daoImpl.database.assertNotMainThread();
            // acquire hands out the shared cached statement, and the finally block marks it free
            // again so the next caller can reuse it.
            SupportSQLiteStatement statement = daoImpl.updateShowHiddenGroupsStatement.acquire();
            // The flag is stored as 1 or 0 in the first placeholder and the playlist id goes in
            // the second, matching the statement's parameter order.
            statement.bindLong(1, showValue);
            statement.bindLong(2, id);
            // setTransactionSuccessful before endTransaction commits the update. If
            // executeUpdateDelete throws, endTransaction runs without it and the change is rolled
            // back.
            daoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
                SessionHolder sharedStatement = daoImpl.updateShowHiddenGroupsStatement;
                // Only the cached instance is marked free; a statement that is not the cached one
                // is simply dropped.
                if (statement == sharedStatement.cached) {
                    sharedStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The unchecked generic cast lets a checked exception escape without a throws clause; the
    // declared RuntimeException is never actually returned.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
