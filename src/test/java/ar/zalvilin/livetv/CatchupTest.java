package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.CatchupInfo;
import unnamed.LiveTvNavigatorImpl;
import unnamed.ProgramEntry;

/**
 * Behind the checks (BehindChecks), the playing channel's programmes and its catch-up: with the
 * channel list open, the programmes of the playing channel (bound to a guide channel) show beside
 * it and the control panel's info names the programme airing now; a past programme opened as the
 * guide opens it plays the catch-up URL of the channel's catch-up type, from its stored position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.player")
public class CatchupTest {
    private final MockWebServer server = new MockWebServer();
    private SupportSQLiteDatabase db;
    private final long now = System.currentTimeMillis() / 1000;

    /** Channel 12 is bound to the guide channel news.tv, whose programmes are stored. */
    @Before
    public void startServer() throws Exception {
        db = PlayerTest.start(server, 0, 0, 0);
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (7, 'news.tv', '', NULL)");
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (12, 7, 0)");
        TvgProgramsDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        TvgProgramsDatabase.instance.programDao().insertPrograms(java.util.List.of(
                new ProgramEntry(0L, 7L, now - 600, now + 600, "Evening news", "Today", 12, 5),
                new ProgramEntry(0L, 7L, now + 600, now + 1800, "Weather", "Tomorrow", 12, 5)));
    }

    @After
    public void tearDown() throws Exception {
        TvgProgramsDatabase.instance.close();
        TvgProgramsDatabase.instance = null;
        PlayerTest.stop(server);
    }

    @Test
    public void channelListShowsThePlayingChannelsProgrammesAndTheInfoTheOneAiringNow() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerTest.openFromHome(activity, 1);
        PlayerTest.runUntil(() -> activity.getPlayerFragment().isPlaybackReady());
        PlayerFragment player = activity.getPlayerFragment();
        TextView details = player.requireView().findViewById(R.id.tvCurrentProgramDetails);
        PlayerTest.runUntil(() -> details.getText().length() > "Channel 12".length());
        assertEquals("Channel 12  " + DateFormat.format("HH:mm", (now - 600) * 1000) + " - " + DateFormat.format("HH:mm", (now + 600) * 1000),
                details.getText().toString());

        PlayerHostFragment host = activity.getPlayerHostFragment();
        PlayerHostFragment.handleKeyEvent(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, host.requireView().findViewById(R.id.containerPlayerChannels).getVisibility());
        PlayerProgramsFragment programs = (PlayerProgramsFragment) host.getChildFragmentManager().findFragmentById(R.id.containerPlayerPrograms);
        PlayerTest.runUntil(() -> programs.programs.size() == 2);
        assertTrue(programs.programs.get(0).isLiveNow());
        RecyclerView grid = programs.requireView().findViewById(R.id.vgvPrograms);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 540);
        assertEquals(2, grid.getChildCount());
        // A click on a programme closes the programmes.
        grid.getChildAt(1).performClick();
        assertEquals(View.GONE, programs.requireView().getVisibility());
    }

    /**
     * The playlist's catch-up type auto: the programme plays at the channel's URL with utc and lutc,
     * from the position stored for it (PositionQueryCoroutine); at its end the position is dropped
     * (DeletePositionContinuation). Channel 13's catch-up stream is refused: ProcessErrorCoroutine
     * asks the channel for a fallback URL (only Flussonic TTV streams have one, looked up at an
     * address the code names, which no run calls) and shows the error.
     */
    @Test
    public void catchupPlaysFromTheStoredPositionAndDropsItAtTheEnd() throws Exception {
        db.execSQL("UPDATE playlists SET catchup_type = 2 WHERE id = 1");
        db.execSQL("UPDATE channels SET url = ? WHERE id = 13", new Object[]{server.url("/missing/13.ts").toString()});
        long start = System.currentTimeMillis() / 1000 - 7200;
        db.execSQL("INSERT INTO last_played_positions (channel_id, program_start_seconds, position_ms, last_update_time) VALUES (12, ?, 2000, ?)",
                new Object[]{start, System.currentTimeMillis()});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, new CatchupInfo(start, start + 3600, 0));
        PlayerTest.runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().isPlaybackReady());
        PlayerFragment player = activity.getPlayerFragment();
        assertTrue(PlayerFragment.isCatchupMode(player));
        assertTrue(player.currentUrl, player.currentUrl.startsWith(server.url("/live/12.ts") + "?utc=" + start + "&lutc="));
        PlayerTest.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED);
        // Resumed at 2 s of the 4 s stream: about 50 of its 100 frames go to the decoder.
        int frames = player.player.getVideoDecoderCounters().inputBufferCount;
        assertTrue("frames decoded: " + frames, frames > 0 && frames < 75);
        PlayerTest.runUntil(() -> AddPlaylistTest.rows("SELECT COUNT(*) FROM last_played_positions").equals("0\n"));

        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 13, TvGuideChannelsListFragment.ALL_CHANNELS, new CatchupInfo(start, start + 3600, 0));
        View groupError = player.requireView().findViewById(R.id.groupError);
        PlayerTest.runUntil(() -> groupError.getVisibility() == View.VISIBLE);
        assertEquals("Playback error: code 404", ((TextView) player.requireView().findViewById(R.id.tvError)).getText().toString());
        assertTrue(player.currentUrl, player.currentUrl.startsWith(server.url("/missing/13.ts") + "?utc=" + start + "&lutc="));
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
