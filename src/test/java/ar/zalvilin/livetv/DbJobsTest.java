/*
 * Checks that TvPlayer.db written at an older schema version opens at version 28 through the
 * migrations the app registers, keeping its rows. The test first lets Room create a current file,
 * then changes it with Android's own SQLite into a version 26 file, then opens it again through
 * the same builder. Every test closes the shared database instance afterwards so later tests start
 * from a fresh open.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import unnamed.ChannelsListViewModel;

/**
 * TvPlayer.db opened from an older version through the app's migrations.
 */
@RunWith(RobolectricTestRunner.class)
public class DbJobsTest {

    /** A playlist row of version 26, before playlists.is_vod. */
    private static final String PLAYLIST_26 = "INSERT INTO playlists (name, url, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, 'http://127.0.0.1/p.m3u', 1, 1, 1, 1, 1, '', 0, 1, 1, 1, 1, 1, 1, 0)";
    /**
     * The column list leaves out catchup_source, so the same insert works on the version 26 file
     * where that column has been dropped.
     */
    private static final String CHANNEL = "INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')";

    /** The database as the app's coroutines build it (DatabaseMigrations' steps 1 to 28, ChannelsListViewModel.MIGRATIONS). */
    static TvPlayerDatabase open(Context context) {
        // Unlike DatabaseTest, the builder registers ChannelsListViewModel.MIGRATIONS, so an older
        // file is upgraded instead of failing to open.
        return Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .addMigrations(ChannelsListViewModel.MIGRATIONS)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Reads the first column of the first row; the query must return a row, since getLong fails on
     * an empty cursor.
     */
    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Closes the shared TvPlayer.db that a test's screens opened; the next test starts without it. */
    static void closeShared() {
        // instance is static, so a database opened by one test's screens would otherwise still be
        // held when the next test starts.
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            // Clearing the field makes the next use build and open a new database.
            TvPlayerDatabase.instance = null;
        }
    }

    @After
    public void tearDown() {
        closeShared();
    }

    /**
     * A version 26 file (the schema of 28 without playlists.is_vod and channels.catchup_source,
     * which steps 27 and 28 add) with a playlist and a channel in it opens at 28 through the
     * migrations; Room's schema check passes and the rows are kept.
     */
    @Test
    public void opensVersion26ThroughTheMigrations() {
        Context context = RuntimeEnvironment.getApplication();
        // Creating the file at version 28 first gives a full schema that is then cut back to the
        // older shape.
        TvPlayerDatabase fresh = open(context);
        fresh.getOpenHelper().getWritableDatabase();
        // The file is closed before a second connection opens it directly.
        fresh.close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("TvPlayer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("ALTER TABLE playlists DROP COLUMN is_vod");
        old.execSQL("ALTER TABLE channels DROP COLUMN catchup_source");
        old.execSQL(PLAYLIST_26, new Object[]{"Old"});
        old.execSQL(CHANNEL, new Object[]{1, "Sport One"});
        // Room compares this stored version with 28 and runs the migration steps from 26 up on the
        // next open.
        old.setVersion(26);
        old.close();

        TvPlayerDatabase db = open(context);
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sqlite.getVersion());
        // The count helper returns the value itself here: the migrated playlist gets is_vod 0.
        assertEquals(0, count(sqlite, "SELECT is_vod FROM playlists WHERE name = 'Old'"));
        assertEquals(1, count(sqlite, "SELECT COUNT(*) FROM channels WHERE catchup_source IS NULL"));
        // Channel id 1 is the one inserted into the old file, so its name shows the row survived
        // the migrations.
        assertEquals("Sport One", db.channelDao().getChannelDetails(1).getName());
        db.close();
    }
}
