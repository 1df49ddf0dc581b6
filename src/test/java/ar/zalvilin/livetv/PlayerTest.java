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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.KeyDispatchAction;
import unnamed.ChannelForPlayerLoader;

/**
 * The player: a channel played from the app's start goes to MainActivity.playChannel, which reads it
 * on Room's query thread through ChannelForPlayerLoader before its URL goes to
 * PlayerFragment.startPlayback; the loader's first integrity read (the app's classes.dex, which
 * Robolectric's apk lacks, or the signature, which its package lacks, where the start's update check
 * loaded the bytes they share) ends that thread, so no URL reaches the player, no ExoPlayer
 * (RenderersFactory2) is built and no request reaches the stream server. The channel list and the
 * remote keys work without a stream.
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
    public void channelPlayedFromHomeListStopsAtTheLoadersIntegrityRead() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        runUntil(() -> list.getChildCount() == 3);
        assertTrue(Channels5Test.thrownBy(playStop(list.getChildAt(1)::performClick), ChannelForPlayerLoader.class));
        PlayerFragment player = activity.getPlayerFragment();
        assertTrue(activity.getPlayerHostFragment().active);
        assertEquals(12L, (long) player.getCurrentChannelId());
        // Nothing after the stop: no URL, no player, no request.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(player.currentUrl);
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

    /**
     * Runs action, then the main looper until the play it starts (MainActivity.playChannel) ends
     * Room's query thread at ChannelForPlayerLoader's integrity read; gives that failure.
     */
    static Throwable playStop(Runnable action) throws InterruptedException {
        return Player7Test.loaderStop(action, MainActivity.class.getName());
    }

    /** Room's queries run on their own threads; the main looper's clock is moved on meanwhile. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
