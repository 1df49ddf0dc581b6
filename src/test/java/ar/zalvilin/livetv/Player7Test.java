package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.preference.PreferenceManager;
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
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import android.database.Cursor;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import unnamed.CatchupInfo;
import unnamed.LiveTvNavigatorImpl;
import unnamed.PositionQueryCoroutine;
import unnamed.SetClosedCaptionsSelectionCoroutine;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ProgramEntry;

/**
 * The player's programmes overlay: with the channel list open, PlayerProgramsFragment shows the
 * programmes of the playing channel (bound to a guide channel), read from TvgPrograms.db; a click on
 * one closes them.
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

    @Test
    public void channelListShowsThePlayingChannelsProgrammes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, null);
        runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().currentUrl != null);
        assertEquals(12L, (long) activity.getPlayerFragment().getCurrentChannelId());
        PlayerHostFragment host = activity.getPlayerHostFragment();
        PlayerHostFragment.handleKeyEvent(host, KeyEvent.KEYCODE_DPAD_CENTER);
        PlayerProgramsFragment programs = (PlayerProgramsFragment) host.getChildFragmentManager().findFragmentById(R.id.containerPlayerPrograms);
        runUntil(() -> programs.programs.size() == 2);
        long now = System.currentTimeMillis() / 1000;
        assertTrue(programs.programs.get(0).isActiveAt(now));
        RecyclerView grid = programs.requireView().findViewById(R.id.vgvPrograms);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 540);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.VISIBLE, host.requireView().findViewById(R.id.containerPlayerChannels).getVisibility());

        // A click on a programme closes the programmes.
        grid.getChildAt(1).performClick();
        assertEquals(View.GONE, programs.requireView().getVisibility());
    }

    /**
     * A channel opened from the home screen: LoadChannelAndProgramsCoroutine reads it and its
     * programmes, the control panel names it and the programme airing now, and its stored audio
     * offset shifts the player's audio sink.
     */
    @Test
    public void playedChannelShowsItsProgrammeAndTakesItsAudioOffset() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, null);
        runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().playerViewModel().getSelectedChannel().getValue() != null);
        PlayerFragment player = activity.getPlayerFragment();
        assertEquals(12L, player.playerViewModel().getSelectedChannel().getValue().getChannel().getId());
        String details = ((TextView) player.requireView().findViewById(R.id.tvCurrentProgramDetails)).getText().toString();
        assertTrue(details, details.startsWith("Channel 12  ") && details.contains(" - "));
        assertEquals(2500, player.audioOffsetMs);
        runUntil(() -> player.audioSink != null);
        assertEquals(2500, player.audioSink.offsetMs);
    }

    /**
     * A past programme opened through the navigator resumes where it was left: the player asks
     * PositionQueryCoroutine for the stored position. Its integrity read (a key from the app's native
     * library, which this tree does not hold) stops the query, so the player is not sought and the
     * stored position stays.
     */
    @Test
    public void catchupResumeStopsAtThePositionQuerysIntegrityRead() throws Exception {
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE playlists SET catchup_type = 2 WHERE id = 1");
        long start = System.currentTimeMillis() / 1000 - 7200;
        db.execSQL("INSERT INTO last_played_positions (channel_id, program_start_seconds, position_ms, last_update_time) VALUES (12, ?, 600000, ?)",
                new Object[]{start, System.currentTimeMillis()});
        List<Throwable> stops = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> stops.add(error));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, new CatchupInfo(start, start + 3600, 0));
            runUntil(() -> activity.getPlayerFragment() != null && PlayerFragment.isCatchupMode(activity.getPlayerFragment())
                    && stops.stream().anyMatch(Player7Test::stoppedInPositionQuery));
            assertEquals(0L, activity.getPlayerFragment().player.getCurrentPosition());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        try (Cursor cursor = db.query("SELECT position_ms FROM last_played_positions WHERE channel_id = 12")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(600000L, cursor.getLong(0));
        }
    }

    /**
     * The control panel's Subtitles button turns the stream's subtitles off and stores the
     * channel's choice through SetClosedCaptionsSelectionCoroutine, whose integrity read (the app's
     * classes.dex, which Robolectric's apk lacks) stops it: the row keeps its stored subtitle track.
     */
    @Test
    public void subtitlesChoiceStopsAtItsStoresIntegrityRead() throws Exception {
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE channels SET closed_captions_selection = '2|0|0' WHERE id = 12");
        List<Throwable> stops = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> stops.add(error));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveTvNavigatorImpl.INSTANCE.openChannel(activity, 12, TvGuideChannelsListFragment.ALL_CHANNELS, null);
            runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().player != null);
            PlayerFragment player = activity.getPlayerFragment();
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
            assertTrue(player.isControlPanelShown());
            player.requireView().findViewById(R.id.btnClosedCaptions).performClick();
            DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.player.getTrackSelector();
            assertTrue(trackSelector.getParameters().getRendererDisabled(2));
            runUntil(() -> stops.stream().anyMatch(error -> stoppedIn(error, SetClosedCaptionsSelectionCoroutine.class)));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        try (Cursor cursor = db.query("SELECT closed_captions_selection FROM channels WHERE id = 12")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("2|0|0", cursor.getString(0));
        }
    }

    private static boolean stoppedInPositionQuery(Throwable error) {
        return error instanceof UnsatisfiedLinkError && stoppedIn(error, PositionQueryCoroutine.class);
    }

    private static boolean stoppedIn(Throwable error, Class<?> job) {
        for (StackTraceElement element : error.getStackTrace()) {
            if (element.getClassName().equals(job.getName())) {
                return true;
            }
        }
        return false;
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
