package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.concurrent.TimeUnit;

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
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelForPlayerLoader;

/**
 * Switching channels in the player with the remote: a typed channel number (PlayerChannelNumberRunnable)
 * and up and down, through the list the channel was opened from (the home list: all channels). Each
 * channel played is the player's channel, then stops at ChannelForPlayerLoader's integrity read
 * (PlayerTest), so the player gets no URL.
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
        PlayerTest.runUntil(() -> list.getChildCount() == 3);
        played(list.getChildAt(0)::performClick);
        PlayerFragment player = activity.getPlayerFragment();

        // "3" (from the number pad): shown at once, played two seconds after the last digit.
        key(KeyEvent.KEYCODE_NUMPAD_3);
        TextView tvNumber = player.requireView().findViewById(R.id.tvNumber);
        assertEquals(View.VISIBLE, tvNumber.getVisibility());
        assertEquals("3", tvNumber.getText().toString());
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertEquals(11L, (long) player.getCurrentChannelId());
        played(() -> ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS));
        assertEquals(13L, (long) player.getCurrentChannelId());
        assertEquals(View.GONE, tvNumber.getVisibility());

        // Up plays the next channel, going round after the last; down the previous one.
        played(() -> key(KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(11L, (long) player.getCurrentChannelId());
        played(() -> key(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(13L, (long) player.getCurrentChannelId());

        // A number past the list's end plays nothing.
        key(KeyEvent.KEYCODE_9);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(13L, (long) player.getCurrentChannelId());
        assertEquals(View.GONE, tvNumber.getVisibility());
        assertNull(player.currentUrl);
        assertEquals(0, server.getRequestCount());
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
        PlayerTest.runUntil(() -> list.getChildCount() == 3);
        played(list.getChildAt(1)::performClick);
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
        PlayerTest.runUntil(() -> list.getChildCount() == 3);
        played(list.getChildAt(0)::performClick);

        key(KeyEvent.KEYCODE_DPAD_CENTER);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        assertTrue(host.isChannelsVisible());
        RecyclerView channels = host.requireView().findViewById(R.id.containerPlayerChannels).findViewById(R.id.vgvChannels);
        PlayerTest.runUntil(() -> channels.getChildCount() == 3);
        assertEquals("2. Channel 12", ((TextView) channels.getChildAt(1).findViewById(R.id.tvChannel)).getText().toString());
        played(channels.getChildAt(1)::performClick);
        assertFalse(host.isChannelsVisible());
        assertEquals(12L, (long) activity.getPlayerFragment().getCurrentChannelId());
    }

    private void key(int keyCode) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    /** Runs action; the play it starts stops at ChannelForPlayerLoader's integrity read (PlayerTest). */
    private static void played(Runnable action) throws InterruptedException {
        assertTrue(Channels5Test.thrownBy(PlayerTest.playStop(action), ChannelForPlayerLoader.class));
    }
}
