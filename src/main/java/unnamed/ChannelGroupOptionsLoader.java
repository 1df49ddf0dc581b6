/*
 * For one channel id, this coroutine body returns that channel's group options row, or null if
 * there is none. It runs in four stages. The first three are check stages over primary bytes, the
 * package signature bytes and the shape of the application context class. Each stage lazily fills
 * shared CoreSettings fields under its own lock and clears a validity flag in CoreSettings when a
 * comparison fails. The fourth stage lazily builds the TvPlayerDatabase singleton, runs one query
 * through the favorite DAO's database and maps the first cursor row into a ChannelRow. create
 * binds channelId to a fresh instance, and invoke chains create and invokeSuspend.
 */
package unnamed;

import android.content.Context;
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$getChannelGroupOptions$2", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
/* compiled from: ChannelGroupOptionsRepository.kt */
public final class ChannelGroupOptionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the value it receives, cast to CoroutineScope.
    public CoroutineScope scope;
    // The one bound argument of the query in invokeSuspend; it selects the channel whose playlist
    // and group pick the options row.
    public final long channelId;

    public ChannelGroupOptionsLoader(long j, Continuation continuation) {
        // The arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.channelId = j;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A null completion throws through throwParameterIsNullException naming "completion"; the
        // following throw null only satisfies the compiler.
        if (continuation != null) {
            // A new instance is built rather than reusing this one, so each call gets its own
            // continuation and scope while sharing the same channelId.
            ChannelGroupOptionsLoader loader = new ChannelGroupOptionsLoader(this.channelId, continuation);
            loader.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) loader;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // There is no suspension point, so the result of invokeSuspend is already the row or null
        // when it returns here.
        return ((ChannelGroupOptionsLoader) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Intrinsics.checkNotNull(result);
            // The incoming result is null-checked and handed to SignatureHasher.throwOnFailure
            // before any check or query runs.
            SignatureHasher.throwOnFailure(result);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

            // Integrity check of the primary bytes
            boolean primaryChecksEnabled = !CommonUtilsKt.shouldSkipChecks();
            if (primaryChecksEnabled) {
                IntegrityMath.mark("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.primaryValid = false;
                }
            }
            // The comparison block below runs only if the bytes already exist or were just loaded,
            // so with checks skipped and nothing cached the stage does nothing.
            boolean initPrimary = CoreSettings.primaryBytesA == null && primaryChecksEnabled;
            if (CoreSettings.primaryBytesA == null && initPrimary) {
                // Double-checked locking on lockA. The second null test inside the lock stops a
                // thread that waited for the lock from calling readPrimaryBytes again.
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.readPrimaryBytes());
                    }
                }
            }
            int primaryIndex = IntegrityMath.index(166);
            byte primaryExpected = Byte.valueOf((byte) 18).byteValue();
            // This labelled block is the pass or fail switch: break skips the failure lines, and
            // falling through reaches them.
            primaryCheck: {
                if (CoreSettings.primaryBytesA != null || initPrimary) {
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A pass needs two matches. The byte at primaryIndex must equal
                    // primaryExpected, and the table entry for primaryIndex must equal
                    // IntegrityMath.mix(59, ...) of a second byte. The & 0xff reads that second
                    // byte as unsigned, so a stored -1 becomes 255.
                    if (primaryBytes[primaryIndex] == primaryExpected) {
                        int expectedValue = ((Number) IntegrityMath.lookup(primaryIndex, ByteCheckTable.primaryTable)).intValue();
                        byte[] currentBytes = CoreSettings.primaryBytesA;
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedValue == IntegrityMath.mix(59, currentBytes[IntegrityMath.mix(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure path: primaryValid is cleared and primaryCheckValue is overwritten
                    // twice; that value later feeds the environment comparison.
                    CoreSettings.primaryValid = false;
                    int primaryCounter = CoreSettings.primaryCheckValue;
                    // If primaryCheckValue is 8 the divisor is zero and an ArithmeticException is
                    // thrown, which the outer catch rethrows.
                    CoreSettings.primaryCheckValue = primaryCounter / (primaryCounter - 8);
                    byte[] currentBytes = CoreSettings.primaryBytesA;
                    if (currentBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The product of index and expected byte is used as an array index; if it is
                    // past the end, ArrayIndexOutOfBoundsException is thrown.
                    CoreSettings.primaryCheckValue = currentBytes[primaryIndex * primaryExpected];
                    boolean primaryStillValid = CoreSettings.primaryValid;
                }
            }

            // Check of the app signature bytes
            boolean signatureChecksEnabled = !CommonUtilsKt.shouldSkipChecks();
            if (signatureChecksEnabled) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.signatureValid = false;
                }
            }
            // Same lazy pattern as the primary stage, guarded by signatureLock and keyed on
            // signatureBytes being null.
            boolean initSignature = CoreSettings.signatureBytes == null && signatureChecksEnabled;
            if (CoreSettings.signatureBytes == null && initSignature) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        // Reads the package's signatures through PackageManager, using flags from
                        // CoreSettings, hashes them with SignatureHasher.hash and stores the
                        // bytes. getPackageInfo can throw the checked NameNotFoundException, which
                        // reaches the outer catch.
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureData = SignatureHasher.hash(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureData, "c.toByteArray()");
                        CoreSettings.initSignatureBytes(signatureData);
                    }
                }
            }
            int signatureIndex = IntegrityMath.index(96);
            byte signatureExpected = Byte.valueOf((byte) 53).byteValue();
            // Unlike the primary stage, a pass here needs only the one byte at signatureIndex to
            // equal signatureExpected.
            if (CoreSettings.signatureBytes != null || initSignature) {
                byte[] signatureBytes = CoreSettings.signatureBytes;
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signatureBytes[signatureIndex] != signatureExpected) {
                    CoreSettings.signatureValid = false;
                    int signatureCounter = CoreSettings.signatureCheckValue;
                    // If signatureCheckValue is 12 this divides by zero and throws
                    // ArithmeticException.
                    CoreSettings.signatureCheckValue = signatureCounter / (signatureCounter - 12);
                    byte[] currentSignatureBytes = CoreSettings.signatureBytes;
                    if (currentSignatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureCheckValue = currentSignatureBytes[signatureExpected * signatureIndex];
                    boolean signatureStillValid = CoreSettings.signatureValid;
                }
            }

            // Check of the application context class, its methods and interfaces
            boolean environmentChecksEnabled = !CommonUtilsKt.shouldSkipChecks();
            if (environmentChecksEnabled) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.environmentValid = false;
                }
            }
            // The environment stage caches a snapshot of the application context's class, and
            // methodNames being null is what gates its one-time setup.
            boolean initEnvironment = CoreSettings.methodNames == null && environmentChecksEnabled;
            if (CoreSettings.methodNames == null && initEnvironment) {
                synchronized (CoreSettings.environmentLock) {
                    if (CoreSettings.methodNames == null) {
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        Method matchedMethod = null;
                        // Takes the first public method, inherited ones included, whose name
                        // equals the expected name; matchedMethod stays null if none does.
                        for (Method method : methods) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getExpectedMethodName())) {
                                matchedMethod = method;
                                break;
                            }
                        }
                        CoreSettings.matchedMethod = matchedMethod;
                        Class superclass = contextClass.getSuperclass();
                        // A class with no superclass yields null here, which later makes the
                        // comparison block throw a NullPointerException.
                        CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Every public method name is collected; the HashSet then collapses
                        // overloads that share a name into one entry.
                        Collection methodNameList = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            methodNameList.add(method.getName());
                        }
                        HashSet methodNameSet = CollectionUtils.toHashSet((Iterable) methodNameList);
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        boolean implementsExpected = false;
                        // getInterfaces lists only the interfaces the class declares itself, so an
                        // expected interface that is only inherited does not count.
                        for (Class contextInterface : interfaces) {
                            if (Intrinsics.areEqual(contextInterface, CoreSettings.getExpectedInterface())) {
                                implementsExpected = true;
                                break;
                            }
                        }
                        // When the interface is found, the fallback name is added to the set. That
                        // matters at the later contains test.
                        if (implementsExpected) {
                            methodNameSet.add(CoreSettings.getFallbackMethodName());
                        }
                        CoreSettings.methodNames = methodNameSet;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.matchedMethodCopy = CoreSettings.matchedMethod;
                        CoreSettings.superclassNameCopy = CoreSettings.superclassName;
                    }
                }
            }
            // A pass needs all three conditions to hold. First, StringSearch.indexOf over the two
            // class names must equal signatureCheckValue minus primaryCheckValue; for example,
            // with both values at 0 the result must be 0. Second, the resolved method name must be
            // absent from methodNames. Third, the superclass name length must match the expected
            // length. Otherwise execution falls through to the failure lines.
            environmentCheck: {
                if (CoreSettings.methodNames != null || initEnvironment) {
                    String superclassNameCopy = CoreSettings.superclassNameCopy;
                    if (superclassNameCopy == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String contextClassName = CoreSettings.contextClassName;
                    if (contextClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) superclassNameCopy, contextClassName, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.primaryCheckValue) {
                        HashSet<String> knownNames = CoreSettings.methodNames;
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.matchedMethod;
                        String name;
                        // With no matched method the fallback name is used instead, so the
                        // contains test always has a name to look up.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // A matched method's name always comes from the same getMethods list that
                        // filled the set, so it is always found there. The fallback name is also
                        // found when the interface was present, so this branch needs no match and
                        // no interface.
                        if (!knownNames.contains(name)) {
                            String superclassName = CoreSettings.superclassName;
                            if (superclassName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (superclassName.length() == CoreSettings.getExpectedSuperclassNameLength()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Failure path: environmentValid is cleared and the shared primary and
                    // signature arrays are passed to SignatureHasher.mangle and
                    // CollectionUtils.shuffle.
                    CoreSettings.environmentValid = false;
                    byte[] primaryBytes = CoreSettings.primaryBytesA;
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.mangle(primaryBytes);
                    byte[] signatureBytes = CoreSettings.signatureBytes;
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.shuffle(signatureBytes);
                    boolean environmentStillValid = CoreSettings.environmentValid;
                }
            }

            // Lazily creates the database singleton
            if (TvPlayerDatabase.Companion == null) {
                throw null;
            }
            // Double-checked locking on TvPlayerDatabase.Companion, so only one thread builds the
            // database even when several loaders run at once.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.Companion == null) {
                        throw null;
                    }
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
                        // Builds the Room database file "TvPlayer.db" on the Requery SQLite open
                        // helper. The migrations form an unbroken chain of single steps from
                        // version 1 to 28, so an older file at any of those versions can be
                        // upgraded in sequence.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase createdDatabase = (TvPlayerDatabase) builder.build();
                        if (databaseCompanion == null) {
                            throw null;
                        }
                        // The singleton is published only after build returns, so a failing build
                        // leaves instance null for the next caller.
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
            FavoriteDao favoriteDao = database.getFavoriteDao();
            long requestedChannelId = this.channelId;
            // The DAO is cast to ChannelDatabase to reach its database and converters fields,
            // which the raw query and row mapping below need.
            ChannelDatabase channelDatabase = (ChannelDatabase) favoriteDao;
            if (channelDatabase == null) {
                throw null;
            }
            // Joins options to the channel that has the given id, on the same playlist, with type
            // 4 and group_name equal to the channel's group; the 1 is the number of bind
            // arguments.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT o.* FROM channel_group_options o\n        INNER JOIN channels c ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE c.id == ?\n        ", 1);
            acquire.bindLong(1, requestedChannelId);
            channelDatabase.database.assertNotSuspendingTransaction();
            // The query runs on the calling thread, without copying the cursor and with no
            // cancellation signal.
            Cursor query = DBUtil.query(channelDatabase.database, acquire, false, null);
            ChannelRow row;
            try {
                // Each lookup throws if the column is missing, so a schema mismatch fails before
                // any value is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "custom_group_name");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "prev_sorting");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sorting");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_visible");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_blocked");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "are_favorites_only");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "use_external_player");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "show_channels_from_hidden_groups");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "position");
                // Only the first row is used: extra join matches are ignored, and an empty result
                // yields null.
                if (query.moveToFirst()) {
                    long id = query.getLong(columnIndexOrThrow);
                    int typeValue = query.getInt(columnIndexOrThrow2);
                    // The type and both sorting columns are stored as ints and converted to their
                    // enums through the DAO's converters.
                    ChannelListType channelListType = channelDatabase.converters.channelListTypeFromInt(typeValue);
                    long playlistId = query.getLong(columnIndexOrThrow3);
                    String groupName = query.getString(columnIndexOrThrow4);
                    String customGroupName = query.getString(columnIndexOrThrow5);
                    int prevSortingValue = query.getInt(columnIndexOrThrow6);
                    ChannelSorting channelSorting = channelDatabase.converters.sortingModeFromInt(prevSortingValue);
                    int sortingValue = query.getInt(columnIndexOrThrow7);
                    ChannelSorting channelSorting2 = channelDatabase.converters.sortingModeFromInt(sortingValue);
                    // Non-null flags are stored as integers, and any non-zero value reads as true.
                    boolean isVisible = query.getInt(columnIndexOrThrow8) != 0;
                    Integer isBlockedValue;
                    // is_blocked may be NULL and then stays null; otherwise 0 maps to false and,
                    // for example, 1 maps to true.
                    if (query.isNull(columnIndexOrThrow9)) {
                        isBlockedValue = null;
                    } else {
                        isBlockedValue = query.getInt(columnIndexOrThrow9);
                    }
                    Boolean isBlocked = isBlockedValue == null ? null : Boolean.valueOf(isBlockedValue.intValue() != 0);
                    boolean areFavoritesOnly = query.getInt(columnIndexOrThrow10) != 0;
                    Integer useExternalPlayerValue;
                    if (query.isNull(columnIndexOrThrow11)) {
                        useExternalPlayerValue = null;
                    } else {
                        useExternalPlayerValue = query.getInt(columnIndexOrThrow11);
                    }
                    Boolean useExternalPlayer = useExternalPlayerValue == null ? null : Boolean.valueOf(useExternalPlayerValue.intValue() != 0);
                    boolean showChannelsFromHiddenGroups = query.getInt(columnIndexOrThrow12) != 0;
                    // position is likewise nullable and is passed through as an Integer or null.
                    Integer position = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                    row = new ChannelRow(id, channelListType, playlistId, groupName, customGroupName, channelSorting, channelSorting2,
                            isVisible, isBlocked, areFavoritesOnly, useExternalPlayer, showChannelsFromHiddenGroups, position);
                } else {
                    row = null;
                }
            } finally {
                // The finally block closes the cursor and returns the pooled RoomSQLiteQuery even
                // when mapping throws.
                query.close();
                acquire.release();
            }
            return row;
        } catch (Throwable throwable) {
            // Every Throwable is rethrown unchanged, which lets checked exceptions such as
            // NameNotFoundException leave a method that does not declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
