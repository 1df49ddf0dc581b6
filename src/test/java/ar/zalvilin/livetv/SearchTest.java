/*
 * Builds one playlist with three channels whose stream URLs point at a MockWebServer, and two
 * programmes in the guide database bound to the News channel. It then opens the search screen from
 * the home screen's button. The search helper types a query and polls the channel grid and the
 * programme text until they read as expected, so one helper checks the results before and after
 * both options are switched off. Playing is checked through the stream request the player sends to
 * the server and the player fragment's current item. The @After method resets the two preferences
 * and closes the static database instances, because they outlive a test in the sandbox.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchBar;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.ProgramEntry;
import unnamed.SetChannelFavoriteContinuation;

/**
 * Search from the home screen's search button, behind the checks (BehindChecks): a typed query
 * finds channels by name (SearchViewModel.searchChannels, favourites first as AppSettings says) and
 * programmes by title (filterPrograms, past ones as AppSettings says); a result's click plays it and
 * its long click's menu sets the favourite or plays it with the TV guide shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class SearchTest {

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    /** AppSettings keeps the preferences of the first app of a sandbox: the options go back to their defaults. */
    @After
    public void closeDatabase() {
        // The keys are removed rather than set to false, so the next test reads their defaults.
        // commit writes synchronously, so the change is done before the next test starts.
        AppSettings.instance.getPreferences().edit().remove("showFavoriteChannelsFirstOnSearch")
                .remove("showPastProgramsWithoutCatchupOnSearch").commit();
        DbJobsTest.closeShared();
        // Closing and nulling the static field keeps a closed database from being left there for
        // the next test.
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    /** A channel streamed from server at /id.ts. */
    private static void channel(SupportSQLiteDatabase db, MockWebServer server, long id, String name, int favorite) {
        // The channel id is also written as position_in_playlist, so playlist order follows id
        // order. For id 3 the url is the server's url for "/3.ts". playlist_id 1 is the playlist
        // that the test inserts first.
        db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, 1, ?, ?, '', 'All', '', '', 0, -1, '', '', 0, ?, 1, 0, ?, 0, 0, 0, 0, 1, '', '')",
                new Object[]{id, name, server.url("/" + id + ".ts").toString(), id, favorite});
    }

    /** Waits until server is asked for channel's stream; the player then plays channel. */
    private static void plays(MainActivity activity, MockWebServer server, long channel) throws InterruptedException {
        String path = "/" + channel + ".ts";
        RecordedRequest request = null;
        long end = System.currentTimeMillis() + 10_000;
        // Polls in 20 ms steps for at most 10 seconds of wall time. The main looper is idled after
        // each take so the player's main-thread work can go on. Requests for other paths are taken
        // and dropped, so only the last one taken is checked.
        while ((request == null || !path.equals(request.getPath())) && System.currentTimeMillis() < end) {
            request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passes without a match, this fails and shows the last path taken, or
        // null if no request came.
        assertEquals(path, request == null ? null : request.getPath());
        // The player's current item must be the same channel, so a stream request alone is not
        // enough.
        assertEquals(channel, activity.getPlayerFragment().currentItem.channelId);
    }

    /** What the screen shows for a typed query: its channels, then its programmes (waits past the debounce until it is expected). */
    private static String search(MainActivity activity, String query, String expected) throws InterruptedException {
        ((SearchBar) activity.findViewById(R.id.searchBar)).setSearchQuery(query);
        HorizontalGridView grid = activity.findViewById(R.id.hgvChannels);
        String shown;
        long end = System.currentTimeMillis() + 10_000;
        do {
            // The real sleep lets background queries run. Idling the looper clock by 300 ms then
            // carries the screen past the query's debounce.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Each cell's newlines become '/', and each cell is followed by "; ". For example,
                // two channels and two programmes read "Sport Two; Sport One; programmes: Sport
                // earlier/Sport tonight".
                text.append(((TextView) grid.getChildAt(i)).getText().toString().replace('\n', '/')).append("; ");
            }
            shown = text + "programmes: " + ((TextView) activity.findViewById(R.id.tvPrograms)).getText().toString().replace('\n', '/');
        } while (!shown.equals(expected) && System.currentTimeMillis() < end);
        // The last text seen is returned even on timeout, so the caller's assertEquals shows what
        // the screen showed.
        return shown;
    }

    @Test
    public void typedQueryShowsTheMatchingChannelsAndProgrammesAndPlaysOne() throws Exception {
        // Set before the activity is built, so the rows inserted below are what the screen reads.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source, position) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 3, '', 0, 1, 1, 2, 1, 1, 1, 0, 1)");
        MockWebServer server = new MockWebServer();
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        server.start();
        channel(db, server, 1, "Sport One", 0);
        channel(db, server, 2, "News", 0);
        // Only Sport Two (id 3) is a favourite, so favourites-first moves it ahead of Sport One
        // (id 1).
        channel(db, server, 3, "Sport Two", 1);
        // News is bound to a guide channel with a programme on now and one that ended.
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'news.tv', '', NULL)");
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (2, 1, 0)");
        TvgProgramsDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        // In epoch seconds, as the ProgramEntry starts and stops take them here. "Sport earlier"
        // ran from two hours to one hour ago, and "Sport tonight" runs from 10 minutes ago to 10
        // minutes ahead. Both titles contain "Sport", so the query finds them by title although
        // their channel is News. The second value, 1, matches the guide channel's id.
        long now = System.currentTimeMillis() / 1000;
        TvgProgramsDatabase.instance.programDao().insertPrograms(List.of(
                new ProgramEntry(0L, 1L, now - 7200, now - 3600, "Sport earlier", "", 13, 0),
                new ProgramEntry(0L, 1L, now - 600, now + 600, "Sport tonight", "", 13, 0)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnSearch).performClick();
        // Idling lets the fragment transaction that the click starts commit before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("search") instanceof SearchFragment);
        assertTrue(activity.findViewById(R.id.lb_search_text_editor).isFocused());

        // The favourite first (showFavoriteChannelsFirstOnSearch, on by default); past programmes shown.
        String expected = "Sport Two; Sport One; programmes: Sport earlier/Sport tonight";
        // With the defaults, the favourite comes first, News is left out, and the programme that
        // has ended is still listed.
        assertEquals(expected, search(activity, "sport", expected));
        // An empty query clears both the channels and the programmes.
        assertEquals("programmes: ", search(activity, "", "programmes: "));
        AppSettings.instance.getPreferences().edit().putBoolean("showFavoriteChannelsFirstOnSearch", false)
                .putBoolean("showPastProgramsWithoutCatchupOnSearch", false).commit();
        // Favourites-first is now off, so the channels keep their id order. Past programmes are
        // now hidden, so "Sport earlier", which ended an hour ago, is dropped.
        expected = "Sport One; Sport Two; programmes: Sport tonight";
        assertEquals(expected, search(activity, "sport", expected));

        // The long click's menu sets the favourite; a click plays the channel (the player takes it
        // and asks for its stream); the menu's other item plays it with the TV guide shown.
        HorizontalGridView grid = activity.findViewById(R.id.hgvChannels);
        // Child 0 is now Sport One, channel 1, so the menu below acts on it.
        grid.getChildAt(0).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Its store, SetChannelFavoriteContinuation, stands behind inline checks with no switch (the
        // app's classes.dex first); the store itself is ChannelOptionsTest's.
        assertTrue(PlaylistGroupsTest.thrownBy(PlaylistGroupsTest.failureOf(() -> shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(R.id.channelMenuFavorite))), SetChannelFavoriteContinuation.class));
        assertEquals(activity.getString(R.string.tv_guide_channel_added_to_favorites, "Sport One"), ShadowToast.getTextOfLatestToast());
        // Child 1 is Sport Two, channel 3, so its stream "/3.ts" is what the player must request.
        grid.getChildAt(1).performClick();
        plays(activity, server, 3);
        // The same menu, still opened for Sport One, so the guide item plays channel 1 and shows
        // the TV guide.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.channelMenuTvGuide));
        plays(activity, server, 1);
        assertTrue(activity.getTvGuideFragment().isVisible());
        server.shutdown();
    }
}
