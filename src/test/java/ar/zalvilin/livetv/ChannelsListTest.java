package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * The home screen on a television lists the channels of the enabled playlists of TvPlayer.db,
 * playlist by playlist in their order in the playlist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelsListTest {

    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void closeDatabase() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void playlist(SupportSQLiteDatabase db, long id, String name, int enabled) {
        // Logos by the playlist's own priority (2): the default one (1) reads AppSettings, which keeps
        // the preferences of the first application that reads it, and SettingsTest needs its own.
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, ?, 'http://127.0.0.1/p.m3u', 0, ?, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)",
                new Object[]{id, name, enabled});
    }

    private static void channel(SupportSQLiteDatabase db, long playlistId, String name, String group, int position) {
        db.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, 'http://127.0.0.1/1.ts', '', ?, '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{playlistId, name, group, position});
    }

    @Test
    public void listsChannelsOfEnabledPlaylists() throws InterruptedException {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        playlist(db, 1, "Home", 1);
        playlist(db, 2, "Sports", 1);
        playlist(db, 3, "Off", 0);
        channel(db, 1, "News", "Info", 1);
        channel(db, 1, "Weather", "Info", 0);
        channel(db, 2, "Football", "Ball", 0);
        channel(db, 3, "Hidden", "Any", 0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_frame)
                instanceof TvGuideChannelsListFragment);
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        // Room runs the query on its own thread and posts the result to the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tvChannel)).getText())
                    .append('/')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tvPlaylistName)).getText())
                    .append(' ');
        }
        assertEquals("Weather/Home News/Home Football/Sports ", shown.toString());
    }
}
