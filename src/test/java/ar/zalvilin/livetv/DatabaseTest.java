package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import unnamed.LastPlayedPositionDaoImpl;
import unnamed.TvgSource;
import unnamed.TvgSourceDao;

/**
 * The databases as the app opens them (Room with the requery helper factory, here Android's own
 * SQLite under Robolectric): a fresh TvPlayer.db is created at version 28 and its DAOs read back
 * what they write.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void opensFreshOnCurrentSchema() {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase db = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sqlite.getVersion());

        TvgSourceDao sources = db.tvgSourceDao();
        long id = sources.insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml", 60));
        assertEquals(Long.valueOf(id), sources.findIdByUrl("http://127.0.0.1/guide.xml"));
        assertNull(sources.findIdByUrl("http://127.0.0.1/other.xml"));
        assertEquals(1, sources.count());

        // The FTS triggers keep channels_fts in step with channels.
        sqlite.execSQL("INSERT INTO playlists (name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES ('P', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 1, 1, 1, 1, 0)");
        sqlite.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (1, 'Sport One', 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        assertEquals(1, count(sqlite, "SELECT COUNT(*) FROM channels_fts WHERE channels_fts MATCH 'sport'"));
        // A resume position is deleted the way the player's callers do it, through the DAO's statement.
        sqlite.execSQL("INSERT INTO last_played_positions (channel_id, program_start_seconds, position_ms, last_update_time) VALUES (1, 600, 5000, 0)");
        LastPlayedPositionDaoImpl positions = (LastPlayedPositionDaoImpl) db.lastPlayedPositionDao();
        SupportSQLiteStatement delete = positions.deletePositionStatement.acquire();
        delete.bindLong(1, 1);
        delete.bindLong(2, 600);
        assertEquals(1, delete.executeUpdateDelete());
        positions.deletePositionStatement.release(delete);
        // Deleting the playlist cascades to its channels.
        sqlite.execSQL("DELETE FROM playlists");
        assertEquals(0, count(sqlite, "SELECT COUNT(*) FROM channels"));
        db.close();

        TvgProgramsDatabase programs = Room.databaseBuilder(context, TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase programsSqlite = programs.getOpenHelper().getWritableDatabase();
        programsSqlite.execSQL("INSERT INTO tvg_programs (tvg_channel_id, start_epoch_seconds, stop_epoch_seconds, title, `desc`) VALUES (1, 0, 60, 'News at noon', '')");
        assertTrue(count(programsSqlite, "SELECT COUNT(*) FROM tvg_programs_fts WHERE title MATCH 'news'") == 1);
        programs.close();
    }
}
