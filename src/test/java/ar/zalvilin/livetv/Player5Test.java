package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.CatchupInfo;
import unnamed.LiveTvNavigatorImpl;

/**
 * Switching channels in the player with the remote: a typed channel number (PlayerChannelNumberRunnable)
 * and up and down, through the list the channel was opened from (the home list: all channels).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Player5Test {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void startWithChannels() throws Exception {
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
        long[] ids = {11, 12, 13};
        for (int i = 0; i < ids.length; i++) {
            db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, 1, ?, ?, '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                    new Object[]{ids[i], "Channel " + ids[i], server.url("/live/" + ids[i] + ".ts").toString(), i});
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    @Test
    public void typedNumberAndUpDownSwitchChannels() throws Exception {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        runUntil(() -> activity.getPlayerFragment() != null && url("/live/11.ts").equals(activity.getPlayerFragment().currentUrl));
        PlayerFragment player = activity.getPlayerFragment();

        // "3": shown at once, played two seconds after the last digit.
        key(KeyEvent.KEYCODE_3);
        TextView tvNumber = player.requireView().findViewById(R.id.tvNumber);
        assertEquals(View.VISIBLE, tvNumber.getVisibility());
        assertEquals("3", tvNumber.getText().toString());
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertEquals(url("/live/11.ts"), player.currentUrl);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        runUntil(() -> url("/live/13.ts").equals(player.currentUrl));
        assertEquals(13L, (long) player.getCurrentChannelId());
        assertEquals(View.GONE, tvNumber.getVisibility());

        // Up plays the next channel, going round after the last; down the previous one.
        key(KeyEvent.KEYCODE_DPAD_UP);
        runUntil(() -> url("/live/11.ts").equals(player.currentUrl));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        runUntil(() -> url("/live/13.ts").equals(player.currentUrl));

        // A number past the list's end plays nothing.
        key(KeyEvent.KEYCODE_9);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(url("/live/13.ts"), player.currentUrl);
        assertEquals(View.GONE, tvNumber.getVisibility());
    }

    /**
     * Menu shows the control panel over the playing channel; Subtitles turns the text renderer off,
     * Favourite starts SetChannelFavoriteContinuation (under Robolectric its integrity read, the
     * app's classes.dex, throws first, so the row keeps its value), Search opens the search screen;
     * each click hides the panel; Back hides it too.
     */
    @Test
    public void menuKeyShowsControlPanelWhoseButtonsAct() throws Exception {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        runUntil(() -> activity.getPlayerFragment() != null && url("/live/12.ts").equals(activity.getPlayerFragment().currentUrl));
        PlayerFragment player = activity.getPlayerFragment();
        View controlPanel = player.requireView().findViewById(R.id.controlPanel);

        key(KeyEvent.KEYCODE_MENU);
        assertEquals(View.VISIBLE, controlPanel.getVisibility());
        assertTrue(controlPanel.findViewById(R.id.btnFavorite).hasFocus());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, controlPanel.getVisibility());

        key(KeyEvent.KEYCODE_MENU);
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.player.getTrackSelector();
        int text = 0;
        while (player.player.getRendererType(text) != C.TRACK_TYPE_TEXT) {
            text++;
        }
        assertFalse(trackSelector.getParameters().getRendererDisabled(text));
        controlPanel.findViewById(R.id.btnClosedCaptions).performClick();
        assertTrue(trackSelector.getParameters().getRendererDisabled(text));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controlPanel.getVisibility());

        key(KeyEvent.KEYCODE_MENU);
        controlPanel.findViewById(R.id.btnFavorite).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(0L, TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().compileStatement("SELECT is_favorite FROM channels WHERE id = 12").simpleQueryForLong());

        key(KeyEvent.KEYCODE_MENU);
        controlPanel.findViewById(R.id.btnSearch).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("search") instanceof SearchFragment);
    }

    /** OK opens the player's channel list, numbered as typed numbers count; a click plays the channel and closes it. */
    @Test
    public void channelListOverPlayerPlaysClickedChannel() throws Exception {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        runUntil(() -> activity.getPlayerFragment() != null && url("/live/11.ts").equals(activity.getPlayerFragment().currentUrl));

        key(KeyEvent.KEYCODE_DPAD_CENTER);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        assertTrue(host.isChannelsVisible());
        RecyclerView channels = host.requireView().findViewById(R.id.containerPlayerChannels).findViewById(R.id.vgvChannels);
        runUntil(() -> channels.getChildCount() == 3);
        assertEquals("2. Channel 12", ((TextView) channels.getChildAt(1)).getText().toString());
        channels.getChildAt(1).performClick();
        assertFalse(host.isChannelsVisible());
        runUntil(() -> url("/live/12.ts").equals(activity.getPlayerFragment().currentUrl));
    }

    /**
     * A past programme opened through the navigator plays the catch-up URL that the playlist's
     * catch-up type (auto: utc and lutc parameters) builds; the server refuses it, ProcessErrorCoroutine
     * asks the channel for a fallback catch-up URL, finds none for this stream and shows the error.
     */
    @Test
    public void catchupProgrammePlaysCatchupUrlAndRefusalShowsError() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("UPDATE playlists SET catchup_type = 2 WHERE id = 1");
        long start = System.currentTimeMillis() / 1000 - 7200;
        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, new CatchupInfo(start, start + 3600, 0));
        runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().currentUrl != null);
        PlayerFragment player = activity.getPlayerFragment();
        assertTrue(player.currentUrl, player.currentUrl.startsWith(url("/live/12.ts") + "?utc=" + start + "&lutc="));
        assertTrue(PlayerFragment.isCatchupMode(player));

        TextView tvError = player.requireView().findViewById(R.id.tvError);
        runUntil(() -> player.requireView().findViewById(R.id.groupError).getVisibility() == View.VISIBLE);
        assertEquals("Playback error: code 404", tvError.getText().toString());
        assertEquals(url("/live/12.ts") + "?utc=" + start, server.url(server.takeRequest().getPath()).toString().split("&lutc=")[0]);
    }

    private void key(int keyCode) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Room's queries and the player run on their own threads; the main looper's clock is moved on
     * meanwhile (the player waits on it before it retries a load).
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
