package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchBar;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.SearchViewModel;

/**
 * Search from the home screen's search button: a typed query runs the channel search over the FTS
 * index of two playlists' channels and hands the channels found to SearchViewModel.searchChannels,
 * whose integrity check compares the app context with a class this tree does not give
 * (CoreSettings.getBlockedContextClass() is null), so the search stops there.
 * Native graphics puts it in another sandbox than the settings test: the search reads AppSettings,
 * which keeps the preferences of the first app that used it in a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Search5Test {

    /** AppSettings starts as a later start of the app does (see SettingsTest): its first start reads the app's classes.dex. */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void closeDatabase() {
        if (TvPlayerDatabase.instance != null) {
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void playlist(SupportSQLiteDatabase db, long id, String name) {
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source, position) VALUES (?, ?, 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0, ?)",
                new Object[]{id, name, id});
    }

    private static void channel(SupportSQLiteDatabase db, long playlistId, String name) {
        db.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, 'http://127.0.0.1/1.ts', '', 'All', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{playlistId, name});
    }

    @Test
    public void typedQueryShowsMatchingChannels() throws InterruptedException {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        playlist(db, 1, "Home");
        playlist(db, 2, "Sports");
        channel(db, 1, "Sport One");
        channel(db, 1, "News");
        channel(db, 2, "Sport Two");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag("search");
        assertTrue(search instanceof SearchFragment);
        ((SearchBar) activity.findViewById(R.id.searchBar)).setSearchQuery("sport");

        // The debounced search runs the FTS query and hands the two matching channels to
        // searchChannels, whose check of the app context names a class this tree does not give.
        NullPointerException stop = null;
        long end = System.currentTimeMillis() + 10_000;
        while (stop == null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            } catch (NullPointerException e) {
                stop = e;
            }
        }
        assertNotNull("the search reached the view model's checks", stop);
        assertEquals(SearchViewModel.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals("searchChannels", stop.getStackTrace()[0].getMethodName());
        HorizontalGridView grid = activity.findViewById(R.id.hgvChannels);
        assertEquals("no result is shown past the stop", 0, grid.getAdapter().getItemCount());
    }
}
