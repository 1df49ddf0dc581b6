package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelForPlayerLoader;

/**
 * The last channel on start (TurnOnMostRecentCoroutine): with the setting on (its default), the app
 * starts playing the channel turned on last, in the list it was turned on from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Player6Test {
    private final MockWebServer server = new MockWebServer();

    /**
     * A later start of the app: AppSettings' first start stores two remote-button actions after its
     * integrity checks, which read the app's classes.dex (Robolectric's apk holds none).
     */
    @Before
    public void startServer() throws Exception {
        // Channel 12 was turned on last (from all channels), channel 11 before it, 13 never.
        start(server, 1000, 2000, 0);
    }

    /**
     * Starts server (404 for every request) and stores the playlist Home with channels 11, 12 and 13
     * of group News, streamed from server, turned on at turnOnTimes; gives TvPlayer.db.
     */
    static SupportSQLiteDatabase start(MockWebServer server, long... turnOnTimes) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)");
        long[][] channels = {{11, turnOnTimes[0]}, {12, turnOnTimes[1]}, {13, turnOnTimes[2]}};
        for (int i = 0; i < channels.length; i++) {
            db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, 1, ?, ?, '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, ?, 2, 0, 0, 1, '', '')",
                    new Object[]{channels[i][0], "Channel " + channels[i][0], server.url("/live/" + channels[i][0] + ".ts").toString(), i, channels[i][1]});
        }
        return db;
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    /**
     * The start plays channel 12; the play stops at ChannelForPlayerLoader's integrity read
     * (PlayerTest), so the player gets no URL and the server no request.
     */
    @Test
    public void startPlaysChannelTurnedOnLast() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = start.get();
        assertTrue(Channels5Test.thrownBy(PlayerTest.playStop(start::setup), ChannelForPlayerLoader.class));
        PlayerFragment player = activity.getPlayerFragment();
        assertEquals(12L, (long) player.getCurrentChannelId());
        assertEquals(View.VISIBLE, activity.getPlayerHostFragment().requireView().getVisibility());
        assertTrue(activity.getPlayerHostFragment().active);
        assertNull(player.currentUrl);
        assertEquals(0, server.getRequestCount());
    }
}
