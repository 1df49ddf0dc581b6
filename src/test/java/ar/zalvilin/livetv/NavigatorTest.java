/*
 * Builds TvPlayer.db by hand with two playlists and three channels, starts MainActivity and waits
 * until the home list shows all three rows. The tests then drive the list by clicks and read the
 * player's state through LiveTvNavigatorImpl.INSTANCE. One test follows a channel click into the
 * player host and clears the session again. The other presses the home screen's buttons and checks
 * the fragment or activity each one brings up. The playlist, channel and database helpers are
 * package-visible statics.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import ar.zalvilin.livetv.unlock.ui.UnlockPremiumActivity;
import unnamed.ChannelListType;
import unnamed.LiveTvNavigatorImpl;

/**
 * The home list opens channels and the other screens through LiveTvNavigatorImpl, behind the checks
 * (BehindChecks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class NavigatorTest {
    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        DbJobsTest.closeShared();
    }

    /** A playlist whose rows take their logos from it (2): the app's logos setting stays unread. */
    static void playlist(SupportSQLiteDatabase db, long id, String name) {
        // Only id and name are bound; every other column takes the same fixed value, so two
        // playlists differ only by those two.
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, ?, 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)",
                new Object[]{id, name});
    }

    static void channel(SupportSQLiteDatabase db, long id, long playlistId, String name, int position) {
        // Each channel is visible, unblocked, not a favourite, in group News, with
        // last_turn_on_time 0; position orders it within its own playlist, so 11 and 21 both take
        // position 0.
        db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, ?, 'http://127.0.0.1:1/live.ts', '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{id, playlistId, name, position});
    }

    /** TvPlayer.db with two playlists of channels. */
    static SupportSQLiteDatabase database() {
        // Set before MainActivity is built, so the activity finds this database already in place.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        // Opening the writable database makes Room create the tables before the raw inserts below
        // need them.
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        playlist(db, 1, "Home");
        playlist(db, 2, "Sports");
        channel(db, 11, 1, "News", 0);
        channel(db, 12, 1, "Weather", 1);
        channel(db, 21, 2, "Football", 0);
        return db;
    }

    /**
     * Polls for up to ten seconds of wall time, idling the main looper every 20 ms so results from
     * background queries can reach the list; the final assertion fails with the count reached if
     * three rows never appear.
     */
    private static RecyclerView homeList(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // idle() runs only tasks already due and does not move the looper's clock forward,
            // unlike PlayerTest.runUntil.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getChildCount());
        return list;
    }

    private static Fragment home(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    @Test
    public void homeListOpensChannelThroughNavigator() throws Exception {
        database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        LiveTvNavigatorImpl navigator = LiveTvNavigatorImpl.INSTANCE;
        // Before any click no channel is in the player, so the id is null.
        assertEquals(null, navigator.getPlayerChannelId(home(activity)));

        list.getChildAt(1).performClick();
        // Row index 1 holds channel 12, so the wait ends once the navigator reports that id.
        PlaylistGroupsTest.waitFor(() -> Long.valueOf(12).equals(navigator.getPlayerChannelId(home(activity))));

        assertTrue(navigator.isPlayerHostAttached(home(activity)));
        assertTrue(navigator.isPlayerHostActive(home(activity)));
        assertTrue(navigator.isPlayerChannelSet(home(activity)));
        assertEquals(Long.valueOf(12), navigator.getPlayerChannelId(home(activity)));

        navigator.clearPlayerSession(home(activity));
        // Clearing the session returns the id to null, as before the click.
        assertEquals(null, navigator.getPlayerChannelId(home(activity)));
    }

    @Test
    public void homeButtonsOpenScreensThroughNavigator() throws Exception {
        database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeList(activity);
        Fragment home = home(activity);

        activity.findViewById(R.id.btnTvGuide).performClick();
        // Idling after each button lets pending main-thread work, such as a fragment transaction,
        // run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getTvGuideFragment());
        assertTrue(LiveTvNavigatorImpl.INSTANCE.isTvGuideLoaded(home));
        assertTrue(LiveTvNavigatorImpl.INSTANCE.isTvGuideShown(home, false));

        activity.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("search"));

        activity.findViewById(R.id.btnGroupOptions).performClick();
        // Robolectric only records started activities; getNextStartedActivity takes the oldest
        // recorded intent, so each button's intent is read right after its click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupOptionsActivity.class.getName(), intent.getComponent().getClassName());
        GroupOptionsActivity.Args args = (GroupOptionsActivity.Args) intent.getSerializableExtra(GroupOptionsActivity.ARGS);
        // The group options open for the ALL_CHANNELS list type rather than for either playlist.
        assertEquals(ChannelListType.ALL_CHANNELS, args.groupData.type);

        activity.findViewById(R.id.btnUnlockPremium).performClick();
        assertEquals(UnlockPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
