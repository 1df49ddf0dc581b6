/*
 * Drives a playing channel only through key events sent to MainActivity and clicks on the player's
 * views, checking after each step which channel's stream the player is on. Setup writes an audio
 * offset of 2500 for channel 12 before the activity starts, so the offset check needs no later
 * write. The helpers hold the waits every step shares: playing blocks until the expected URL is
 * ready, click opens the panel before pressing a button, and key fails the test if the activity
 * does not handle the key.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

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

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.SetChannelFavoriteContinuation;
import unnamed.SetClosedCaptionsSelectionCoroutine;

/**
 * Behind the checks (BehindChecks), a channel of the home list playing: switching channels with the
 * remote (a typed number, up and down, the channel list over the player), and the control panel
 * (Menu): favourite, subtitles off and on, audio offset, search and settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.player")
public class PlayerControlsTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Built in setup after the rows exist, so its home list loads the three channels.
     */
    private MainActivity activity;

    /** Channels 11, 12 and 13 of the list Home, none turned on before (PlayerTest.start). */
    @Before
    public void startWithChannels() throws Exception {
        PlayerTest.start(server, 0, 0, 0).execSQL("UPDATE channels SET audio_offset = 2500 WHERE id = 12");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        PlayerTest.stop(server);
    }

    @Test
    public void typedNumberUpDownAndTheChannelListSwitchChannels() throws Exception {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        // Three rows means the home list has loaded; clicking earlier could hit a missing child.
        PlayerTest.runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        PlayerFragment player = playing(11);

        // "3" (from the number pad): shown at once, played two seconds after the last digit.
        key(KeyEvent.KEYCODE_NUMPAD_3);
        TextView tvNumber = player.requireView().findViewById(R.id.tvNumber);
        assertEquals(View.VISIBLE, tvNumber.getVisibility());
        assertEquals("3", tvNumber.getText().toString());
        assertEquals(11L, (long) player.getCurrentChannelId());
        // Two seconds on the main looper's clock is the delay after the last digit; number 3 is
        // the third channel, 13, since numbers count from 1.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        playing(13);
        assertEquals(View.GONE, tvNumber.getVisibility());

        // Up plays the next channel, going round after the last; down the previous one.
        key(KeyEvent.KEYCODE_DPAD_UP);
        // From 13, the last of three, up wraps to 11; down from 11 then wraps back to 13.
        playing(11);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        playing(13);

        // A number past the list's end plays nothing.
        key(KeyEvent.KEYCODE_9);
        // Nine is past the three channels; after the delay, the real sleep and the second idle let
        // any background load finish before checking that 13 is still on.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(13L, (long) player.getCurrentChannelId());
        assertEquals(View.GONE, tvNumber.getVisibility());

        // OK opens the channel list over the player, numbered as typed numbers count; a click plays
        // the channel and closes it.
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        assertTrue(host.isChannelsVisible());
        RecyclerView channels = host.requireView().findViewById(R.id.containerPlayerChannels).findViewById(R.id.vgvChannels);
        PlayerTest.runUntil(() -> channels.getChildCount() == 3);
        // Row index 1 is labelled 2, the number that would be typed to reach channel 12.
        assertEquals("2. Channel 12", ((TextView) channels.getChildAt(1).findViewById(R.id.tvChannel)).getText().toString());
        channels.getChildAt(1).performClick();
        // Checked right after the click, with no idle in between, so the list hides within the
        // click itself.
        assertFalse(host.isChannelsVisible());
        playing(12);
    }

    /**
     * Menu shows the control panel over the channel played (Back hides it; each button's click hides
     * it too): Favourite, Subtitles, Audio offset, Channels, Settings and Search.
     */
    @Test
    public void controlPanelButtonsAct() throws Exception {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        PlayerTest.runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        PlayerFragment player = playing(12);
        View controlPanel = player.requireView().findViewById(R.id.controlPanel);
        key(KeyEvent.KEYCODE_MENU);
        // One Menu press shows the panel at once with focus on Favourite.
        assertEquals(View.VISIBLE, controlPanel.getVisibility());
        assertTrue(controlPanel.findViewById(R.id.btnFavorite).hasFocus());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, controlPanel.getVisibility());

        // Favourite: the channel read through ChannelForPlayerLoader (not a favourite) goes to
        // SetChannelFavoriteContinuation, whose inline check of the app's bytes (no switch) ends its
        // thread; its store is ChannelOptionsTest's.
        assertTrue(PlaylistGroupsTest.thrownBy(CatchupTest.loaderStop(() -> click(controlPanel, R.id.btnFavorite),
                SetChannelFavoriteContinuation.class.getName()), SetChannelFavoriteContinuation.class));
        // The panel is hidden by the click whatever the favourite step does afterwards.
        assertEquals(View.GONE, controlPanel.getVisibility());

        // Subtitles: the text renderer off, then on again with the stream's first subtitle track; each
        // goes on to SetClosedCaptionsSelectionCoroutine (its inline check as above).
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.player.getTrackSelector();
        // Takes the first renderer of text type; unlike PlaybackChoicesTest.renderer, its track
        // groups are not checked.
        int text = 0;
        while (player.player.getRendererType(text) != C.TRACK_TYPE_TEXT) {
            text++;
        }
        CatchupTest.loaderStop(() -> click(controlPanel, R.id.btnClosedCaptions), SetClosedCaptionsSelectionCoroutine.class.getName());
        // The first click turns subtitles off by disabling that renderer; the second clears the
        // flag again.
        assertTrue(trackSelector.getParameters().getRendererDisabled(text));
        CatchupTest.loaderStop(() -> click(controlPanel, R.id.btnClosedCaptions), SetClosedCaptionsSelectionCoroutine.class.getName());
        assertFalse(trackSelector.getParameters().getRendererDisabled(text));

        // Audio offset: the channel's stored offset reached the audio sink; the button opens its options.
        assertEquals(2500, player.audioSink.offsetMs);
        click(controlPanel, R.id.btnAudioOffset);
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelOptionsActivity.class.getName(), options.getComponent().getClassName());
        // The options open for the channel in the player, 12, under the extra key
        // ar.zalvilin.livetv.settings.Args.
        assertEquals(12L, ((ChannelOptionsActivity.Args) options.getSerializableExtra("ar.zalvilin.livetv.settings.Args")).channelId);

        // Channels opens the channel list over the player; Settings the settings; Search the search.
        click(controlPanel, R.id.btnChannels);
        assertTrue(activity.getPlayerHostFragment().isChannelsVisible());
        // Back closes the channel list so the next Menu press opens the panel over the player
        // again.
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(activity.getPlayerHostFragment().isChannelsVisible());
        click(controlPanel, R.id.btnSettings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(controlPanel, R.id.btnSearch);
        // Search is checked by fragment tag, not by a started activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("search") instanceof SearchFragment);
    }

    /** The player plays the channel id, from its stream on the server. */
    private PlayerFragment playing(long id) throws InterruptedException {
        String url = server.url("/live/" + id + ".ts").toString();
        // Waits on the URL as well as readiness, since readiness alone would still hold for the
        // previous channel.
        PlayerTest.runUntil(() -> activity.getPlayerFragment() != null && url.equals(activity.getPlayerFragment().currentUrl)
                && activity.getPlayerFragment().isPlaybackReady());
        assertEquals(id, (long) activity.getPlayerFragment().getCurrentChannelId());
        return activity.getPlayerFragment();
    }

    /** Menu, then the panel's button id; the panel hides. */
    private void click(View controlPanel, int id) {
        key(KeyEvent.KEYCODE_MENU);
        // Menu comes first so each click lands on a shown panel; the idle runs pending main-thread
        // work before the panel is checked as hidden.
        controlPanel.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controlPanel.getVisibility());
    }

    private void key(int keyCode) {
        // dispatchKeyEvent returns true only when the key was handled, so an unhandled key fails
        // the test here.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }
}
