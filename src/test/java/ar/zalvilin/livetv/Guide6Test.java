package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/** Assigning guide channels from the TV guide's button: the assign page binds channels to the guide's channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Guide6Test {

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    private static String bindings(SupportSQLiteDatabase db) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query("SELECT channel_id, tvg_channel_id FROM channel_tvg_bindings ORDER BY channel_id")) {
            while (cursor.moveToNext()) {
                text.append(cursor.getLong(0)).append("->").append(cursor.getLong(1)).append(' ');
            }
        }
        return text.toString().trim();
    }

    /**
     * News has a tvg-id, Sport a user tvg-id over its tvg-id, Movies blocked its tvg-id and Music
     * has none: News and Sport are bound.
     */
    @Test
    public void assignButtonBindsChannelsToGuideChannelsByTheirTvgIds() throws Exception {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (7, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 4, '', 0, 1, 1, 2, 1, 1, 1, 1)");
        String columns = "INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES ";
        db.execSQL(columns + "(71, 7, 'News', 'http://127.0.0.1/71.ts', '', 'News', 'news.tv', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL(columns + "(72, 7, 'Sport', 'http://127.0.0.1/72.ts', '', 'Sport', 'sport.tv', '', 0, -1, '', '', 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 'sport2.tv', '')");
        db.execSQL(columns + "(73, 7, 'Movies', 'http://127.0.0.1/73.ts', '', 'Movies', 'movies.tv', '', 0, -1, '', '', 0, 2, 1, 0, 0, 0, 0, 0, 0, 1, '', 'x.tv,movies.tv')");
        db.execSQL(columns + "(74, 7, 'Music', 'http://127.0.0.1/74.ts', '', 'Music', '', '', 0, -1, '', '', 0, 3, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'news.tv', '', NULL), (2, 'sport.tv', '', NULL), (3, 'sport2.tv', '', NULL), (4, 'movies.tv', '', NULL)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnTvGuide).performClick();
        TvGuideFragment guide = activity.getTvGuideFragment();
        shadowOf(Looper.getMainLooper()).idle();
        guide.requireView().findViewById(R.id.btnOpenAssignTvgChannels).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        guide.requireView().findViewById(R.id.btnAssignTvGuideChannels).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (bindings(db).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("71->1 72->3", bindings(db));
    }
}
