/*
 * Coroutine body that reads the url column of one tvg_sources row by id, after three consistency
 * checks and after making sure the shared Room database exists. Each check has the same shape:
 * outside debug builds a CoreSettings field is filled once under its own lock with a
 * double-checked null test, then compared against expected values, and a mismatch rewrites
 * CoreSettings flags and counters. The stages share state: the third compares timeoutSeconds minus
 * retryCount, which the first two may have rewritten, and on failure it hands both earlier byte
 * arrays to clearBytes and resetBytes. Every throwable is rethrown as the same object.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomSQLiteQuery;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.database.Cursor;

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
import androidx.room.util.DBUtil;

/* compiled from: TvgSourceRepository.kt */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvgSourceRepository$getTvgSourceUrl$2", f = "TvgSourceRepository.kt", l = {}, m = "invokeSuspend")
public final class TvgSourceUrlQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from its first argument.
    public CoroutineScope scope;
    // Row id bound as the single query parameter; create copies it into each new instance.
    public final long tvgSourceId;

    public TvgSourceUrlQuery(long tvgSourceId, Continuation continuation) {
        super(2, continuation);
        this.tvgSourceId = tvgSourceId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation != null) {
            TvgSourceUrlQuery tvgSourceUrlQuery = new TvgSourceUrlQuery(tvgSourceId, continuation);
            tvgSourceUrlQuery.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) tvgSourceUrlQuery;
        }
        NullChecks.throwParameterIsNull("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Two-argument entry point: the first argument becomes the scope, the second the
        // continuation, and the body runs at once with Unit as input.
        return ((TvgSourceUrlQuery) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            boolean z = !CommonUtilsKt.isDebugBuild();
            if (z) {
                Utils.traceExpression("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.variantUnsuported = false;
                }
            }
            // Pending is true only when the bytes are still missing in a non-debug build; in a
            // debug build with nothing loaded, both the load and the check below are skipped.
            boolean primaryPending = CoreSettings.primaryBytesA == null && z;
            if (CoreSettings.primaryBytesA == null && primaryPending) {
                // The null test is repeated inside the lock so a caller that waited does not load
                // the bytes again after another thread has set them.
                synchronized (CoreSettings.primaryBytesLock) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // Start index comes from Utils.offsetFor; the marker byte compared at that index is
            // fixed.
            int startIndex = Utils.offsetFor(166);
            byte b2 = Byte.valueOf((byte) 18).byteValue();
            byte[] primaryBytes = CoreSettings.primaryBytesA;
            String url = null;
            primaryCheck:
            {
                // Runs when the bytes were already present, or were missing and have just been
                // loaded; a null array at this point becomes a NullPointerException through
                // throwNpe.
                if (primaryBytes != null || primaryPending) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    // The stage passes only if the byte at the start index equals the marker and
                    // the table value for that index matches the value computed from a second byte
                    // at a derived index; passing breaks out of the labelled block and skips the
                    // rewrite steps.
                    if (bArr[startIndex] == b2) {
                        int expected = ((Number) Utils.combineIndex(startIndex, ByteCheckTable.TABLE_A)).intValue();
                        byte[] current = CoreSettings.primaryBytesA;
                        if (current == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.sumCopy(59, current[Utils.sumCopy(7, startIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Reached on any mismatch: clears the variant flag and overwrites retryCount
                    // twice, last with a byte read from the primary array, and that value later
                    // feeds the third stage's comparison.
                    CoreSettings.variantUnsuported = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] bArr2 = CoreSettings.primaryBytesA;
                    if (bArr2 == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr2[startIndex * b2];
                    boolean primaryFlag = CoreSettings.variantUnsuported;
                }
            }
            boolean z2 = !CommonUtilsKt.isDebugBuild();
            if (z2) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.signatureUnsupported = false;
                }
            }
            // Second stage repeats the first, but its bytes come from the app's own package
            // signatures rather than a loader call.
            boolean secondaryPending = CoreSettings.secondaryBytesA == null && z2;
            if (CoreSettings.secondaryBytesA == null && secondaryPending) {
                synchronized (CoreSettings.secondaryBytesLock) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // getPackageInfo can throw the checked NameNotFoundException, which
                        // reaches the caller through the catch-all at the end.
                        Signature[] signatureArr = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        NullChecks.checkExpressionNotNull(signatureArr, "b");
                        // All signatures are hashed together and the result converted to a byte
                        // array before being stored as secondaryBytesA.
                        byte[] byteArray = SignatureHasher.hashSignatures(signatureArr).toByteArray();
                        NullChecks.checkExpressionNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            int startIndex2 = Utils.offsetFor(96);
            byte b3 = Byte.valueOf((byte) 53).byteValue();
            // Runs when the signature bytes exist or were just loaded in a non-debug build.
            if (CoreSettings.secondaryBytesA != null || secondaryPending) {
                byte[] bArr2 = CoreSettings.secondaryBytesA;
                if (bArr2 == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                // Only one byte is compared here; a mismatch clears signatureUnsupported and
                // overwrites timeoutSeconds, which the third stage reads.
                if (bArr2[startIndex2] != b3) {
                    CoreSettings.signatureUnsupported = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] bArr3 = CoreSettings.secondaryBytesA;
                    if (bArr3 == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = bArr3[b3 * startIndex2];
                    boolean signatureFlag = CoreSettings.signatureUnsupported;
                }
            }
            boolean z3 = !CommonUtilsKt.isDebugBuild();
            if (z3) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.classUnsupported = false;
                }
            }
            // Third stage inspects the application context's runtime class by reflection instead
            // of comparing bytes.
            boolean namesPending = CoreSettings.knownNames == null && z3;
            if (CoreSettings.knownNames == null && namesPending) {
                synchronized (CoreSettings.knownNamesLock) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        // Linear scan over the public methods, inherited ones included, for the
                        // first whose name equals targetMethodName; it ends with null when none
                        // matches.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        NullChecks.checkExpressionNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method foundMethod;
                        while (true) {
                            if (i >= length) {
                                foundMethod = null;
                                break;
                            }
                            foundMethod = methods[i];
                            NullChecks.checkExpressionNotNull(foundMethod, "it");
                            if (Boolean.valueOf(NullChecks.areEqual((Object) foundMethod.getName(), (Object) CoreSettings.targetMethodName())).booleanValue()) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.cachedMethodA = foundMethod;
                        // The superclass simple name is kept as sessionTag; a class with no
                        // superclass leaves it null, which later makes the check throw.
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        NullChecks.checkExpressionNotNull(methods2, "appContext.javaClass.methods");
                        // Gathers every public method name; collecting them into a HashSet drops
                        // repeats such as overloads.
                        Collection arrayList = new ArrayList<>(methods2.length);
                        for (Method method : methods2) {
                            NullChecks.checkExpressionNotNull(method, "it");
                            arrayList.add(method.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) arrayList);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        NullChecks.checkExpressionNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        boolean hasInterface;
                        while (true) {
                            // getInterfaces lists only interfaces the class declares itself, so
                            // one inherited from a superclass does not count.
                            if (i2 >= length2) {
                                hasInterface = false;
                                break;
                            }
                            if (Boolean.valueOf(NullChecks.areEqual(interfaces[i2], CoreSettings.expectedInterface())).booleanValue()) {
                                hasInterface = true;
                                break;
                            }
                            i2++;
                        }
                        // Finding the expected interface adds fallbackMethodName to the name set,
                        // which changes the membership test further down.
                        if (hasInterface) {
                            hashSet.add(CoreSettings.fallbackMethodName());
                        }
                        // knownNames is the field tested outside the lock, so setting it marks the
                        // stage as initialised; the remaining fields are written right after it.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            namesCheck:
            {
                // sessionTagAlt holds the superclass simple name and currentTag the context class
                // simple name.
                if (CoreSettings.knownNames != null || namesPending) {
                    String tagAlt = CoreSettings.sessionTagAlt;
                    if (tagAlt == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    String tag = CoreSettings.currentTag;
                    if (tag == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    // The stage passes only when all three hold: this search result equals
                    // timeoutSeconds minus retryCount as left by the first two stages, the name
                    // set lacks the cached method's name, and the superclass name has the expected
                    // length.
                    if (StringSearch.indexOf((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> names = CoreSettings.knownNames;
                        if (names == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        String str;
                        // Uses fallbackMethodName when no matching method was found or the method
                        // reports no name.
                        if (method == null || (str = method.getName()) == null) {
                            str = CoreSettings.fallbackMethodName();
                        }
                        NullChecks.checkExpressionNotNull(str, "im1?.name ?: in1");
                        if (!names.contains(str)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.expectedTagLength()) {
                                break namesCheck;
                            }
                        }
                    }
                    // Every failed condition ends here: the class flag is cleared and both earlier
                    // byte arrays go to clearBytes and resetBytes, with a NullPointerException
                    // first if either stage left its array null.
                    CoreSettings.classUnsupported = false;
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(bArr);
                    byte[] bArr2 = CoreSettings.secondaryBytesA;
                    if (bArr2 == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CollectionUtils.resetBytes(bArr2);
                    boolean classFlag = CoreSettings.classUnsupported;
                }
            }
            // The Room singleton is created lazily with double-checked locking on the Companion
            // object, so concurrent callers end up sharing one instance.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Opens the database file TvPlayer.db through the requery SQLite helper
                        // factory rather than the framework's default helper.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations form one chain of single steps from version 1 to 28, so a
                        // file at any of those versions can be upgraded in place on open.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                                DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
                        // The instance is assigned only after build returns, so threads reading it
                        // outside the lock see a fully built database.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            TvPlayerDatabase instance = TvPlayerDatabase.instance;
            if (instance == null) {
                NullChecks.throwNpe();
                throw null;
            }
            TvgSourceDao tvgSourceDao = instance.tvgSourceDao();
            long id = tvgSourceId;
            TvgSourceDao daoImpl = (TvgSourceDao) tvgSourceDao;
            if (daoImpl == null) {
                throw null;
            }
            // Acquired from Room's shared statement pool with one argument slot; bindLong uses
            // 1-based positions, so position 1 receives the id.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT url FROM tvg_sources WHERE id == ?", 1);
            query.bindLong(1, id);
            // Room rejects this blocking query if the thread is inside a suspending transaction.
            daoImpl.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
            try {
                // Only the first row's url is read; when no row matches, the result is null
                // because url was never assigned.
                return cursor.moveToFirst() ? cursor.getString(0) : url;
            } finally {
                // Cursor is closed and the query returned to the pool even if reading throws.
                cursor.close();
                query.release();
            }
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from the package manager or reflection, leaves
            // through the helper as the same object.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions (e.g. from getPackageInfo) pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...) to end the method.
        throw (T) thrown;
    }
}
