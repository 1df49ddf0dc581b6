package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;


import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import android.widget.TextView;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import unnamed.LiveTvNavigatorImpl;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelForPlayerLoader;
import unnamed.ProgramEntry;

/**
 * The player's programmes overlay and the channel shown: both read the channel played through
 * ChannelForPlayerLoader, whose integrity read stops them under Robolectric, as it stops the
 * channel's play (PlayerTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Player7Test {
    private final MockWebServer server = new MockWebServer();

    /**
     * A later start of the app: AppSettings' first start stores two remote-button actions after its
     * integrity checks, which read the app's classes.dex (Robolectric's apk holds none).
     */
    @Before
    public void startServer() throws Exception {
        // No channel was turned on before, so the app starts on the home screen (and reads no
        // AppSettings there); each test opens channel 12 as the home list does.
        SupportSQLiteDatabase db = Player6Test.start(server, 0, 0, 0);
        // Channel 12 plays with its audio 2.5 seconds later (its stored audio offset).
        db.execSQL("UPDATE channels SET audio_offset = 2500 WHERE id = 12");
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (7, 'news.tv', '', NULL)");
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (12, 7, 0)");
        TvgProgramsDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        long now = System.currentTimeMillis() / 1000;
        TvgProgramsDatabase.instance.programDao().insertPrograms(java.util.List.of(
                new ProgramEntry(0L, 7L, now - 600, now + 600, "Evening news", "Today", 12, 5),
                new ProgramEntry(0L, 7L, now + 600, now + 1800, "Weather", "Tomorrow", 12, 5)));
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        TvgProgramsDatabase.instance.close();
        TvgProgramsDatabase.instance = null;
        server.shutdown();
    }

    /**
     * With the channel list open, PlayerProgramsFragment reads the playing channel for its guide
     * channel through ChannelForPlayerLoader (ProgramLookupCoroutine), whose integrity read (the
     * app's classes.dex, which the test apk lacks) throws first: no programme shows.
     */
    @Test
    public void channelListStopsAtTheChannelReadOfItsProgrammes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaderStop(() -> LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, null), "unnamed.LoadChannelAndPrograms");
        assertEquals(12L, (long) activity.getPlayerFragment().getCurrentChannelId());
        PlayerHostFragment host = activity.getPlayerHostFragment();
        assertTrue(Channels5Test.thrownBy(loaderStop(() -> PlayerHostFragment.handleKeyEvent(host, KeyEvent.KEYCODE_DPAD_CENTER),
                PlayerProgramsFragment.class.getName()), ChannelForPlayerLoader.class));
        assertEquals(View.VISIBLE, host.requireView().findViewById(R.id.containerPlayerChannels).getVisibility());
        PlayerProgramsFragment programs = (PlayerProgramsFragment) host.getChildFragmentManager().findFragmentById(R.id.containerPlayerPrograms);
        ShadowLooper.idleMainLooper();
        assertEquals(0, programs.programs.size());
    }

    /**
     * A channel opened from the home screen: LoadChannelAndProgramsCoroutine reads it through
     * ChannelForPlayerLoader, whose integrity read throws first: no channel is selected, the control
     * panel names none and the player keeps no audio offset (its play stops at the loader too,
     * PlayerTest).
     */
    @Test
    public void playedChannelStopsAtItsRead() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Throwable stop = loaderStop(() -> LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, null),
                "unnamed.LoadChannelAndPrograms");
        assertTrue(Channels5Test.thrownBy(stop, ChannelForPlayerLoader.class));
        PlayerFragment player = activity.getPlayerFragment();
        ShadowLooper.idleMainLooper();
        assertNull(player.playerViewModel().getSelectedChannel().getValue());
        assertEquals("", ((TextView) player.requireView().findViewById(R.id.tvCurrentProgramDetails)).getText().toString());
        assertEquals(0, player.audioOffsetMs);
    }

    /**
     * Runs action, then the main looper until a job started from a class named caller... ends its
     * thread with a failure (the start's update check's, on its own thread, left out); gives it.
     */
    static Throwable loaderStop(Runnable action, String caller) throws InterruptedException {
        return loaderStops(action, caller, 1).get(0);
    }

    /** As loaderStop, until count such jobs have ended so; gives their failures. */
    static List<Throwable> loaderStops(Runnable action, String caller, int count) throws InterruptedException {
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            if (!thread.getName().equals("AppUpdateChecker")) {
                failures.add(failure);
            }
        });
        List<Throwable> stops = new ArrayList<>();
        try {
            action.run();
            PlayerTest.runUntil(() -> {
                stops.clear();
                for (Throwable failure : failures) {
                    for (StackTraceElement frame : failure.getStackTrace()) {
                        if (frame.getClassName().startsWith(caller)) {
                            stops.add(failure);
                            break;
                        }
                    }
                }
                return stops.size() >= count;
            });
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        return stops;
    }
}
