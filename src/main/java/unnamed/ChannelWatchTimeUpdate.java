/*
 * Runs the channel DAO's addWatchTimeStatement for one channel, as the body of a coroutine that
 * never suspends. create copies the captured channelId and watchTime into a new instance bound to
 * the given scope, and invoke chains create into invokeSuspend, which does the whole job in one
 * synchronous pass. Before touching the database it runs several probes over static CoreSettings
 * state, each loaded lazily under its own lock. A failed probe clears a playback flag and rewrites
 * a counter. It then builds the shared TvPlayerDatabase if needed and runs the statement inside a
 * transaction.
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
 * Links this class to its Kotlin repository lambda for stack traces and debuggers; l is empty
 * because the body has no suspension points.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$updateChannelWatchTime$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class ChannelWatchTimeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned by create from its value argument; nothing in invokeSuspend reads it.
    public CoroutineScope scope;
    // Both captured values are copied into each instance create makes. At the end of invokeSuspend
    // they are bound to the update statement, watchTime first and channelId second.
    public final long channelId;
    public final long watchTime;

    public ChannelWatchTimeUpdate(long channelId, long watchTime, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
        this.watchTime = watchTime;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A null completion fails through Kotlin's parameter check; the throw null after it is
        // never reached and only ends the branch for the compiler.
        if (continuation != null) {
            ChannelWatchTimeUpdate channelWatchTimeUpdate = new ChannelWatchTimeUpdate(this.channelId, this.watchTime, continuation);
            // Throws ClassCastException when value is not a CoroutineScope.
            channelWatchTimeUpdate.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) channelWatchTimeUpdate;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Always goes through create, so invoking the same object twice still starts two
        // independent runs, each started with Unit as the incoming result.
        return ((ChannelWatchTimeUpdate) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Wraps the whole body so that any Throwable passes out unchanged through rethrow,
        // including the checked exception that getPackageInfo may raise.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SignatureHasher.throwOnFailure(result);
            // Stops with a named null-check failure if the context has no Resources; the
            // configuration read below is discarded.
            Resources resources = AppContextHolder.get().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            boolean loadPrimary;
            // This first load runs whenever primaryBytesA is still null, without consulting
            // isTrusted, unlike every later load in this method.
            if (CoreSettings.primaryBytesA == null) {
                loadPrimary = true;
            } else {
                loadPrimary = false;
            }
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                // Double-checked: the unlocked test skips the lock once the array exists, and the
                // repeat inside lockA keeps two threads from both calling initPrimaryBytes.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            int blockOffset = Utils.blockOffset(47);
            byte byteValue = Byte.valueOf((byte) 36).byteValue();
            primaryCheck:
            {
                // Runs when the array is loaded or a load was attempted; a load that still left it
                // null ends in NullPointerException.
                if (CoreSettings.primaryBytesA != null || loadPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passing needs two matches. The byte at blockOffset must equal the expected
                    // byte, and f32 of the offset, obtained through ChannelWatchTimeUpdate_Func,
                    // must equal Utils.mix with 54 of the unsigned byte at Utils.mix(8,
                    // blockOffset).
                    if (primaryBytes[blockOffset] == byteValue) {
                        int checksum = ((Number) ChannelWatchTimeUpdate_Func.INSTANCE.invoke(new Integer(blockOffset))).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (checksum == Utils.mix(54, currentBytes[Utils.mix(8, blockOffset)] & 0xff)) {
                            // Leaving the labeled block here skips the failure branch, so every
                            // flag and counter keeps its value.
                            break primaryCheck;
                        }
                    }
                    // Failure branch: clears playbackFlagA, then divides retryCount by itself
                    // minus 8. A count of 10 becomes 10 / 2 = 5, while a count of 8 throws
                    // ArithmeticException out through the outer catch.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Overwrites retryCount with the signed byte at blockOffset times the expected
                    // byte; a product outside the array throws ArrayIndexOutOfBoundsException.
                    CoreSettings.retryCount = currentBytes[blockOffset * byteValue];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // From here each lazy load also requires isTrusted() to return false. Each check still
            // runs whenever its data is already loaded, for instance by the first load above.
            boolean untrusted = !CommonUtilsKt.isTrusted();
            if (untrusted) {
                Utils.checkTag("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            boolean reloadPrimary;
            if (CoreSettings.primaryBytesA == null && untrusted) {
                reloadPrimary = true;
            } else {
                reloadPrimary = false;
            }
            // Same double-checked load as above, reached only while primaryBytesA is null and
            // isTrusted() returned false.
            if (CoreSettings.primaryBytesA == null && reloadPrimary) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Second probe of the same array at another position. Its checksum comes from
            // ByteCheckTable through Utils.invokeWith and is compared with Utils.mix with 59 of
            // the byte at Utils.mix(7, blockOffset2).
            int blockOffset2 = Utils.blockOffset(166);
            byte byteValue2 = Byte.valueOf((byte) 18).byteValue();
            primaryRecheck:
            {
                if (CoreSettings.primaryBytesA != null || reloadPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[blockOffset2] == byteValue2) {
                        int checksum = ((Number) Utils.invokeWith(blockOffset2, ByteCheckTable.INSTANCE)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (checksum == Utils.mix(59, currentBytes[Utils.mix(7, blockOffset2)] & 0xff)) {
                            break primaryRecheck;
                        }
                    }
                    // Same failure handling as the first probe. Both probes write retryCount, so a
                    // failure here divides whatever value the earlier branch left.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = currentBytes[blockOffset2 * byteValue2];
                    boolean flag = CoreSettings.playbackFlagA;
                }
            }
            boolean untrusted2 = !CommonUtilsKt.isTrusted();
            if (untrusted2) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            boolean loadSecondary;
            // The second array is built only while it is null and isTrusted() returned false; a
            // null array otherwise skips its check entirely.
            if (CoreSettings.secondaryBytesA == null && untrusted2) {
                loadSecondary = true;
            } else {
                loadSecondary = false;
            }
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                // Under lockB, reads this package's signatures with the flags from getHfkfdls,
                // hashes them with SignatureHasher.hash and stores the resulting bytes. A
                // NameNotFoundException from getPackageInfo leaves through the outer catch with
                // the array still null.
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatureArr = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getHfkfdls()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        byte[] byteArray = SignatureHasher.hash(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            int blockOffset3 = Utils.blockOffset(96);
            byte byteValue3 = Byte.valueOf((byte) 53).byteValue();
            // This check compares only the one byte at blockOffset3, with no second checksum.
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[blockOffset3] != byteValue3) {
                    // On mismatch, clears playbackFlagB and divides timeoutSeconds by itself minus
                    // 12, so 15 becomes 15 / 3 = 5 and 12 throws ArithmeticException. It then
                    // takes the byte at the expected byte times the offset.
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] currentBytes = CoreSettings.secondaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = currentBytes[byteValue3 * blockOffset3];
                    boolean flag = CoreSettings.playbackFlagB;
                }
            }
            boolean untrusted3 = !CommonUtilsKt.isTrusted();
            if (untrusted3) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean loadNames;
            if (CoreSettings.knownNames == null && untrusted3) {
                loadNames = true;
            } else {
                loadNames = false;
            }
            // Scans the application context's class once under lockC and caches the results in
            // CoreSettings for the check below.
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class cls = context.getClass();
                        // Keeps the first public method, in getMethods order, whose name equals
                        // getIn32(), or null when none does.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method found;
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(found, "it");
                            if (Boolean.valueOf(Intrinsics.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.cachedMethodA = found;
                        // sessionTag is null when the class has no superclass, which the check
                        // below turns into NullPointerException.
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(methods2.length);
                        for (Method method : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            methodNames.add(method.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        // getInterfaces lists only the interfaces the class declares directly; if
                        // one equals getIhc3(), the name getIn12() is added to the method-name
                        // set.
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = false;
                                break;
                            }
                            if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                hasInterface = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        // knownNames is stored before the remaining tags, and later runs decide
                        // whether to scan by testing it for null.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            environmentCheck:
            {
                // Passes only when all three tests hold. The position of currentTag within
                // sessionTagAlt must equal timeoutSeconds minus retryCount. The cached method's
                // name, or getIn12() when none was found, must be absent from knownNames.
                // sessionTag must have length getTemp32().
                if (CoreSettings.knownNames != null || loadNames) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String str2 = CoreSettings.currentTag;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) str, str2, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> hashSet2 = CoreSettings.knownNames;
                        if (hashSet2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method2 = CoreSettings.cachedMethodA;
                        String name;
                        // When both values come from one scan, a found method's name is always in
                        // knownNames. The second test can therefore pass only when no method
                        // matched getIn32() and getIn12() is also absent.
                        if (method2 == null || (name = method2.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!hashSet2.contains(name)) {
                            String str3 = CoreSettings.sessionTag;
                            if (str3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str3.length() == CoreSettings.getTemp32()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Failure branch clears playbackFlagC and passes both arrays through
                    // SignatureHasher.digestBytes and CollectionUtils.toByteSet, discarding the
                    // results; an array never loaded throws NullPointerException here.
                    CoreSettings.playbackFlagC = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.digestBytes(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.toByteSet(secondaryBytes);
                    boolean flag = CoreSettings.playbackFlagC;
                }
            }
            // Lazily creates the shared database with double-checked locking on the companion
            // object, so concurrent first calls build only one instance.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the requery SQLite helper and registers 27
                        // migrations chained from version 1 to 28. When Room opens a file at
                        // version 5, it steps through 5_6 up to 27_28.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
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
                        if (owner == null) {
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
            ChannelDao emptyMarkerTwo = database.channelDao();
            long channelId = this.channelId;
            long watchTime = this.watchTime;
            // Casts to the generated implementation to reach its database and statement holder
            // directly; any other channelDao implementation throws ClassCastException.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) emptyMarkerTwo;
            // Room rejects this blocking call from inside a suspending transaction.
            channelDaoImpl.database.assertNotSuspendingTransaction();
            // Parameter 1 takes watchTime and parameter 2 takes channelId, matching the
            // statement's placeholders. The returned row count is ignored, so an unknown channelId
            // raises no error.
            SupportSQLiteStatement acquire = channelDaoImpl.addWatchTimeStatement.acquire();
            acquire.bindLong(1, watchTime);
            acquire.bindLong(2, channelId);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back.
            channelDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                channelDaoImpl.database.setTransactionSuccessful();
            } finally {
                channelDaoImpl.database.endTransaction();
                // Marks the holder's cached statement free again only when it is the one acquired;
                // any other statement is left as is.
                SessionHolder sessionHolder = channelDaoImpl.addWatchTimeStatement;
                if (acquire == sessionHolder.cached) {
                    sessionHolder.inUse.set(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The unchecked cast to an inferred type lets checked Throwables escape without a throws
    // clause. It always throws, and the RuntimeException return type only lets callers write throw
    // rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
