package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.KeyDispatchAction;
import unnamed.StreamUrlResolver;

/**
 * The player: a channel played from the app's start goes to PlayerFragment.startPlayback, which hands
 * its URL to StreamUrlResolver.resolve before any player is built; resolve's first integrity read
 * (the app's classes.dex, which Robolectric's apk lacks, or the signature, which its package lacks,
 * where the start's update check loaded the bytes they share) throws on the main looper, so no
 * ExoPlayer (RenderersFactory2) is built and no request reaches the stream server. The channel list
 * and the remote keys work without a stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlayerTest {
    private final MockWebServer server = new MockWebServer();

    /** Channels 11, 12 and 13 streamed from server, none turned on before (Player6Test.start). */
    @Before
    public void setUp() throws Exception {
        Player6Test.start(server, 0, 0, 0);
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    @Test
    public void channelPlayedFromHomeListStopsAtStreamUrlResolversIntegrityRead() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        runUntil(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        assertEquals(1, runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().currentUrl != null));
        PlayerFragment player = activity.getPlayerFragment();
        assertTrue(activity.getPlayerHostFragment().active);
        assertEquals(server.url("/live/12.ts").toString(), player.currentUrl);
        // Nothing after the stop: no other play, no player, no request.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(player.player);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void channelListHidesItselfAfterNinetySeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        host.showChannels();
        ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
        assertTrue(host.isChannelsVisible());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(host.isChannelsVisible());
        assertTrue(host.channelsHidden);
    }

    @Test
    public void remoteKeysOpenAndCloseChannelList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        new KeyDispatchAction(host, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)).invoke();
        assertTrue(host.isChannelsVisible());
        new KeyDispatchAction(host, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)).invoke();
        assertFalse(host.isChannelsVisible());
    }

    /** Runs action; gives 1 where a play stopped in it at StreamUrlResolver's integrity read, else 0. */
    static int stopsIn(Runnable action) {
        try {
            action.run();
            return 0;
        } catch (RuntimeException stop) {
            if (!Channels5Test.thrownBy(stop, StreamUrlResolver.class)) {
                throw stop;
            }
            // Its first failing read: the apk's classes.dex entry, or the signature where the start's
            // update check, on its own thread, loaded the shared bytes first, or a byte out of the
            // bytes another job's check (the assign page's playlist guide info) left there.
            return 1;
        }
    }

    /**
     * Starts the app (setup's steps); the channel a start plays stops at StreamUrlResolver's
     * integrity read in one of them, and the steps after it still run. Gives the stops.
     */
    static int setup(ActivityController<MainActivity> start) {
        return stopsIn(start::create) + stopsIn(start::start) + stopsIn(() -> start.postCreate(null))
                + stopsIn(start::resume) + stopsIn(start::visible);
    }

    /**
     * Room's queries run on their own threads; the main looper's clock is moved on meanwhile. A play
     * stops there at StreamUrlResolver's integrity read; gives how many plays stopped so.
     */
    static int runUntil(BooleanSupplier done) throws InterruptedException {
        int stops = 0;
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            stops += stopsIn(() -> ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS));
        }
        return stops;
    }
}
