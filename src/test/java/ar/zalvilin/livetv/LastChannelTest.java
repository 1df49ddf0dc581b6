/*
 * Starts the app with turn-on times 1000, 2000 and 0 for channels 11, 12 and 13, so channel 12 has
 * the latest time and is the one the start should play, while channel 13 is marked for an external
 * player. The single test first waits for that automatic start without any click, then opens
 * channel 13 from the home list and checks two things: that an intent leaves the app, and that the
 * in-app player keeps channel 12. PlayerTest's start and stop helpers bracket each test, supplying
 * server, database and decoders.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;

/**
 * Behind the checks (BehindChecks): the last channel on start (TurnOnMostRecentCoroutine) and the
 * external player. With "start the last channel" on (its default), the app starts playing the
 * channel turned on last, in the list it was turned on from; a channel set to play in an external
 * player is sent to one. The turn-on records are stored as UpdateChannelTurnOnData stores them past
 * its inline check of the app's bytes (no switch), where these tests begin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.player")
public class LastChannelTest {
    /**
     * A fresh server per test instance; PlayerTest.start gives it its dispatcher and starts it,
     * and stop shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    /** Channel 12 was turned on last (from its group News), channel 11 before it, 13 never. */
    @Before
    public void startServer() throws Exception {
        SupportSQLiteDatabase db = PlayerTest.start(server, 1000, 2000, 0);
        // Only channel 12 gets a list to return to; its list type and playlist id are what
        // channelGroupData is compared against below.
        db.execSQL("UPDATE channels SET last_group_type_id = ?, last_group_playlist_id = 1 WHERE id = 12", new Object[]{ChannelListType.GROUP.value});
        db.execSQL("UPDATE channels SET use_external_player = 1 WHERE id = 13");
    }

    @After
    public void tearDown() throws Exception {
        PlayerTest.stop(server);
    }

    /**
     * The start plays channel 12 from its stream; channel 13, set to an external player
     * (use_external_player, as UseExternalPlayerContinuation stores it), goes to one with an
     * ACTION_VIEW intent of its stream and name, and the app's own player goes on with channel 12,
     * which it still names.
     */
    @Test
    public void startPlaysChannelTurnedOnLastAndExternalChannelGoesToAnotherPlayer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is clicked before this wait, so the player fragment can only come from the
        // automatic start.
        PlayerTest.runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().isPlaybackReady());
        PlayerFragment player = activity.getPlayerFragment();
        assertEquals(server.url("/live/12.ts").toString(), player.currentUrl);
        assertEquals(12L, (long) player.getCurrentChannelId());
        assertEquals(new ChannelGroupData(ChannelListType.GROUP, 1, "News"), player.getCurrentItem().channelGroupData);
        assertEquals(View.VISIBLE, activity.getPlayerHostFragment().requireView().getVisibility());
        assertTrue(activity.getPlayerHostFragment().active);

        PlayerTest.openFromHome(activity, 2);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can only
        // capture an effectively final local.
        Intent[] sent = new Intent[1];
        // getNextStartedActivity hands out each recorded intent once, so the loop stops on the
        // first one and keeps it for the checks.
        PlayerTest.runUntil(() -> (sent[0] = application.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, sent[0].getAction());
        assertEquals(server.url("/live/13.ts").toString(), sent[0].getDataString());
        assertEquals("video/*", sent[0].getType());
        assertEquals("Channel 13", sent[0].getStringExtra("title"));
        // The external channel must not replace the URL the app's own player is on.
        assertEquals(server.url("/live/12.ts").toString(), player.currentUrl);
        // The external channel's read of its row and programmes, had the player taken it, is done by now.
        Thread.sleep(500);
        // Running the main looper's queued work after the sleep lets any late result reach the
        // player before the channel id and title are checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12L, (long) player.getCurrentChannelId());
        assertTrue(((TextView) player.requireView().findViewById(R.id.tvCurrentProgramDetails)).getText().toString().startsWith("Channel 12"));
    }
}
