/*
 * Runs as the body of a coroutine that sets the visible flag on a list of channel group option
 * rows by id. create copies the captured list and flag into a fresh instance bound to a scope, and
 * invoke runs create and then invokeSuspend with Unit. Before writing, invokeSuspend runs the same
 * three cached CoreSettings checks as SetAdditionalTvgSourceIdContinuation, each filled once under
 * its own lock. It then lazily builds the shared TvPlayerDatabase. Finally it compiles an UPDATE
 * with one placeholder per id and runs it in a single transaction.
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
import java.util.List;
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
 * The empty list of suspension lines means the body never suspends.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setVisible$2", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetChannelGroupsVisibleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver scope that create assigns on each fresh copy.
    public CoroutineScope scope;
    // Ids of the rows to update. Each element must be a Long or null, since the list is cast to
    // List<Long> when binding.
    public final List ids;
    // Bound as the first parameter, 1 for true and 0 for false.
    public final boolean visible;

    // Arity 2 declares a lambda taking a scope and a continuation; continuation is the completion
    // resumed at the end.
    public SetChannelGroupsVisibleContinuation(List list, boolean z, Continuation continuation) {
        super(2, continuation);
        this.ids = list;
        this.visible = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion is rejected with Kotlin's parameter-null exception.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // A new instance per call keeps scope and completion per run while sharing the same ids
        // and flag.
        SetChannelGroupsVisibleContinuation setChannelGroupsVisibleContinuation = new SetChannelGroupsVisibleContinuation(this.ids, this.visible, continuation);
        setChannelGroupsVisibleContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) setChannelGroupsVisibleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because nothing suspends, the whole write finishes inside this call.
        return ((SetChannelGroupsVisibleContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(obj);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Check of the primary bytes
            boolean notDebuggable = !CommonUtilsKt.isDebuggable();
            // First bind position for ids, because parameter 1 holds the visible flag.
            int index = 2;
            if (notDebuggable) {
                Utils.resourceConfiguration("appContext.resources");
                if (2 != 2) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            boolean checkPrimary;
            // The cache is loaded only when it is empty and the build is not debuggable; otherwise
            // nothing is loaded.
            if (CoreSettings.primaryBytesA == null && notDebuggable) {
                checkPrimary = true;
            } else {
                checkPrimary = false;
            }
            if (CoreSettings.primaryBytesA == null && checkPrimary) {
                // Double-checked locking on lockA keeps concurrent callers from initializing the
                // bytes twice.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.getSecretBytes());
                    }
                }
            }
            int iA = Utils.computeOffset(166);
            byte bByteValue = Byte.valueOf((byte) 18).byteValue();
            primaryCheck:
            {
                // The comparison runs whenever the cache is filled, even in a debuggable build.
                if (CoreSettings.primaryBytesA != null || checkPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passes only if the byte at iA equals the fixed byte and the table value for
                    // iA equals sumCopy(59, unsigned byte at sumCopy(7, iA)). The & 0xff keeps
                    // that byte in 0..255.
                    if (primaryBytes[iA] == bByteValue) {
                        int expected = ((Number) Utils.lookupValue(iA, ByteCheckTable.lookupTable)).intValue();
                        byte[] reloaded = CoreSettings.primaryBytesA;
                        if (reloaded == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.sumCopy(59, reloaded[Utils.sumCopy(7, iA)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure path: clears playbackFlagA and overwrites retryCount, which feeds
                    // the later position test.
                    CoreSettings.playbackFlagA = false;
                    int i = CoreSettings.retryCount;
                    CoreSettings.retryCount = i / (i - 8);
                    byte[] current = CoreSettings.primaryBytesA;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = current[iA * bByteValue];
                    boolean z = CoreSettings.playbackFlagA;
                }
            }

            // Check of the signing certificate bytes
            boolean notDebuggable2 = !CommonUtilsKt.isDebuggable();
            if (notDebuggable2) {
                CoreSettings.appResources.getConfiguration();
                if (2 != 2) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            boolean checkSecondary;
            // Same rule: the certificate cache loads only when empty and not debuggable.
            if (CoreSettings.secondaryBytesA == null && notDebuggable2) {
                checkSecondary = true;
            } else {
                checkSecondary = false;
            }
            if (CoreSettings.secondaryBytesA == null && checkSecondary) {
                // Under lockB, hashes this package's signing signatures from PackageManager and
                // caches the resulting bytes.
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatureArr2 = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr2, "b");
                        byte[] bArrToByteArray = SignatureHasher.hash(signatureArr2).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bArrToByteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(bArrToByteArray);
                    }
                }
            }
            int iA2 = Utils.computeOffset(96);
            byte bByteValue2 = Byte.valueOf((byte) 53).byteValue();
            if (CoreSettings.secondaryBytesA != null || checkSecondary) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A single byte at iA2 is compared with one fixed byte. On mismatch, playbackFlagB
                // is cleared and timeoutSeconds rewritten.
                if (secondaryBytes[iA2] != bByteValue2) {
                    CoreSettings.playbackFlagB = false;
                    CoreSettings.timeoutSeconds /= CoreSettings.timeoutSeconds - 12;
                    byte[] current = CoreSettings.secondaryBytesA;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = current[bByteValue2 * iA2];
                    boolean z2 = CoreSettings.playbackFlagB;
                }
            }

            // Check of the application context's class, methods and interfaces
            boolean notDebuggable3 = !CommonUtilsKt.isDebuggable();
            if (notDebuggable3) {
                Configuration configuration = CoreSettings.appConfiguration;
                if (2 != 2) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean checkNames;
            // The name cache is built only when empty and the build is not debuggable.
            if (CoreSettings.knownNames == null && notDebuggable3) {
                checkNames = true;
            } else {
                checkNames = false;
            }
            if (CoreSettings.knownNames == null && checkNames) {
                // Under lockC, records facts about the application context's runtime class. These
                // are the first public method named getIn32(), the superclass simple name, and the
                // set of public method names. The set gains getIn12() if the class directly
                // implements getIhc3().
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context appContext = AppContextHolder.getAppContext();
                        Class cls2 = appContext.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i2 = 0;
                        Method method3;
                        // Stops at the first match and leaves method3 null when none matches.
                        while (true) {
                            if (i2 >= length) {
                                method3 = null;
                                break;
                            }
                            method3 = methods[i2];
                            Intrinsics.checkExpressionValueIsNotNull(method3, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) method3.getName(), (Object) CoreSettings.getIn32())).booleanValue()) {
                                break;
                            }
                            i2++;
                        }
                        CoreSettings.cachedMethodA = method3;
                        Class superclass = cls2.getSuperclass();
                        // Null when the context class has no superclass.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        Collection arrayList = new ArrayList(methods2.length);
                        for (Method method5 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method5, "it");
                            arrayList.add(method5.getName());
                        }
                        // Overloaded methods contribute one name to the set.
                        HashSet hToHashSet = CollectionUtils.toHashSet((Iterable) arrayList);
                        Class[] clsArr2 = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(clsArr2, "appContext.javaClass.interfaces");
                        int length2 = clsArr2.length;
                        int i3 = 0;
                        boolean z;
                        while (true) {
                            if (i3 >= length2) {
                                z = false;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(clsArr2[i3], CoreSettings.getIhc3())).booleanValue()) {
                                z = true;
                                break;
                            }
                            i3++;
                        }
                        if (z) {
                            hToHashSet.add(CoreSettings.getIn12());
                        }
                        // cachedMethodB and sessionTagAlt are copies of cachedMethodA and
                        // sessionTag taken under the same lock.
                        CoreSettings.knownNames = hToHashSet;
                        CoreSettings.currentTag = appContext.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            namesCheck:
            {
                // Passes only when three tests hold. The position of currentTag in sessionTagAlt
                // must equal timeoutSeconds - retryCount. The cached method's name, or getIn12()
                // when none, must be absent from knownNames. The superclass name length must equal
                // getTemp32().
                if (CoreSettings.knownNames != null || checkNames) {
                    String str2 = CoreSettings.sessionTagAlt;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String str3 = CoreSettings.currentTag;
                    if (str3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A failure in either earlier check rewrites retryCount or timeoutSeconds and
                    // so moves the position this test expects.
                    if (StringSearch.indexOf((CharSequence) str2, str3, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet = CoreSettings.knownNames;
                        if (hashSet == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method6 = CoreSettings.cachedMethodA;
                        String str;
                        if (method6 == null || (str = method6.getName()) == null) {
                            str = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(str, "im1?.name ?: in1");
                        if (!hashSet.contains(str)) {
                            String str4 = CoreSettings.sessionTag;
                            if (str4 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str4.length() == CoreSettings.getTemp32()) {
                                break namesCheck;
                            }
                        }
                    }
                    // Failure path: clears playbackFlagC and wipes both cached byte arrays, which
                    // must both be non-null here.
                    CoreSettings.playbackFlagC = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.zeroize(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytes);
                    boolean z4 = CoreSettings.playbackFlagC;
                }
            }

            // Lazily build the database instance
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Lazy singleton with double-checked locking on the Companion, so the database is
            // built at most once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the requery SQLite open helper factory.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Consecutive migrations from version 1 to 28 let Room upgrade any older
                        // file step by step. A file at version 20, for example, runs eight steps.
                        databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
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
            // Re-read after the lock; an NPE is thrown if the instance is still unset.
            TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The DAO is cast to ChannelDatabase to reach its database field and build the
            // statement by hand.
            FavoriteDao favoriteDaoFavoriteDao = tvPlayerDatabase.getFavoriteDao();
            List list = this.ids;
            int visibleFlag = this.visible ? 1 : 0;
            ChannelDatabase favoriteDaoImpl = (ChannelDatabase) favoriteDaoFavoriteDao;
            // Room's guard that this blocking write is not inside a suspending transaction.
            favoriteDaoImpl.database.assertNotSuspendingTransaction();
            StringBuilder builder = new StringBuilder();
            builder.append("UPDATE channel_group_options SET is_visible = ");
            builder.append("?");
            builder.append(" WHERE id IN (");
            // Room's appendPlaceholders writes one comma-separated ? per id. For three ids the SQL
            // becomes UPDATE channel_group_options SET is_visible = ? WHERE id IN (?,?,?), and an
            // empty list adds no placeholders.
            androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
            String sql = builder.append(")").toString();
            // A new statement is compiled on every call, since the placeholder count depends on
            // the list size.
            SupportSQLiteStatement statement = favoriteDaoImpl.database.compileStatement(sql);
            statement.bindLong(1, visibleFlag);
            // Ids are bound from the second parameter on
            for (Long l : (List<Long>) list) {
                if (l == null) {
                    // A null id is bound as SQL NULL at its position.
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, l);
                }
                index++;
            }
            // The update commits only after setTransactionSuccessful. An exception from
            // executeUpdateDelete is rolled back by endTransaction in finally.
            favoriteDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                favoriteDaoImpl.database.setTransactionSuccessful();
            } finally {
                favoriteDaoImpl.database.endTransaction();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, including checked ones, leaves the coroutine unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
