/*
 * Looks up the guide channel bound to a playlist channel id, after first running three integrity
 * checks whose state lives in static fields of CoreSettings. Each check fills its cached data
 * lazily, only when the app is not debuggable, using double-checked null tests under its own lock.
 * It then compares that data and, on failure, clears a playback flag and overwrites counters or
 * wipes cached bytes. The lookup then builds the Room database singleton if needed, runs a join
 * query and maps the first row, if any. Any throwable propagates unwrapped through rethrow.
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
import java.util.HashSet;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class ChannelTvgLoader {
    /**
     * Returns the TvgChannel bound to the given channel id, or null when no binding row matches.
     * The query blocks the calling thread.
     */
    public static final TvgChannel loadTvgChannel(long id) {
        try {
            // Integrity checks: a failed check clears its flag and disturbs the stored counters.
            boolean checkPrimary = !CommonUtilsKt.isDebuggable();
            if (checkPrimary) {
                Utils.verify("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            // Loading is due only when nothing is cached yet and checks are enabled. The second
            // null test inside lockA lets just one thread fill the bytes.
            boolean shouldVerifyA = CoreSettings.primaryBytesA == null && checkPrimary;
            if (CoreSettings.primaryBytesA == null && shouldVerifyA) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            byte[] primaryBytes = CoreSettings.primaryBytesA;
            TvgChannel result = null;
            verifyPrimary: {
                // The comparison runs whenever bytes are cached, even if checks are now disabled,
                // or when loading was due.
                if (primaryBytes != null || shouldVerifyA) {
                    byte[] pb = CoreSettings.primaryBytesA;
                    // The check passes only if one stored byte has a fixed value and a second
                    // byte, plus 59, equals the ByteCheckTable entry for index 166. Every other
                    // outcome falls through to the failure steps.
                    if (pb[166] == 18) {
                        int expected = ((Number) ByteCheckTable.table.get(Integer.valueOf(166))).intValue();
                        byte[] checked = CoreSettings.primaryBytesA;
                        if (expected == (checked[173] & 0xff) + 59) {
                            break verifyPrimary;
                        }
                    }
                    // The failure path clears playbackFlagA and overwrites retryCount twice, last
                    // with a stored byte. The names check below reads retryCount.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] stored = CoreSettings.primaryBytesA;
                    CoreSettings.retryCount = stored[2988];
                    boolean primaryValid = CoreSettings.playbackFlagA;
                }
            }

            boolean checkSecondary = !CommonUtilsKt.isDebuggable();
            if (checkSecondary) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            boolean shouldVerifyB = CoreSettings.secondaryBytesA == null && checkSecondary;
            if (CoreSettings.secondaryBytesA == null && shouldVerifyB) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // The app's own signing signatures, read with flags from CoreSettings, are
                        // hashed, and the hash bytes become secondaryBytesA.
                        Signature[] sigs = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        byte[] signatureHash = SignatureHasher.hash(sigs).toByteArray();
                        CoreSettings.initSecondaryBytes(signatureHash);
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || shouldVerifyB) {
                byte[] skb = CoreSettings.secondaryBytesA;
                // This check depends on a single byte. A mismatch clears playbackFlagB and
                // overwrites timeoutSeconds, which the names check also reads.
                if (skb[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int seconds = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = seconds / (seconds - 12);
                    byte[] stored = CoreSettings.secondaryBytesA;
                    CoreSettings.timeoutSeconds = stored[5088];
                    boolean secondaryValid = CoreSettings.playbackFlagB;
                }
            }

            boolean checkNames = !CommonUtilsKt.isDebuggable();
            if (checkNames) {
                Configuration config = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            boolean shouldVerifyC = CoreSettings.knownNames == null && checkNames;
            if (CoreSettings.knownNames == null && shouldVerifyC) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.get();
                        Class<?> ctxClass = context.getClass();
                        // getMethods includes inherited public methods. The first one whose name
                        // matches the target name is cached, or null if none does.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Method found = null;
                        for (Method m : methods) {
                            if (m.getName().equals(CoreSettings.getTargetMethodName())) {
                                found = m;
                                break;
                            }
                        }
                        CoreSettings.cachedMethodA = found;
                        Class<?> superclass = ctxClass.getSuperclass();
                        // A class with no superclass leaves sessionTag null.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods1 = AppContextHolder.get().getClass().getMethods();
                        ArrayList<String> methodNames = new ArrayList<>(methods1.length);
                        for (Method m : methods1) {
                            methodNames.add(m.getName());
                        }
                        // The set holds the names of all public methods of the context class, with
                        // duplicates from overloads collapsed.
                        HashSet<String> nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        // getInterfaces lists only the interfaces the class declares directly, so
                        // the fallback name is added only for a direct implementation.
                        Class<?>[] ifaces = AppContextHolder.get().getClass().getInterfaces();
                        boolean foundIface = false;
                        for (Class<?> iface : ifaces) {
                            if (iface.equals(CoreSettings.getTargetInterface())) {
                                foundIface = true;
                                break;
                            }
                        }
                        if (foundIface) {
                            nameSet.add(CoreSettings.getFallbackMethodName());
                        }
                        // knownNames is assigned before the three mirror fields below, all inside
                        // the lock.
                        CoreSettings.knownNames = nameSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }

            verifyNames: {
                if (CoreSettings.knownNames != null || shouldVerifyC) {
                    String sessionAlt = CoreSettings.sessionTagAlt;
                    String currentTag = CoreSettings.currentTag;
                    // The check passes only if three conditions hold: the match index equals
                    // timeoutSeconds minus retryCount, the cached method's name (or the fallback
                    // name when none was found) is absent from the name set, and the superclass
                    // name has the expected length. Because the counters may have been overwritten
                    // by the first two checks, the order of the checks matters.
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6)
                            == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> sn = CoreSettings.knownNames;
                        Method mb = CoreSettings.cachedMethodA;
                        String methodName;
                        if (mb == null || (methodName = mb.getName()) == null) {
                            methodName = CoreSettings.getFallbackMethodName();
                        }
                        if (!sn.contains(methodName)) {
                            String tag = CoreSettings.sessionTag;
                            if (tag.length() == CoreSettings.getExpectedNameLength()) {
                                break verifyNames;
                            }
                        }
                    }
                    // On failure, playbackFlagC is cleared and both cached byte arrays are wiped,
                    // which disturbs the first two checks on later calls.
                    CoreSettings.playbackFlagC = false;
                    SignatureHasher.wipeBytes(CoreSettings.primaryBytesA);
                    CollectionUtils.clearArray(CoreSettings.secondaryBytesA);
                    boolean namesValid = CoreSettings.playbackFlagC;
                }
            }

            // The database singleton is built once, with double-checked locking on the Companion.
            // The chained migrations 1→2 through 27→28 let an existing TvPlayer.db of any of those
            // versions open without being recreated.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        // The database opens through the requery SQLite helper instead of the
                        // platform one.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3,
                                DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                                DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11,
                                DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                                DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23,
                                DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27,
                                DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase built = (TvPlayerDatabase) builder.build();
                        TvPlayerDatabase.instance = built;
                    }
                }
            }

            TvPlayerDatabase database = TvPlayerDatabase.instance;
            TvgChannelDao dao = (TvgChannelDao) database.tvgChannelDao();
            // The join selects the tvg_channels rows linked through channel_tvg_bindings to the
            // given channel. The query has one bind slot, filled below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT c.* FROM tvg_channels c\n        INNER JOIN channel_tvg_bindings b ON c.id == b.tvg_channel_id\n        WHERE b.channel_id = ?\n        ",
                    1);
            query.bindLong(1, id);
            // This is Room's guard against running a blocking query inside a suspending
            // transaction.
            dao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            try {
                // Each lookup throws if the result lacks that column.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int xmltvIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "xmltv_channel_id");
                int iconUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                int sourceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tvg_source_id");
                // Only the first row is used. With several bindings, the row returned first wins,
                // since the query has no ORDER BY.
                if (cursor.moveToFirst()) {
                    long tvgId = cursor.getLong(idColumn);
                    String xmltvChannelId = cursor.getString(xmltvIdColumn);
                    String iconUrl = cursor.getString(iconUrlColumn);
                    // tvg_source_id is nullable and maps to a null Long.
                    Long tvgSourceId = !cursor.isNull(sourceIdColumn) ? Long.valueOf(cursor.getLong(sourceIdColumn)) : null;
                    result = new TvgChannel(tvgId, xmltvChannelId, iconUrl, tvgSourceId);
                }
            } finally {
                // The cursor is closed and the query handed back to Room's pool even when mapping
                // throws.
                cursor.close();
                query.release();
            }
            return result;
        } catch (Throwable th) {
            // The original throwable type, checked or not, reaches the caller.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
