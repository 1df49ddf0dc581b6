/*
 * Reads and writes rows of the channel_group_options table through one lazily built Room database.
 * Each method that touches the database first runs three check stages on shared CoreSettings
 * state: a byte array loaded once, the package signature bytes, and facts about the application
 * context class found by reflection. It then makes sure TvPlayerDatabase.instance exists and
 * reaches the DAO by casting it to ChannelDatabase. Reads return either a LiveData backed by
 * Room's invalidation tracker or a ChannelRow queried on the calling thread. Writes are launched
 * on GlobalScope with the IO dispatcher, so callers never wait for them, and a missing row leads
 * to an insert through insertChannelGroupOptions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A holder of static methods only. It keeps no instance state: everything the methods share lives
 * in CoreSettings statics and TvPlayerDatabase.instance. So whichever method a thread reaches
 * first performs the one-time loads, and the rest reuse them.
 */
public final class ChannelGroupOptionsRepositoryKt {
    /**
     * Returns a LiveData for the single options row that matches the group's type, playlist and
     * name. No query runs here. Room's invalidation tracker runs ChannelRowCallable when the
     * LiveData becomes active, and again after each change to channel_group_options.
     */
    public static final LiveData<ChannelRow> observeGroupOptions(ChannelGroupData channelGroupData) {
        try {
            // A null argument goes to Intrinsics.throwParameterIsNullNPE with the name groupData.
            // The throw null after it ends the branch with a NullPointerException even if that
            // call returns. Either way no shared state is touched.
            if (channelGroupData == null) {
                Intrinsics.throwParameterIsNullNPE("groupData");
                throw null;
            }
            // Runtime environment and signature checks.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // First check stage. notReady decides whether primaryBytesA may be loaded. When
            // isAppActive() reports true and nothing is loaded yet, needsPrimary stays 0, and
            // checkA below does nothing on this call.
            boolean notReady = !CommonUtilsKt.isAppActive();
            if (notReady) {
                // Reads the resources configuration and discards the result, so only side effects
                // of the call matter here.
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            // needsPrimary is 1 only when primaryBytesA is still null and the app is not active.
            // Example: a first call with isAppActive() false gives notReady true and needsPrimary
            // 1, so the load below runs.
            int needsPrimary;
            if (CoreSettings.primaryBytesA == null && notReady) {
                needsPrimary = 1;
            } else {
                needsPrimary = 0;
            }
            // Double-checked load. The unlocked null test keeps the common path from taking lockA.
            // The repeat test inside the lock stops a second thread from loading again after the
            // first one has finished.
            if (CoreSettings.primaryBytesA == null && needsPrimary != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // checkA runs when the bytes exist or were just requested. Leaving through break
            // checkA is the only way past it without changing state. Any mismatch falls through to
            // the statements that clear playbackFlagA and reassign retryCount.
            checkA: {
                if (CoreSettings.primaryBytesA != null || needsPrimary != 0) {
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // To leave early, two conditions must hold in turn: a byte at one fixed index
                    // must equal a fixed value, and a value from ByteCheckTable must equal a
                    // second byte of the same array plus 59.
                    if (primary[166] == 18) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Integer.valueOf(166))).intValue();
                        byte[] primaryCheck = CoreSettings.primaryBytesA;
                        if (primaryCheck == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff turns the signed byte into 0..255 before 59 is added. A
                        // stored byte of -1 therefore counts as 255 and the sum is 314, not 58.
                        if (expected == (primaryCheck[173] & 0xff) + 59) {
                            break checkA;
                        }
                    }
                    // Mismatch path. playbackFlagA is cleared first. retryCount is then assigned
                    // twice, and only the byte read below survives.
                    CoreSettings.playbackFlagA = false;
                    int retry = CoreSettings.retryCount;
                    CoreSettings.retryCount = retry / (retry - 8);
                    byte[] primaryCheck = CoreSettings.primaryBytesA;
                    if (primaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount becomes the byte at this index, sign-extended to int, so it lies
                    // in -128..127. If the array is shorter than the index,
                    // ArrayIndexOutOfBoundsException escapes through rethrow.
                    CoreSettings.retryCount = primaryCheck[2988];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            // Second stage, with the same shape as the first but for secondaryBytesA under lockB.
            // isAppActive() is asked again, because its answer may differ from the one the first
            // stage saw.
            boolean notReady1 = !CommonUtilsKt.isAppActive();
            if (notReady1) {
                // Reads the configuration of CoreSettings.appResources and discards it. A null
                // appResources would throw NullPointerException here.
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int needsSecondary;
            // needsSecondary follows the same rule as needsPrimary: it is 1 only when the bytes
            // are missing and the app is not active.
            if (CoreSettings.secondaryBytesA == null && notReady1) {
                needsSecondary = 1;
            } else {
                needsSecondary = 0;
            }
            // Loads secondaryBytesA once, under lockB, from the signing information of this app's
            // own package.
            if (CoreSettings.secondaryBytesA == null && needsSecondary != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Looks up this package by its own name, with the flags from
                        // CoreSettings.getSignatureFlags(). If the package is unknown,
                        // getPackageInfo throws NameNotFoundException, and that checked exception
                        // passes unchanged through rethrow.
                        Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        // Only the first Signature is used. ArraysKt.first throws
                        // NoSuchElementException on an empty array, so a package that reports no
                        // signatures makes this method throw instead of returning a LiveData.
                        byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Unlike checkA there is only one condition here. The byte at a fixed index must equal
            // a fixed value, or playbackFlagB is cleared and timeoutSeconds reassigned.
            if (CoreSettings.secondaryBytesA != null || needsSecondary != 0) {
                byte[] secondary = CoreSettings.secondaryBytesA;
                if (secondary == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The comparison is between signed values, so the byte is sign-extended before it
                // is tested against the constant.
                if (secondary[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] secondaryCheck = CoreSettings.secondaryBytesA;
                    if (secondaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // timeoutSeconds ends as the sign-extended byte at this index, in -128..127.
                    // That value feeds the indexOf comparison in checkB further down.
                    CoreSettings.timeoutSeconds = secondaryCheck[5088];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            // Third stage. It caches reflective facts about the application context class under
            // lockC. A non-null knownNames marks the stage as done for every caller.
            boolean notReady2 = !CommonUtilsKt.isAppActive();
            if (notReady2) {
                // The configuration is only read into a local, and nothing uses it afterwards.
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int needsMethods;
            // needsMethods is 1 only when knownNames is null and the app is not active.
            if (CoreSettings.knownNames == null && notReady2) {
                needsMethods = 1;
            } else {
                needsMethods = 0;
            }
            // Double-checked under lockC. Every cached field below is written while the lock is
            // held.
            if (CoreSettings.knownNames == null && needsMethods != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        // Searches the public methods of the context class, inherited ones
                        // included, for the first one whose name equals getTargetMethodName(). If
                        // the loop runs out, method is null, and cachedMethodA is set to null.
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.cachedMethodA = method;
                        // sessionTag holds the simple name of the context class's superclass. It
                        // is null only when the class has no superclass, and checkB then throws
                        // NullPointerException.
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                        // Collects every public method name. Overloads share a name, so the
                        // HashSet can be smaller than the method array. For example, two overloads
                        // of one method add a single entry.
                        ArrayList list = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkNotNullExpressionValue(method1, "it");
                            list.add(method1.getName());
                        }
                        HashSet set = CollectionsKt.toHashSet((Iterable) list);
                        // getInterfaces lists only the interfaces that the context class declares
                        // directly, not those of its superclasses. The loop stops at the first one
                        // equal to getTargetInterface().
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface())) {
                                found = 1;
                                break;
                            }
                            idx2++;
                        }
                        // The marker name enters the set only when the interface was found. checkB
                        // later uses it as the fallback name to probe.
                        if (found != 0) {
                            set.add(CoreSettings.getMarkerName());
                        }
                        // Storing the set ends the one-time work. currentTag takes the context
                        // class's own simple name, and the B fields copy the method and superclass
                        // name just computed.
                        CoreSettings.knownNames = set;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // checkB can only be passed through break checkB, which needs three things in order:
            // the indexOf result matching the difference, the probed name absent from knownNames,
            // and sessionTag's length equal to getExpectedLength().
            checkB: {
                if (CoreSettings.knownNames != null || needsMethods != 0) {
                    String sessionAlt = CoreSettings.sessionTagAlt;
                    // A null sessionTagAlt or currentTag throws NullPointerException here. For
                    // example, a context class with no superclass leaves sessionTagAlt null.
                    if (sessionAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // This compares the index of one tag in the other (indexOf) with timeoutSeconds
                    // - retryCount. Both of those fields may already have been rewritten by the
                    // earlier stages, so the outcome depends on the order in which the stages run.
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> set = CoreSettings.knownNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        String name;
                        // The probed name is the cached method's name, or getMarkerName() when no
                        // method matched. Example: with cachedMethodA null, the set is probed for
                        // the marker name, and that name is present exactly when the interface was
                        // found.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getMarkerName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        // Finding the name in the set skips the length test and falls straight to
                        // the failure path.
                        if (!set.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkB;
                            }
                        }
                    }
                    // Failure path. playbackFlagC is cleared and both shared arrays are changed in
                    // place. This moves the bytes that checkA and the secondary check read by
                    // fixed index, so later calls in every method compare different bytes.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Reverses primaryBytesA in place. For example, the byte at index 0 and the
                    // last byte swap places.
                    ArraysKt.reverse(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Sorts secondaryBytesA in ascending signed order in place. It stays sorted
                    // for every later reader of the field.
                    ArraysKt.sort(secondary);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            // Lazily creates the database on first use.
            if (TvPlayerDatabase.Companion == null) {
                // throw null raises a NullPointerException. It only runs when the Companion
                // reference is null.
                throw null;
            }
            // Double-checked creation of the single database on the Companion's monitor. The outer
            // test lets calls after the first skip the lock. The inner test keeps two racing
            // threads from each building a database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        // The database is stored in the file TvPlayer.db, in the application
                        // context's default database location, and is built from the
                        // TvPlayerDatabase class.
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Opens the database through the Requery SQLite helper factory instead of
                        // the platform SQLite classes.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Registers one migration per schema step, from 1→2 through 27→28. Room
                        // chains them, so a file at version 5 is upgraded by running 5→6, 6→7 and
                        // so on. Every older file needs an unbroken chain of steps.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (companionRef == null) {
                            throw null;
                        }
                        // The instance is assigned only after build() returns. A build that throws
                        // leaves it null, and the next call tries again.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Read outside the lock after the block. If it is null, this throws
            // NullPointerException instead of returning.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The DAO is cast to ChannelDatabase below to reach its database, converters and
            // generated adapters directly. The cast throws ClassCastException if getFavoriteDao()
            // returns another implementation.
            FavoriteDao favoriteDao = database.getFavoriteDao();
            ChannelListType type = channelGroupData.getType();
            long playlistId = channelGroupData.playlistId;
            String groupName = channelGroupData.groupName;
            // The type, playlist id and name were read from the argument before this cast. The
            // query only binds them, so the argument is not read again.
            ChannelDatabase channelDb = (ChannelDatabase) favoriteDao;
            if (channelDb == null) {
                throw null;
            }
            // The query has three positional parameters: type, playlist_id and group_name. acquire
            // takes a statement holder from Room's shared pool, sized for three arguments.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM channel_group_options\n        WHERE type == ? AND playlist_id == ? AND group_name == ?\n        ",
                    3);
            // The enum is bound as the int that the DAO's converters produce. This must be the
            // same mapping that was used when the rows were written, or no row matches.
            query.bindLong(1, channelDb.converters.channelListTypeToInt(type));
            query.bindLong(2, playlistId);
            // A null group name binds SQL NULL. group_name == NULL is never true in SQL, so a
            // group without a name matches no row, and the LiveData yields null.
            if (groupName == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, groupName);
            }
            // inTransaction is false, so each run of ChannelRowCallable is not wrapped in a
            // transaction. The tracker observes only channel_group_options, and the result then
            // passes through CommonUtilsKt.asLiveData.
            return CommonUtilsKt.asLiveData(channelDb.database.getInvalidationTracker().createLiveData(new String[]{"channel_group_options"}, false, new ChannelRowCallable(channelDb, query)));
        } catch (Throwable e) {
            // Every Throwable, checked or not, is rethrown unchanged without being declared.
            // Nothing is wrapped or logged.
            throw rethrow(e);
        }
    }

    /**
     * Observes the options row of the group that a given channel belongs to. Only the channel id
     * is needed, because the join in the query finds the group.
     */
    public static final LiveData<ChannelRow> getGroupOptionsForChannel(long channelId) {
        try {
            // Runtime environment and signature checks.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // The same three check stages and the same database setup as in observeGroupOptions
            // run first, and they share the same CoreSettings fields and locks.
            boolean notReady = !CommonUtilsKt.isAppActive();
            if (notReady) {
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int needsPrimary;
            // needsPrimary is 1 only when primaryBytesA is null and isAppActive() just returned
            // false.
            if (CoreSettings.primaryBytesA == null && notReady) {
                needsPrimary = 1;
            } else {
                needsPrimary = 0;
            }
            // The inner null test under lockA keeps a second thread from loading again after
            // another has finished.
            if (CoreSettings.primaryBytesA == null && needsPrimary != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // Leaves checkA early only when both byte comparisons match. Otherwise it clears
            // playbackFlagA and reassigns retryCount.
            checkA: {
                if (CoreSettings.primaryBytesA != null || needsPrimary != 0) {
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primary[166] == 18) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Integer.valueOf(166))).intValue();
                        byte[] primaryCheck = CoreSettings.primaryBytesA;
                        if (primaryCheck == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff reads the byte as 0..255 before 59 is added. For example,
                        // byte -2 becomes 254 and the sum is 313.
                        if (expected == (primaryCheck[173] & 0xff) + 59) {
                            break checkA;
                        }
                    }
                    CoreSettings.playbackFlagA = false;
                    int retry = CoreSettings.retryCount;
                    CoreSettings.retryCount = retry / (retry - 8);
                    byte[] primaryCheck = CoreSettings.primaryBytesA;
                    if (primaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount ends as a sign-extended byte in -128..127. An array too short for
                    // the index throws ArrayIndexOutOfBoundsException.
                    CoreSettings.retryCount = primaryCheck[2988];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            // The second stage asks isAppActive() again, since its answer can change between
            // stages.
            boolean notReady1 = !CommonUtilsKt.isAppActive();
            if (notReady1) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int needsSecondary;
            if (CoreSettings.secondaryBytesA == null && notReady1) {
                needsSecondary = 1;
            } else {
                needsSecondary = 0;
            }
            // secondaryBytesA is loaded once under lockB from the first signing certificate of
            // this package.
            if (CoreSettings.secondaryBytesA == null && needsSecondary != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        // An empty signatures array makes ArraysKt.first throw
                        // NoSuchElementException, which ends the call.
                        byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || needsSecondary != 0) {
                byte[] secondary = CoreSettings.secondaryBytesA;
                if (secondary == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A byte that differs from the constant clears playbackFlagB and reassigns
                // timeoutSeconds from another fixed index.
                if (secondary[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] secondaryCheck = CoreSettings.secondaryBytesA;
                    if (secondaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = secondaryCheck[5088];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            // The third stage caches reflection results under lockC, the same as in
            // observeGroupOptions.
            boolean notReady2 = !CommonUtilsKt.isAppActive();
            if (notReady2) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int needsMethods;
            if (CoreSettings.knownNames == null && notReady2) {
                needsMethods = 1;
            } else {
                needsMethods = 0;
            }
            if (CoreSettings.knownNames == null && needsMethods != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        // If no public method has the target name, the loop ends with method null,
                        // and the null is cached.
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.cachedMethodA = method;
                        Class superclass = cls.getSuperclass();
                        // A context class without a superclass leaves sessionTag null, and checkB
                        // then throws NullPointerException.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                        // Method names go into a HashSet, so each name appears once however many
                        // overloads share it.
                        ArrayList list = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkNotNullExpressionValue(method1, "it");
                            list.add(method1.getName());
                        }
                        HashSet set = CollectionsKt.toHashSet((Iterable) list);
                        // Only interfaces that the context class declares directly are checked.
                        // Finding the target interface adds the marker name to the set.
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface())) {
                                found = 1;
                                break;
                            }
                            idx2++;
                        }
                        if (found != 0) {
                            set.add(CoreSettings.getMarkerName());
                        }
                        // Once knownNames is set, later calls skip this block and only run checkB.
                        CoreSettings.knownNames = set;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // checkB is passed only through break checkB. Any failed condition reaches the
            // in-place changes to both shared arrays.
            checkB: {
                if (CoreSettings.knownNames != null || needsMethods != 0) {
                    String sessionAlt = CoreSettings.sessionTagAlt;
                    if (sessionAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // indexOf returns -1 when currentTag does not occur in sessionAlt. The
                    // difference on the right must then also be -1 for the check to continue.
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> set = CoreSettings.knownNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        String name;
                        // When no method was cached, the marker name is probed instead of a method
                        // name.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getMarkerName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        // The name must be missing from the set, and sessionTag must have the
                        // expected length, for the block to be left early.
                        if (!set.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkB;
                            }
                        }
                    }
                    // Clears playbackFlagC, then reverses primaryBytesA and sorts secondaryBytesA,
                    // both in place. Later checks then read different bytes at their fixed
                    // indexes.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondary);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            // Lazily creates the database on first use.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked creation of the database under the Companion's monitor. Later calls
            // take the unlocked fast path.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        // The database is built in the file TvPlayer.db and opened through the
                        // Requery helper factory.
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The same chain of 27 migrations as above, so files at any version from 1
                        // upward are upgraded step by step.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (companionRef == null) {
                            throw null;
                        }
                        // The instance is published only after a successful build, so a failure
                        // leaves the field null.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // A null instance here throws NullPointerException, since nothing retries after the
            // block.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The cast gives direct access to the DAO's database and converters. A different DAO
            // class throws ClassCastException.
            ChannelDatabase channelDb = (ChannelDatabase) database.getFavoriteDao();
            if (channelDb == null) {
                throw null;
            }
            // Joins each options row to channels in the same playlist whose group column equals
            // the option's group_name. Only options whose type column holds the literal 4 are
            // kept, and the result is filtered by channel id. `group` is quoted because GROUP is
            // an SQL keyword.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT o.* FROM channel_group_options o\n        INNER JOIN channels c ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE c.id == ?\n        ",
                    1);
            // channelId is the only parameter. An unknown id, or a channel whose group has no
            // options row of that type, gives a null result.
            query.bindLong(1, channelId);
            // Both tables are observed. The row is queried again when options change, and also
            // when any channel row changes, for example when a channel moves to another group.
            return CommonUtilsKt.asLiveData(channelDb.database.getInvalidationTracker().createLiveData(new String[]{"channel_group_options", "channels"}, false,
                    new ChannelRowCallable(channelDb, query)));
        } catch (Throwable e) {
            // Any failure, the check stages included, reaches the caller unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Synchronous version of observeGroupOptions. It queries on the calling thread and returns the
     * first matching row, or null. The assertNotSuspendingTransaction() call before the query appears to guard against
     * main-thread access in the database layer.
     */
    public static final ChannelRow getGroupOptions(ChannelGroupData channelGroupData) {
        // Everything runs on the calling thread, from the checks and the database build to the
        // query and the mapping of the row.
        try {
            // A null argument throws at once with the name groupData, before any check stage runs.
            if (channelGroupData == null) {
                Intrinsics.throwParameterIsNullNPE("groupData");
                throw null;
            }
            // Runtime environment and signature checks.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // The same three check stages as in observeGroupOptions, with the same fields, locks
            // and in-place changes on failure.
            boolean notReady = !CommonUtilsKt.isAppActive();
            if (notReady) {
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int needsPrimary;
            if (CoreSettings.primaryBytesA == null && notReady) {
                needsPrimary = 1;
            } else {
                needsPrimary = 0;
            }
            // The inner null test under lockA lets exactly one thread load primaryBytesA.
            if (CoreSettings.primaryBytesA == null && needsPrimary != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // Leaving checkA early needs both byte comparisons to match. Otherwise playbackFlagA
            // is cleared and retryCount reassigned.
            checkA: {
                if (CoreSettings.primaryBytesA != null || needsPrimary != 0) {
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primary[166] == 18) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Integer.valueOf(166))).intValue();
                        byte[] primaryCheck = CoreSettings.primaryBytesA;
                        if (primaryCheck == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The byte is masked to 0..255 before 59 is added. Byte 0 therefore gives
                        // 59.
                        if (expected == (primaryCheck[173] & 0xff) + 59) {
                            break checkA;
                        }
                    }
                    CoreSettings.playbackFlagA = false;
                    int retry = CoreSettings.retryCount;
                    CoreSettings.retryCount = retry / (retry - 8);
                    byte[] primaryCheck = CoreSettings.primaryBytesA;
                    if (primaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount becomes a sign-extended byte, so its range is -128..127.
                    CoreSettings.retryCount = primaryCheck[2988];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            boolean notReady1 = !CommonUtilsKt.isAppActive();
            if (notReady1) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int needsSecondary;
            if (CoreSettings.secondaryBytesA == null && notReady1) {
                needsSecondary = 1;
            } else {
                needsSecondary = 0;
            }
            // Loads secondaryBytesA under lockB from this package's first signing certificate. A
            // package without signatures throws NoSuchElementException.
            if (CoreSettings.secondaryBytesA == null && needsSecondary != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || needsSecondary != 0) {
                byte[] secondary = CoreSettings.secondaryBytesA;
                if (secondary == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A mismatch clears playbackFlagB and reassigns timeoutSeconds, which checkB uses
                // later.
                if (secondary[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] secondaryCheck = CoreSettings.secondaryBytesA;
                    if (secondaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = secondaryCheck[5088];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            boolean notReady2 = !CommonUtilsKt.isAppActive();
            if (notReady2) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int needsMethods;
            if (CoreSettings.knownNames == null && notReady2) {
                needsMethods = 1;
            } else {
                needsMethods = 0;
            }
            // The reflection pass runs once under lockC. Later calls find knownNames set and skip
            // it.
            if (CoreSettings.knownNames == null && needsMethods != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            // The first public method with the target name wins, and later
                            // overloads with that name are ignored.
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.cachedMethodA = method;
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                        ArrayList list = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkNotNullExpressionValue(method1, "it");
                            list.add(method1.getName());
                        }
                        // The HashSet collapses overloads to one entry per name.
                        HashSet set = CollectionsKt.toHashSet((Iterable) list);
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            // Only directly declared interfaces are compared with
                            // getTargetInterface().
                            if (Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface())) {
                                found = 1;
                                break;
                            }
                            idx2++;
                        }
                        if (found != 0) {
                            set.add(CoreSettings.getMarkerName());
                        }
                        // The stage counts as done once the set is stored. The remaining fields
                        // copy the values computed above.
                        CoreSettings.knownNames = set;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // checkB compares the indexOf result with timeoutSeconds - retryCount. Both values may
            // already have been rewritten by the two stages above.
            checkB: {
                if (CoreSettings.knownNames != null || needsMethods != 0) {
                    String sessionAlt = CoreSettings.sessionTagAlt;
                    if (sessionAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> set = CoreSettings.knownNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        String name;
                        // The cached method's name is probed, and the marker name is used when no
                        // method was found.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getMarkerName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!set.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The early exit also needs sessionTag's length to equal
                            // getExpectedLength().
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkB;
                            }
                        }
                    }
                    // Failure clears playbackFlagC and changes both shared arrays in place, which
                    // affects the comparisons in all later calls.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondary);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            // Lazily creates the database on first use.
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // The database is created under double-checked locking on the Companion, so at most
            // one instance is built.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        // The file is TvPlayer.db, opened through the Requery SQLite helper
                        // factory.
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations 1→2 through 27→28 let Room upgrade any older file one version
                        // at a time.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        if (companionRef == null) {
                            throw null;
                        }
                        // Set only after build() returns, so a failed build leaves the field null
                        // for a later retry.
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // A null instance after the block throws NullPointerException instead of querying.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FavoriteDao favoriteDao = database.getFavoriteDao();
            ChannelListType type = channelGroupData.getType();
            long playlistId = channelGroupData.playlistId;
            String groupName = channelGroupData.groupName;
            // The cast to ChannelDatabase exposes the database, converters and other fields that
            // the rest of this method uses.
            ChannelDatabase channelDb = (ChannelDatabase) favoriteDao;
            if (channelDb == null) {
                throw null;
            }
            // Same three-parameter query as observeGroupOptions, but it runs right away instead of
            // through the tracker.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM channel_group_options\n        WHERE type == ? AND playlist_id == ? AND group_name == ?\n        ",
                    3);
            // The type is bound through the converters, so it matches the stored int form.
            query.bindLong(1, channelDb.converters.channelListTypeToInt(type));
            query.bindLong(2, playlistId);
            // A null group name binds SQL NULL, which matches no row, so the method returns null.
            if (groupName == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, groupName);
            }
            channelDb.database.assertNotSuspendingTransaction();
            // DBUtil.query runs the query immediately. maySort false and a null cancellation
            // signal mean the column order is not rearranged and the query cannot be cancelled.
            Cursor cursor = DBUtil.query(channelDb.database, query, false, null);
            ChannelRow row;
            try {
                // Each of the thirteen column indexes is resolved by name before any reading.
                // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
                // them.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int playlistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
                int customIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_group_name");
                int prevIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prev_sorting");
                int sortingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sorting");
                int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
                int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
                int favoritesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "are_favorites_only");
                int externalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_external_player");
                int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_channels_from_hidden_groups");
                int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                // Only the first row is read. If several rows share the same type, playlist and
                // group, the rest are ignored.
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(idIndex);
                    int typeValue = cursor.getInt(typeIndex);
                    // type, prev_sorting and sorting are stored as ints and mapped back through
                    // the same converters that are used for binding.
                    ChannelListType listType = channelDb.converters.channelListTypeFromInt(typeValue);
                    long playlistValue = cursor.getLong(playlistIndex);
                    String groupNameValue = cursor.getString(groupIndex);
                    String customName = cursor.getString(customIndex);
                    int prevValue = cursor.getInt(prevIndex);
                    ChannelSorting prevSorting = channelDb.converters.sortingModeFromInt(prevValue);
                    int sortingValue = cursor.getInt(sortingIndex);
                    ChannelSorting sorting = channelDb.converters.sortingModeFromInt(sortingValue);
                    // Non-null flags are stored as integers, and any non-zero value reads as true.
                    // For example, 0 gives false and 2 gives true.
                    boolean isVisible = cursor.getInt(visibleIndex) != 0;
                    Integer blockedValue;
                    // is_blocked is nullable: SQL NULL becomes a null Boolean, 0 becomes false and
                    // any other value true. use_external_player below follows the same three-way
                    // rule.
                    if (cursor.isNull(blockedIndex)) {
                        blockedValue = null;
                    } else {
                        blockedValue = cursor.getInt(blockedIndex);
                    }
                    Boolean isBlocked = blockedValue == null ? null : Boolean.valueOf(blockedValue.intValue() != 0);
                    boolean favoritesOnly = cursor.getInt(favoritesIndex) != 0;
                    Integer externalValue;
                    if (cursor.isNull(externalIndex)) {
                        externalValue = null;
                    } else {
                        externalValue = cursor.getInt(externalIndex);
                    }
                    Boolean useExternal = externalValue == null ? null : Boolean.valueOf(externalValue.intValue() != 0);
                    boolean showHidden = cursor.getInt(hiddenIndex) != 0;
                    // position is nullable too, and a NULL stays null instead of turning into 0.
                    Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                    // The constructor receives the values in the same order as the column lookups
                    // above.
                    row = new ChannelRow(id, listType, playlistValue, groupNameValue, customName, prevSorting, sorting, isVisible, isBlocked, favoritesOnly, useExternal, showHidden, position);
                } else {
                    // No matching row leaves row null, and that null is the return value.
                    row = null;
                }
            } finally {
                // The cursor is closed and the query returned to Room's pool even when reading a
                // column throws, so no statement holder is kept.
                cursor.close();
                query.release();
            }
            return row;
        } catch (Throwable e) {
            // Exceptions from the checks, the database build or the query reach the caller
            // unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Makes sure an options row exists for the group. With no existing row it inserts a fresh one
     * with DEFAULT sorting. Otherwise it launches SetChannelGroupsVisibleContinuation for the existing id.
     */
    public static final void ensureGroupOptions(ChannelGroupData channelGroupData, ChannelRow channelRow) {
        // A null group data throws at once. A null row is allowed and selects the insert branch.
        if (channelGroupData == null) {
            Intrinsics.throwParameterIsNullNPE("channelGroupData");
            throw null;
        }
        Long channelId;
        // channelId is null exactly when no row was passed.
        if (channelRow != null) {
            channelId = channelRow.id;
        } else {
            channelId = null;
        }
        if (channelId == null) {
            ChannelSorting sorting;
            // Both sorting values start as DEFAULT. ChannelRows.createChannelRow builds the row
            // with id 0, and insertChannelGroupOptions writes it in the background.
            ChannelSorting prevSorting = sorting = ChannelSorting.DEFAULT;
            insertChannelGroupOptions(ChannelRows.createChannelRow(0L, channelGroupData, null, sorting, prevSorting, false, null, false, null, false, null));
        } else {
            long longValue = channelId;
            // For an existing row, its id goes into a one-element list, which is passed with false
            // to SetChannelGroupsVisibleContinuation. It runs on GlobalScope with the IO
            // dispatcher, and this method returns without waiting.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetChannelGroupsVisibleContinuation(java.util.Collections.singletonList(longValue), false, null));
        }
    }

    /**
     * Stores a new sorting for a group. Nothing happens when the sorting is unchanged. Otherwise
     * actionBefore runs at once, and a background coroutine writes either a new row or a copy of
     * the existing row carrying both the old and the new sorting.
     */
    public static final void saveGroupSorting(ChannelGroupData channelGroupData, final ChannelRow channelRow, ChannelSorting sorting, Function0<Unit> actionBefore) {
        if (channelGroupData == null) {
            Intrinsics.throwParameterIsNullNPE("channelGroupData");
            throw null;
        }
        // sorting and actionBefore must be non-null, and a null one throws before anything else
        // runs. channelRow may be null.
        if (sorting == null) {
            Intrinsics.throwParameterIsNullNPE("sorting");
            throw null;
        }
        if (actionBefore == null) {
            Intrinsics.throwParameterIsNullNPE("actionBefore");
            throw null;
        }
        // prevSorting is the sorting currently in effect, as ChannelRows.getSorting reports it.
        // That call receives the row even when the row is null.
        ChannelSorting prevSorting = ChannelRows.getSorting(channelRow);
        // When the chosen sorting equals the current one, the method returns early. Neither
        // actionBefore nor any write runs, and identity comparison is enough for enum constants.
        if (prevSorting == sorting) {
            return;
        }
        // actionBefore runs on the caller's thread before the write is even scheduled, so it runs
        // while the database still holds the old sorting.
        actionBefore.invoke();
        if (channelRow == null) {
            // No row yet: a new one is built with id 0 and with prevSorting and sorting, in that
            // order. insertChannelGroupOptions then writes it in the background.
            insertChannelGroupOptions(ChannelRows.createChannelRow(0L, channelGroupData, null, prevSorting, sorting, true, null, false, null, false, null));
        } else {
            // Copies every field of the existing row, so only the two sorting columns differ in
            // the row that is written.
            long id = channelRow.id;
            ChannelListType type = channelRow.type;
            long playlistId = channelRow.playlistId;
            String groupName = channelRow.groupName;
            String customGroupName = channelRow.customGroupName;
            boolean isVisible = channelRow.isVisible;
            Boolean isBlocked = channelRow.isBlocked;
            boolean favoritesOnly = channelRow.areFavoritesOnly;
            Boolean useExternal = channelRow.useExternalPlayer;
            boolean showHidden = channelRow.showChannelsFromHiddenGroups;
            Integer position = channelRow.position;
            // A stored row with a null type, group name or current sorting throws
            // NullPointerException here, before anything is launched.
            if (type == null) {
                Intrinsics.throwParameterIsNullNPE("type");
                throw null;
            }
            if (groupName == null) {
                Intrinsics.throwParameterIsNullNPE("groupName");
                throw null;
            }
            if (prevSorting == null) {
                Intrinsics.throwParameterIsNullNPE("prevSorting");
                throw null;
            }
            // Example: a row whose current sorting is DEFAULT, saved with a new sorting X, gives a
            // row with the same id, prevSorting DEFAULT and sorting X.
            final ChannelRow row = new ChannelRow(id, type, playlistId, groupName, customGroupName, prevSorting, sorting, isVisible, isBlocked, favoritesOnly, useExternal, showHidden, position);
            // A coroutine body that writes the prepared row. It captures row from the enclosing
            // method, so every instance that create makes writes the same object.
            @DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$saveGroupSorting$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
            final class SaveGroupSortingRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
                // Set by create to the scope that the coroutine was launched in.
                public CoroutineScope scope;

                // Arity 2 matches the scope-and-continuation shape of a Function2 coroutine block.
                public SaveGroupSortingRoutine(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    if (completion != null) {
                        SaveGroupSortingRoutine routine = new SaveGroupSortingRoutine(completion);
                        routine.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) routine;
                    }
                    Intrinsics.throwParameterIsNullNPE("completion");
                    throw null;
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    return ((SaveGroupSortingRoutine) (Object) create(obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    try {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // throwOnFailure rethrows when the coroutine was resumed with a failure.
                        // On a normal start it receives Unit and does nothing.
                        ResultKt.throwOnFailure(obj);
                        // Runtime environment and signature checks.
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        boolean notReady = !CommonUtilsKt.isAppActive();
                        if (notReady) {
                            Utils.resourceConfiguration("appContext.resources");
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagA = false;
                            }
                        }
                        int needsPrimary;
                        if (CoreSettings.primaryBytesA == null && notReady) {
                            needsPrimary = 1;
                        } else {
                            needsPrimary = 0;
                        }
                        if (CoreSettings.primaryBytesA == null && needsPrimary != 0) {
                            synchronized (CoreSettings.lockA) {
                                if (CoreSettings.primaryBytesA == null) {
                                    CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                                }
                            }
                        }
                        // In this routine the index and the compared values come from Utils
                        // helpers instead of literals. Changing those helpers changes what checkA
                        // compares.
                        int primaryIndex = Utils.computeIndex(166);
                        byte primaryMarker = Byte.valueOf((byte) 18).byteValue();
                        checkA: {
                            if (CoreSettings.primaryBytesA != null || needsPrimary != 0) {
                                byte[] primary = CoreSettings.primaryBytesA;
                                if (primary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Leaving checkA early needs the byte at the computed index to
                                // equal the marker, and the looked-up value to match the offset
                                // byte.
                                if (primary[primaryIndex] == primaryMarker) {
                                    int expected = ((Number) Utils.lookupValue(primaryIndex, ByteCheckTable.INSTANCE)).intValue();
                                    byte[] primaryCheck = CoreSettings.primaryBytesA;
                                    if (primaryCheck == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Both the byte index and the expected sum go through
                                    // Utils.sumCopy. The byte is masked with 0xff first, so it
                                    // counts as 0..255.
                                    if (expected == Utils.sumCopy(59, primaryCheck[Utils.sumCopy(7, primaryIndex)] & 0xff)) {
                                        break checkA;
                                    }
                                }
                                CoreSettings.playbackFlagA = false;
                                int retry = CoreSettings.retryCount;
                                CoreSettings.retryCount = retry / (retry - 8);
                                byte[] primaryCheck = CoreSettings.primaryBytesA;
                                if (primaryCheck == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // On a mismatch, retryCount is read from the byte at the product
                                // of index and marker.
                                CoreSettings.retryCount = primaryCheck[primaryIndex * primaryMarker];
                                boolean flagA = CoreSettings.playbackFlagA;
                            }
                        }
                        boolean notReady1 = !CommonUtilsKt.isAppActive();
                        if (notReady1) {
                            CoreSettings.appResources.getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagB = false;
                            }
                        }
                        int needsSecondary;
                        if (CoreSettings.secondaryBytesA == null && notReady1) {
                            needsSecondary = 1;
                        } else {
                            needsSecondary = 0;
                        }
                        // secondaryBytesA is loaded once under lockB from the package's first
                        // signing certificate.
                        if (CoreSettings.secondaryBytesA == null && needsSecondary != 0) {
                            synchronized (CoreSettings.lockB) {
                                if (CoreSettings.secondaryBytesA == null) {
                                    Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                            .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                                    Intrinsics.checkNotNullExpressionValue(signatures, "b");
                                    byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                                    CoreSettings.initSecondaryBytes(signatureBytes);
                                }
                            }
                        }
                        // The secondary index also comes from Utils.computeIndex, and the marker
                        // is a byte constant.
                        int secondaryIndex = Utils.computeIndex(96);
                        byte secondaryMarker = Byte.valueOf((byte) 53).byteValue();
                        if (CoreSettings.secondaryBytesA != null || needsSecondary != 0) {
                            byte[] secondary = CoreSettings.secondaryBytesA;
                            if (secondary == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // A byte that differs from the marker clears playbackFlagB and
                            // reassigns timeoutSeconds.
                            if (secondary[secondaryIndex] != secondaryMarker) {
                                CoreSettings.playbackFlagB = false;
                                int timeout = CoreSettings.timeoutSeconds;
                                CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                                byte[] secondaryCheck = CoreSettings.secondaryBytesA;
                                if (secondaryCheck == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // timeoutSeconds is read from the byte at the product of marker
                                // and index.
                                CoreSettings.timeoutSeconds = secondaryCheck[secondaryMarker * secondaryIndex];
                                boolean flagB = CoreSettings.playbackFlagB;
                            }
                        }
                        boolean notReady2 = !CommonUtilsKt.isAppActive();
                        if (notReady2) {
                            Configuration configuration = CoreSettings.appConfiguration;
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagC = false;
                            }
                        }
                        int needsMethods;
                        if (CoreSettings.knownNames == null && notReady2) {
                            needsMethods = 1;
                        } else {
                            needsMethods = 0;
                        }
                        // Shares the reflection cache with the repository methods. When knownNames
                        // is already set, this block is skipped.
                        if (CoreSettings.knownNames == null && needsMethods != 0) {
                            synchronized (CoreSettings.lockC) {
                                if (CoreSettings.knownNames == null) {
                                    Context context = ContextHolder.getContext();
                                    Class cls = context.getClass();
                                    Method[] methods = ContextHolder.getContext().getClass().getMethods();
                                    Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                    int length = methods.length;
                                    int idx = 0;
                                    Method method;
                                    while (true) {
                                        if (idx >= length) {
                                            method = null;
                                            break;
                                        }
                                        method = methods[idx];
                                        Intrinsics.checkNotNullExpressionValue(method, "it");
                                        if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                            break;
                                        }
                                        idx++;
                                    }
                                    // The first public method with the target name is cached, or
                                    // null when none matches.
                                    CoreSettings.cachedMethodA = method;
                                    Class superclass = cls.getSuperclass();
                                    CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                                    Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                                    Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                                    Collection collection = new ArrayList<>(methods1.length);
                                    for (Method method1 : methods1) {
                                        Intrinsics.checkNotNullExpressionValue(method1, "it");
                                        collection.add(method1.getName());
                                    }
                                    // The set holds one entry per public method name. The marker
                                    // name is added below only when the target interface is
                                    // declared directly.
                                    HashSet set = CollectionsKt.toHashSet((Iterable) collection);
                                    Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                                    Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                    int length1 = interfaces.length;
                                    int idx2 = 0;
                                    int found;
                                    while (true) {
                                        if (idx2 >= length1) {
                                            found = 0;
                                            break;
                                        }
                                        if (Boolean.valueOf(Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface()))) {
                                            found = 1;
                                            break;
                                        }
                                        idx2++;
                                    }
                                    if (found != 0) {
                                        set.add(CoreSettings.getMarkerName());
                                    }
                                    CoreSettings.knownNames = set;
                                    CoreSettings.currentTag = context.getClass().getSimpleName();
                                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                                }
                            }
                        }
                        // The same checkB as in the repository methods, run here on the IO thread.
                        checkB: {
                            if (CoreSettings.knownNames != null || needsMethods != 0) {
                                String sessionAlt = CoreSettings.sessionTagAlt;
                                if (sessionAlt == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag = CoreSettings.currentTag;
                                if (currentTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                                    HashSet<String> set = CoreSettings.knownNames;
                                    if (set == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Method method = CoreSettings.cachedMethodA;
                                    String name;
                                    if (method == null || (name = method.getName()) == null) {
                                        name = CoreSettings.getMarkerName();
                                    }
                                    Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                                    if (!set.contains(name)) {
                                        String sessionTag = CoreSettings.sessionTag;
                                        if (sessionTag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                            break checkB;
                                        }
                                    }
                                }
                                // Failure clears playbackFlagC, reverses primaryBytesA and sorts
                                // secondaryBytesA in place. This affects the fixed-index reads of
                                // every later call.
                                CoreSettings.playbackFlagC = false;
                                byte[] primary = CoreSettings.primaryBytesA;
                                if (primary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ArraysKt.reverse(primary);
                                byte[] secondary = CoreSettings.secondaryBytesA;
                                if (secondary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ArraysKt.sort(secondary);
                                boolean flagC = CoreSettings.playbackFlagC;
                            }
                        }
                        // Lazily creates the database on first use.
                        if (TvPlayerDatabase.Companion == null) {
                            throw null;
                        }
                        // Double-checked creation of the single database. Here it may run on an IO
                        // thread if this routine is the first to need it.
                        if (TvPlayerDatabase.instance == null) {
                            synchronized (TvPlayerDatabase.Companion) {
                                if (TvPlayerDatabase.Companion == null) {
                                    throw null;
                                }
                                if (TvPlayerDatabase.instance == null) {
                                    TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                                    // The same file name, open helper factory and migration chain
                                    // as in the other methods, so every path builds an identical
                                    // database.
                                    RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                                    builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                    builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                            DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                            DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                                    TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                                    if (companionRef == null) {
                                        throw null;
                                    }
                                    // Published only after build() succeeds.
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
                        FavoriteDao favoriteDao = database.getFavoriteDao();
                        // row2 is the row prepared before launch, with the same id and fields as
                        // the existing row except for the two sortings.
                        ChannelRow row2 = row;
                        // The cast gives access to the DAO's database and its generated insert
                        // adapter.
                        ChannelDatabase channelDb = (ChannelDatabase) favoriteDao;
                        // The insert runs inside a transaction. setTransactionSuccessful() marks it successful, and
                        // endTransaction() always ends it, so a failed insert rolls back.
                        channelDb.database.assertNotSuspendingTransaction();
                        channelDb.database.beginTransaction();
                        try {
                            // How an existing row with the same id is handled depends on the
                            // conflict handling that the adapter was generated with.
                            channelDb.insertAdapter.insert(row2);
                            channelDb.database.setTransactionSuccessful();
                        } finally {
                            channelDb.database.endTransaction();
                        }
                        // Returning Unit completes the coroutine. An exception instead goes
                        // through rethrow and fails the launched job.
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                // Throws the given Throwable through an erased type parameter, so checked
                // exceptions escape without a declaration.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // The routine runs on the scope and dispatcher given as GlobalScope.INSTANCE and Dispatchers.getIO(). The caller
            // gets no result and does not wait for the write.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveGroupSortingRoutine(null));
        }
    }

    /**
     * Sets the blocked flag of a group. With no row, a new one is inserted with DEFAULT sorting
     * and the given flag. With a row, a background update binds the flag and the row id into a
     * prepared statement.
     */
    public static final void setGroupBlocked(ChannelGroupData channelGroupData, final ChannelRow channelRow, boolean blocked) {
        if (channelGroupData == null) {
            Intrinsics.throwParameterIsNullNPE("channelGroupData");
            throw null;
        }
        Long channelId;
        if (channelRow != null) {
            channelId = channelRow.id;
        } else {
            channelId = null;
        }
        // Both sortings are DEFAULT, and the blocked value is boxed into a Boolean for the new
        // row.
        if (channelId == null) {
            ChannelSorting sorting = ChannelSorting.DEFAULT;
            insertChannelGroupOptions(ChannelRows.createChannelRow(0L, channelGroupData, null, sorting, sorting, true, Boolean.valueOf(blocked), false, null, false, null));
        } else {
            // rowId is final so that the local class can capture it. The routine reads it from the
            // enclosing method.
            final long rowId;
            rowId = channelId.longValue();
            @DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setGroupBlocked$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
            final class SetGroupBlockedRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
                public CoroutineScope scope;

                // Neither value argument is stored. The body reads the captured rowId and blocked,
                // so every instance updates the same row with the same value.
                public SetGroupBlockedRoutine(Long channelId1, boolean isBlocked, Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    if (completion != null) {
                        SetGroupBlockedRoutine routine = new SetGroupBlockedRoutine(rowId, blocked, completion);
                        routine.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) routine;
                    }
                    Intrinsics.throwParameterIsNullNPE("completion");
                    throw null;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((SetGroupBlockedRoutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    try {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        // Runtime environment and signature checks.
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        boolean notReady = !CommonUtilsKt.isAppActive();
                        if (notReady) {
                            Utils.resourceConfiguration("appContext.resources");
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagA = false;
                            }
                        }
                        int needsPrimary;
                        if (CoreSettings.primaryBytesA == null && notReady) {
                            needsPrimary = 1;
                        } else {
                            needsPrimary = 0;
                        }
                        if (CoreSettings.primaryBytesA == null && needsPrimary != 0) {
                            synchronized (CoreSettings.lockA) {
                                if (CoreSettings.primaryBytesA == null) {
                                    CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                                }
                            }
                        }
                        // Index and marker values for checkA come from Utils.computeIndex and a
                        // byte constant.
                        int primaryIndex = Utils.computeIndex(166);
                        byte primaryMarker = Byte.valueOf((byte) 18).byteValue();
                        checkA: {
                            if (CoreSettings.primaryBytesA != null || needsPrimary != 0) {
                                byte[] primary = CoreSettings.primaryBytesA;
                                if (primary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // The early exit needs the marker byte to match and the looked-up
                                // value to equal the offset byte masked to 0..255.
                                if (primary[primaryIndex] == primaryMarker) {
                                    int expected = ((Number) Utils.lookupValue(primaryIndex, ByteCheckTable.INSTANCE)).intValue();
                                    byte[] primaryCheck = CoreSettings.primaryBytesA;
                                    if (primaryCheck == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (expected == Utils.sumCopy(59, primaryCheck[Utils.sumCopy(7, primaryIndex)] & 0xff)) {
                                        break checkA;
                                    }
                                }
                                CoreSettings.playbackFlagA = false;
                                int retry = CoreSettings.retryCount;
                                CoreSettings.retryCount = retry / (retry - 8);
                                byte[] primaryCheck = CoreSettings.primaryBytesA;
                                if (primaryCheck == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // On a mismatch, retryCount becomes the byte at the product of
                                // index and marker.
                                CoreSettings.retryCount = primaryCheck[primaryIndex * primaryMarker];
                                boolean flagA = CoreSettings.playbackFlagA;
                            }
                        }
                        boolean notReady1 = !CommonUtilsKt.isAppActive();
                        if (notReady1) {
                            CoreSettings.appResources.getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagB = false;
                            }
                        }
                        int needsSecondary;
                        if (CoreSettings.secondaryBytesA == null && notReady1) {
                            needsSecondary = 1;
                        } else {
                            needsSecondary = 0;
                        }
                        // secondaryBytesA is loaded once under lockB from this package's first
                        // signing certificate.
                        if (CoreSettings.secondaryBytesA == null && needsSecondary != 0) {
                            synchronized (CoreSettings.lockB) {
                                if (CoreSettings.secondaryBytesA == null) {
                                    Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                            .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                                    Intrinsics.checkNotNullExpressionValue(signatures, "b");
                                    byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                                    CoreSettings.initSecondaryBytes(signatureBytes);
                                }
                            }
                        }
                        int secondaryIndex = Utils.computeIndex(96);
                        byte secondaryMarker = Byte.valueOf((byte) 53).byteValue();
                        if (CoreSettings.secondaryBytesA != null || needsSecondary != 0) {
                            byte[] secondary = CoreSettings.secondaryBytesA;
                            if (secondary == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // A byte that differs from the marker clears playbackFlagB and
                            // reassigns timeoutSeconds.
                            if (secondary[secondaryIndex] != secondaryMarker) {
                                CoreSettings.playbackFlagB = false;
                                int timeout = CoreSettings.timeoutSeconds;
                                CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                                byte[] secondaryCheck = CoreSettings.secondaryBytesA;
                                if (secondaryCheck == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CoreSettings.timeoutSeconds = secondaryCheck[secondaryMarker * secondaryIndex];
                                boolean flagB = CoreSettings.playbackFlagB;
                            }
                        }
                        boolean notReady2 = !CommonUtilsKt.isAppActive();
                        if (notReady2) {
                            Configuration configuration = CoreSettings.appConfiguration;
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.playbackFlagC = false;
                            }
                        }
                        int needsMethods;
                        if (CoreSettings.knownNames == null && notReady2) {
                            needsMethods = 1;
                        } else {
                            needsMethods = 0;
                        }
                        // The reflection cache is filled once. Any earlier caller may already have
                        // set knownNames.
                        if (CoreSettings.knownNames == null && needsMethods != 0) {
                            synchronized (CoreSettings.lockC) {
                                if (CoreSettings.knownNames == null) {
                                    Context context = ContextHolder.getContext();
                                    Class cls = context.getClass();
                                    Method[] methods = ContextHolder.getContext().getClass().getMethods();
                                    Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                    int length = methods.length;
                                    int idx = 0;
                                    Method method;
                                    while (true) {
                                        if (idx >= length) {
                                            method = null;
                                            break;
                                        }
                                        method = methods[idx];
                                        Intrinsics.checkNotNullExpressionValue(method, "it");
                                        if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                            break;
                                        }
                                        idx++;
                                    }
                                    CoreSettings.cachedMethodA = method;
                                    Class superclass = cls.getSuperclass();
                                    CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                                    Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                                    Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                                    Collection collection = new ArrayList<>(methods1.length);
                                    for (Method method1 : methods1) {
                                        Intrinsics.checkNotNullExpressionValue(method1, "it");
                                        collection.add(method1.getName());
                                    }
                                    HashSet set = CollectionsKt.toHashSet((Iterable) collection);
                                    Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                                    Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                    int length1 = interfaces.length;
                                    int idx2 = 0;
                                    int found;
                                    while (true) {
                                        if (idx2 >= length1) {
                                            found = 0;
                                            break;
                                        }
                                        if (Boolean.valueOf(Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface()))) {
                                            found = 1;
                                            break;
                                        }
                                        idx2++;
                                    }
                                    if (found != 0) {
                                        set.add(CoreSettings.getMarkerName());
                                    }
                                    CoreSettings.knownNames = set;
                                    CoreSettings.currentTag = context.getClass().getSimpleName();
                                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                                }
                            }
                        }
                        // checkB passes only when all three conditions hold. Otherwise both shared
                        // arrays are changed in place.
                        checkB: {
                            if (CoreSettings.knownNames != null || needsMethods != 0) {
                                String sessionAlt = CoreSettings.sessionTagAlt;
                                if (sessionAlt == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag = CoreSettings.currentTag;
                                if (currentTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                                    HashSet<String> set = CoreSettings.knownNames;
                                    if (set == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Method method = CoreSettings.cachedMethodA;
                                    String name;
                                    if (method == null || (name = method.getName()) == null) {
                                        name = CoreSettings.getMarkerName();
                                    }
                                    Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                                    if (!set.contains(name)) {
                                        String sessionTag = CoreSettings.sessionTag;
                                        if (sessionTag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                            break checkB;
                                        }
                                    }
                                }
                                CoreSettings.playbackFlagC = false;
                                byte[] primary = CoreSettings.primaryBytesA;
                                if (primary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ArraysKt.reverse(primary);
                                byte[] secondary = CoreSettings.secondaryBytesA;
                                if (secondary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ArraysKt.sort(secondary);
                                boolean flagC = CoreSettings.playbackFlagC;
                            }
                        }
                        // Lazily creates the database on first use.
                        if (TvPlayerDatabase.Companion == null) {
                            throw null;
                        }
                        // Double-checked creation of the database on the Companion's monitor.
                        if (TvPlayerDatabase.instance == null) {
                            synchronized (TvPlayerDatabase.Companion) {
                                if (TvPlayerDatabase.Companion == null) {
                                    throw null;
                                }
                                if (TvPlayerDatabase.instance == null) {
                                    TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                                    RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                                    builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                    builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                            DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                            DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                                    TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                                    if (companionRef == null) {
                                        throw null;
                                    }
                                    // Set only once build() has returned.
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
                        FavoriteDao favoriteDao = database.getFavoriteDao();
                        long longValue = rowId;
                        // SQLite has no boolean column type, so the flag is bound as 1 or 0.
                        int blockedValue = blocked ? 1 : 0;
                        ChannelDatabase channelDb = (ChannelDatabase) favoriteDao;
                        channelDb.database.assertNotSuspendingTransaction();
                        // Takes the DAO's shared update statement from its holder. It is released
                        // in the finally block below.
                        SupportSQLiteStatement statement = channelDb.updateBlockedStatement.acquire();
                        // Parameter 1 is the flag and parameter 2 the row id, in the order that
                        // the prepared statement expects.
                        statement.bindLong(1, blockedValue);
                        statement.bindLong(2, longValue);
                        channelDb.database.beginTransaction();
                        try {
                            // An id with no matching row changes nothing and raises no error.
                            statement.executeUpdateDelete();
                            channelDb.database.setTransactionSuccessful();
                        } finally {
                            // The transaction is ended before the statement is released. A failed
                            // update is then rolled back.
                            channelDb.database.endTransaction();
                            SessionHolder holder = channelDb.updateBlockedStatement;
                            // inUse is cleared only when this statement is the holder's cached
                            // one, so a statement handed out while the cached one was busy does
                            // not free it.
                            if (statement == holder.cached) {
                                holder.inUse.set(false);
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Runs on GlobalScope with the IO dispatcher. setGroupBlocked returns before the
            // update has run.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetGroupBlockedRoutine(null, false, null));
        }
    }

    /**
     * Writes one row in the background. A null row throws at once. Otherwise the method returns
     * right after launching, so callers cannot tell when or whether the insert succeeded.
     */
    public static final void insertChannelGroupOptions(ChannelRow channelRow) {
        if (channelRow == null) {
            Intrinsics.throwParameterIsNullNPE("options");
            throw null;
        }
        // The routine passed here carries the row, and launch calls its create to get the instance
        // that runs.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertChannelGroupOptions(channelRow, null));
    }

    /**
     * Throws the Throwable unchanged through an erased type parameter. The RuntimeException return
     * type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
