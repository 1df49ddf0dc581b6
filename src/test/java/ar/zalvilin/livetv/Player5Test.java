package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.CatchupInfo;
import unnamed.ChannelForPlayerLoader;
import unnamed.LiveTvNavigatorImpl;

/**
 * Switching channels in the player with the remote: a typed channel number (PlayerChannelNumberRunnable)
 * and up and down, through the list the channel was opened from (the home list: all channels). Each
 * channel played stops at StreamUrlResolver's integrity read (PlayerTest), after it is the player's
 * channel and URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Player5Test {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    /** Channels 11, 12 and 13 of the list Home, none turned on before (Player6Test.start). */
    @Before
    public void startWithChannels() throws Exception {
        Player6Test.start(server, 0, 0, 0);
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
        assertEquals(1, runUntil(() -> activity.getPlayerFragment() != null && url("/live/11.ts").equals(activity.getPlayerFragment().currentUrl)));
        PlayerFragment player = activity.getPlayerFragment();

        // "3" (from the number pad): shown at once, played two seconds after the last digit.
        key(KeyEvent.KEYCODE_NUMPAD_3);
        TextView tvNumber = player.requireView().findViewById(R.id.tvNumber);
        assertEquals(View.VISIBLE, tvNumber.getVisibility());
        assertEquals("3", tvNumber.getText().toString());
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertEquals(url("/live/11.ts"), player.currentUrl);
        assertEquals(1, PlayerTest.stopsIn(() -> ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS))
                + runUntil(() -> url("/live/13.ts").equals(player.currentUrl)));
        assertEquals(13L, (long) player.getCurrentChannelId());
        assertEquals(View.GONE, tvNumber.getVisibility());

        // Up plays the next channel, going round after the last; down the previous one.
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(1, runUntil(() -> url("/live/11.ts").equals(player.currentUrl)));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(1, runUntil(() -> url("/live/13.ts").equals(player.currentUrl)));

        // A number past the list's end plays nothing.
        key(KeyEvent.KEYCODE_9);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(url("/live/13.ts"), player.currentUrl);
        assertEquals(View.GONE, tvNumber.getVisibility());
    }

    /**
     * Menu shows the control panel over the channel played; Favourite reads the channel through
     * ChannelForPlayerLoader for SetChannelFavoriteContinuation (under Robolectric the loader's
     * integrity read, the app's classes.dex, throws first, so the row keeps its value), Channels opens the channel list, Settings the
     * settings screen, Search the search screen; each click hides
     * the panel; Back hides it too.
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
        assertTrue(Channels5Test.thrownBy(Player7Test.loaderStop(controlPanel.findViewById(R.id.btnFavorite)::performClick,
                PlayerFragment.class.getName()), ChannelForPlayerLoader.class));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controlPanel.getVisibility());
        assertEquals(0L, TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().compileStatement("SELECT is_favorite FROM channels WHERE id = 12").simpleQueryForLong());

        // Channels (OnChannelsListClickedReference) opens the channel list over the player; Settings
        // (PlayerSettingsClickAction) opens the settings screen.
        key(KeyEvent.KEYCODE_MENU);
        controlPanel.findViewById(R.id.btnChannels).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controlPanel.getVisibility());
        assertTrue(activity.getPlayerHostFragment().isChannelsVisible());
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(activity.getPlayerHostFragment().isChannelsVisible());
        key(KeyEvent.KEYCODE_MENU);
        controlPanel.findViewById(R.id.btnSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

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
     * A past programme opened through the navigator goes to the player with the catch-up URL that
     * the playlist's catch-up type (auto: utc and lutc parameters) builds; it stops at
     * StreamUrlResolver's integrity read, so the server is never asked for it and no error shows.
     */
    @Test
    public void catchupProgrammeStopsAtResolveWithItsCatchupUrl() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("UPDATE playlists SET catchup_type = 2 WHERE id = 1");
        long start = System.currentTimeMillis() / 1000 - 7200;
        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, new CatchupInfo(start, start + 3600, 0));
        assertEquals(1, runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().currentUrl != null));
        PlayerFragment player = activity.getPlayerFragment();
        assertTrue(player.currentUrl, player.currentUrl.startsWith(url("/live/12.ts") + "?utc=" + start + "&lutc="));
        assertTrue(PlayerFragment.isCatchupMode(player));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, player.requireView().findViewById(R.id.groupError).getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    private void key(int keyCode) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private static int runUntil(BooleanSupplier done) throws InterruptedException {
        return PlayerTest.runUntil(done);
    }
}
