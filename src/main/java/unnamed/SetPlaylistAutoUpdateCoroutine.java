/*
 * Sets one playlist's auto-update flag in the database as a coroutine body. create copies the
 * captured playlist id and flag into a fresh instance bound to the given scope. invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend first runs three checks on shared
 * CoreSettings state, each filled lazily under its own lock: a byte table from loadAppBytes, bytes
 * from hashed package signatures, and names gathered by reflection on the application context
 * class. It then lazily builds the shared TvPlayerDatabase and runs a prepared update inside a
 * transaction, rethrowing any throwable unchecked.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;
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

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setPlaylistAutoUpdate$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPlaylistAutoUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from its value argument; invokeSuspend never reads it.
    public CoroutineScope scope;
    // Captured arguments, copied unchanged into each instance that create makes and bound into the
    // update statement.
    public final long playlistId;
    public final boolean autoUpdate;

    public SetPlaylistAutoUpdateCoroutine(long j, boolean z, Continuation completion) {
        super(2, completion);
        this.playlistId = j;
        this.autoUpdate = z;
    }

    // Returns a new instance on every call rather than reusing this one, so each run gets its own
    // scope; a null completion throws before anything is built.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNull("completion");
            throw null;
        }
        SetPlaylistAutoUpdateCoroutine setPlaylistAutoUpdateCoroutine = new SetPlaylistAutoUpdateCoroutine(this.playlistId, this.autoUpdate, completion);
        setPlaylistAutoUpdateCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) setPlaylistAutoUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Passes Unit as the resume value, so the throwOnFailure call at the start of
        // invokeSuspend finds no failure on this path.
        return ((SetPlaylistAutoUpdateCoroutine) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when obj carries a failure result, before any check or database work runs.
            CoreHelpers.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // First check: primary byte table
            boolean notTestEnv = !CommonUtilsKt.isTestEnv();
            if (notTestEnv) {
                Utils.noteAccess("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.isInitialized = false;
                }
            }
            // True only when the table is still missing and this is not a test environment; in a
            // test environment with no table, the whole first check is skipped.
            boolean primaryPending = CoreSettings.primaryBytesA == null && notTestEnv;
            // Double-checked: the outer test skips locking once the table exists, and the inner
            // test under trackingInstance stops two threads from both loading it.
            if (CoreSettings.primaryBytesA == null && primaryPending) {
                synchronized (CoreSettings.trackingInstance) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadAppBytes());
                    }
                }
            }
            int primaryOffset = Utils.computeOffset(166);
            byte primaryExpected = Byte.valueOf((byte) 18).byteValue();
            primaryCheck:
            {
                // Runs when the table exists or was due to be loaded; if loading still left it
                // null, throwNpe raises a NullPointerException.
                if (CoreSettings.primaryBytesA != null || primaryPending) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    // Passes only when the byte at primaryOffset equals 18 and the looked-up value
                    // for that offset equals sumCopy(59, byte at sumCopy(7, primaryOffset)); the &
                    // 0xff reads that byte as 0 to 255, so a stored -1 counts as 255.
                    if (bArr[primaryOffset] == primaryExpected) {
                        int intValue = ((Number) Utils.lookupValue(primaryOffset, ByteCheckTable.TABLE)).intValue();
                        byte[] bArr1 = CoreSettings.primaryBytesA;
                        if (bArr1 == null) {
                            Checks.throwNpe();
                            throw null;
                        }
                        if (intValue == Utils.sumCopy(59, bArr1[Utils.sumCopy(7, primaryOffset)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // On a mismatch it clears isInitialized and rewrites checkValueA, which the
                    // third check reads later through checkValueB - checkValueA.
                    CoreSettings.isInitialized = false;
                    int previous = CoreSettings.checkValueA;
                    CoreSettings.checkValueA = previous / (previous - 8);
                    byte[] bArr2 = CoreSettings.primaryBytesA;
                    if (bArr2 == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    CoreSettings.checkValueA = bArr2[primaryOffset * primaryExpected];
                    boolean z3 = CoreSettings.isInitialized;
                }
            }

            // Second check: signature bytes
            boolean notTestEnv2 = !CommonUtilsKt.isTestEnv();
            if (notTestEnv2) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.isInitializedB = false;
                }
            }
            // Same pending rule as the first check, keyed on secondaryBytesA and guarded by lockB.
            boolean secondaryPending = CoreSettings.secondaryBytesA == null && notTestEnv2;
            if (CoreSettings.secondaryBytesA == null && secondaryPending) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Reads the app's own package signatures with the flags from
                        // getSignatureFlags and stores their hash as bytes; the checked exception
                        // from getPackageInfo escapes through sneakyThrow.
                        Signature[] signatureArr = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Checks.checkNotNullValue(signatureArr, "b");
                        byte[] byteArray = CoreHelpers.hashSignatures(signatureArr).toByteArray();
                        Checks.checkNotNullValue(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            int secondaryOffset = Utils.computeOffset(96);
            byte secondaryExpected = Byte.valueOf((byte) 53).byteValue();
            // Unlike the first check, this one compares a single byte at secondaryOffset with 53
            // and has no lookup step.
            if (CoreSettings.secondaryBytesA != null || secondaryPending) {
                byte[] bArr3 = CoreSettings.secondaryBytesA;
                if (bArr3 == null) {
                    Checks.throwNpe();
                    throw null;
                }
                if (bArr3[secondaryOffset] != secondaryExpected) {
                    // On a mismatch it clears isInitializedB and rewrites checkValueB, which the
                    // third check also reads.
                    CoreSettings.isInitializedB = false;
                    int previous = CoreSettings.checkValueB;
                    CoreSettings.checkValueB = previous / (previous - 12);
                    byte[] bArr4 = CoreSettings.secondaryBytesA;
                    if (bArr4 == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    CoreSettings.checkValueB = bArr4[secondaryExpected * secondaryOffset];
                    boolean z6 = CoreSettings.isInitializedB;
                }
            }

            // Third check: application context class shape
            boolean notTestEnv3 = !CommonUtilsKt.isTestEnv();
            if (notTestEnv3) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.isInitializedC = false;
                }
            }
            // Same pending rule again, keyed on knownNames and guarded by lockC; each name field
            // read below is written only inside this locked block.
            boolean namesPending = CoreSettings.knownNames == null && notTestEnv3;
            if (CoreSettings.knownNames == null && namesPending) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class cls = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Checks.checkNotNullValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method foundMethod;
                        // Scans in order for the first public method named
                        // getExpectedMethodName(); foundMethod stays null when none matches.
                        while (true) {
                            if (i >= length) {
                                foundMethod = null;
                                break;
                            }
                            foundMethod = methods[i];
                            Checks.checkNotNullValue(foundMethod, "it");
                            if (Checks.areEqual((Object) foundMethod.getName(), (Object) CoreSettings.getExpectedMethodName())) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.cachedMethodA = foundMethod;
                        // Records the superclass's simple name, or null when the context class has
                        // none, in which case throwNpe fires later in the names check.
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        Checks.checkNotNullValue(methods2, "appContext.javaClass.methods");
                        // Collects every name that getMethods returns, inherited ones included,
                        // into a HashSet, so overloads with the same name collapse into one entry.
                        Collection destination = new ArrayList<>(methods2.length);
                        for (Method method2 : methods2) {
                            Checks.checkNotNullValue(method2, "it");
                            destination.add(method2.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) destination);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Checks.checkNotNullValue(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        boolean hasInterface;
                        while (true) {
                            if (i2 >= length2) {
                                hasInterface = false;
                                break;
                            }
                            if (Checks.areEqual(interfaces[i2], CoreSettings.getExpectedInterface())) {
                                hasInterface = true;
                                break;
                            }
                            i2++;
                        }
                        // Adds the fallback name to the set when the class implements the expected
                        // interface; this matters when no method was found above.
                        if (hasInterface) {
                            hashSet.add(CoreSettings.getFallbackMethodName());
                        }
                        // Publishes the name set, then copies the class name, found method and
                        // superclass name into the fields that the check below reads.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            namesCheck:
            {
                if (CoreSettings.knownNames != null || namesPending) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    String str1 = CoreSettings.currentTag;
                    if (str1 == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    // Passes only when all three tests hold: the index of the class name within
                    // the superclass name equals checkValueB - checkValueA, the looked-up name is
                    // absent from knownNames, and the superclass name has the expected length.
                    if (TextSearch.indexOf((CharSequence) str, str1, 0, false, 6) == CoreSettings.checkValueB - CoreSettings.checkValueA) {
                        HashSet<String> hashSet2 = CoreSettings.knownNames;
                        if (hashSet2 == null) {
                            Checks.throwNpe();
                            throw null;
                        }
                        Method method3 = CoreSettings.cachedMethodA;
                        String name;
                        // knownNames holds every public method name, so a found method's name is
                        // always in it. The absence test can therefore pass only when no method
                        // matched and the interface was not implemented, so the fallback name was
                        // never added.
                        if (method3 == null || (name = method3.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Checks.checkNotNullValue(name, "im1?.name ?: in1");
                        if (!hashSet2.contains(name)) {
                            String str2 = CoreSettings.sessionTag;
                            if (str2 == null) {
                                Checks.throwNpe();
                                throw null;
                            }
                            if (str2.length() == CoreSettings.getExpectedSuperclassNameLength()) {
                                break namesCheck;
                            }
                        }
                    }
                    // On failure it clears isInitializedC and passes both byte tables to the
                    // fillZero helpers.
                    CoreSettings.isInitializedC = false;
                    byte[] bArr5 = CoreSettings.primaryBytesA;
                    if (bArr5 == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    CoreHelpers.fillZero(bArr5);
                    byte[] bArr6 = CoreSettings.secondaryBytesA;
                    if (bArr6 == null) {
                        Checks.throwNpe();
                        throw null;
                    }
                    CollectionUtils.fillZero(bArr6);
                    boolean z10 = CoreSettings.isInitializedC;
                }
            }

            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked singleton under the Companion lock: only the first caller builds the
            // database, and later callers reuse TvPlayerDatabase.instance.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the requery SQLite helper and registers the
                        // chain of migrations from 1 to 2 up to 27 to 28.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3,
                                DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6,
                                DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                                DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                                DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18,
                                DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                                DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27,
                                DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) databaseBuilder.build();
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
                Checks.throwNpe();
                throw null;
            }
            ChannelMarker channelMarker = tvPlayerDatabase.playlistDao();
            long j = this.playlistId;
            // SQLite stores booleans as integers, so the flag is bound as 1 or 0.
            int autoUpdateFlag = this.autoUpdate ? 1 : 0;
            PlaylistDao playlistDao = (PlaylistDao) channelMarker;
            // Room's guard against running this blocking write from inside a suspending
            // transaction.
            playlistDao.database.assertNotSuspendingTransaction();
            // Takes the DAO's shared prepared statement; index 1 gets the flag and index 2 the
            // playlist id, so the statement's placeholders must come in that order.
            SupportSQLiteStatement acquire = playlistDao.setAutoUpdateStatement.acquire();
            acquire.bindLong(1, autoUpdateFlag);
            acquire.bindLong(2, j);
            playlistDao.database.beginTransaction();
            // The update and setTransactionSuccessful share one try, so a failed update ends the
            // transaction without marking it successful and the write is rolled back.
            try {
                acquire.executeUpdateDelete();
                playlistDao.database.setTransactionSuccessful();
            } finally {
                playlistDao.database.endTransaction();
                SessionHolder sharedSQLiteStatement = playlistDao.setAutoUpdateStatement;
                // Releases the statement only when acquire handed out the cached one, so the next
                // caller can reuse it; being in the finally, this runs even when the update
                // throws.
                if (acquire == sharedSQLiteStatement.cached) {
                    sharedSQLiteStatement.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Lets any throwable, checked ones included, leave invokeSuspend unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
