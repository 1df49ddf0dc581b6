package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import kotlin.Unit;
import unnamed.ChannelDao;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelsListViewModel;
import unnamed.SetChannelBlockedContinuation;
import unnamed.SetChannelFavoriteContinuation;

/**
 * The database jobs of the repositories: TvPlayer.db opened from an older version through the
 * app's migrations; a channel's favourite and blocked flags set, by the repository coroutines
 * (which end in their integrity check's failure here) and by the DAO steps they run.
 */
@RunWith(RobolectricTestRunner.class)
public class DbJobsTest {

    private static final String PLAYLIST = "INSERT INTO playlists (name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 1, 1, 1, 1, 0)";
    /** A playlist row of version 26, before playlists.is_vod. */
    private static final String PLAYLIST_26 = "INSERT INTO playlists (name, url, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, 'http://127.0.0.1/p.m3u', 1, 1, 1, 1, 1, '', 0, 1, 1, 1, 1, 1, 1, 0)";
    private static final String CHANNEL = "INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')";

    /** The database as the app's coroutines build it (DatabaseMigrations' steps 1 to 28, ChannelsListViewModel.MIGRATIONS). */
    static TvPlayerDatabase open(Context context) {
        return Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .addMigrations(ChannelsListViewModel.MIGRATIONS)
                .allowMainThreadQueries()
                .build();
    }

    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @After
    public void closeShared() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    /**
     * A version 26 file (the schema of 28 without playlists.is_vod and channels.catchup_source,
     * which steps 27 and 28 add) with a playlist and a channel in it opens at 28 through the
     * migrations; Room's schema check passes and the rows are kept.
     */
    @Test
    public void opensVersion26ThroughTheMigrations() {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase fresh = open(context);
        fresh.getOpenHelper().getWritableDatabase();
        fresh.close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("TvPlayer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("ALTER TABLE playlists DROP COLUMN is_vod");
        old.execSQL("ALTER TABLE channels DROP COLUMN catchup_source");
        old.execSQL(PLAYLIST_26, new Object[]{"Old"});
        old.execSQL(CHANNEL, new Object[]{1, "Sport One"});
        old.setVersion(26);
        old.close();

        TvPlayerDatabase db = open(context);
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sqlite.getVersion());
        assertEquals(0, count(sqlite, "SELECT is_vod FROM playlists WHERE name = 'Old'"));
        assertEquals(1, count(sqlite, "SELECT COUNT(*) FROM channels WHERE catchup_source IS NULL"));
        assertEquals("Sport One", db.channelDao().getChannelDetails(1).getName());
        db.close();
    }

    /**
     * The channel's favourite and blocked coroutines end the same way under Robolectric (their
     * integrity check throws first); their database steps, ChannelDao.updateFavoriteById and the
     * DAO's blocked statement, set the flags, and the favourites list reads them back.
     */
    @Test
    public void favouriteAndBlockedThroughTheChannelDao() {
        TvPlayerDatabase db = open(RuntimeEnvironment.getApplication());
        TvPlayerDatabase.instance = db;
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        sqlite.execSQL(PLAYLIST, new Object[]{"First"});
        sqlite.execSQL(CHANNEL, new Object[]{1, "Sport One"});
        sqlite.execSQL(CHANNEL, new Object[]{1, "Sport Two"});

        String favourite = run(new SetChannelFavoriteContinuation(2, true, null));
        String blocked = run(new SetChannelBlockedContinuation(1, true, null));
        System.out.println("SetChannelFavoriteContinuation: " + favourite);
        System.out.println("SetChannelBlockedContinuation: " + blocked);
        assertTrue(favourite.startsWith("threw") && blocked.startsWith("threw"));
        assertEquals(0, count(sqlite, "SELECT COUNT(*) FROM channels WHERE is_favorite = 1 OR is_blocked = 1"));

        ChannelDao channels = db.channelDao();
        channels.updateFavoriteById(2, true);
        ChannelDaoImpl impl = (ChannelDaoImpl) channels;
        SupportSQLiteStatement block = impl.setBlockedByIdStatement.acquire();
        block.bindLong(1, 1);
        block.bindLong(2, 1);
        assertEquals(1, block.executeUpdateDelete());
        impl.setBlockedByIdStatement.release(block);
        assertEquals(1, count(sqlite, "SELECT is_favorite FROM channels WHERE id = 2"));
        assertEquals(1, count(sqlite, "SELECT is_blocked FROM channels WHERE id = 1"));
        assertEquals(0, count(sqlite, "SELECT is_favorite FROM channels WHERE id = 1"));
        assertEquals(1, channels.getFavoriteChannelList(1, true).size());
        assertEquals("Sport Two", channels.getChannelDetails(2).getName());
    }

    /** Runs a repository coroutine's body once, as its dispatcher would; tells how it ended. */
    private static String run(Object job) {
        try {
            return "returned " + job.getClass().getMethod("invokeSuspend", Object.class).invoke(job, Unit.INSTANCE);
        } catch (java.lang.reflect.InvocationTargetException e) {
            StringBuilder where = new StringBuilder("threw " + e.getCause());
            for (StackTraceElement frame : e.getCause().getStackTrace()) {
                where.append("\n    at ").append(frame);
                if (frame.getClassName().equals(job.getClass().getName())) {
                    break;
                }
            }
            return where.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
