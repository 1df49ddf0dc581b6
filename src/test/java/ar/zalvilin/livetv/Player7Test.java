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

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import android.widget.TextView;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import unnamed.LiveTvNavigatorImpl;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ProgramEntry;

/**
 * The player's programmes overlay: with the channel list open, PlayerProgramsFragment shows the
 * programmes of the channel played (bound to a guide channel), read from TvgPrograms.db; a click on
 * one closes them. The channel's stream stops at StreamUrlResolver's integrity read (PlayerTest).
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
        assertEquals(1, runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().currentUrl != null));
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
     * programmes, the control panel names it and the programme airing now, and the player takes its
     * stored audio offset (for the audio sink, which no player is built to hold: its stream stops at
     * StreamUrlResolver's integrity read).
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
    }

    private static int runUntil(BooleanSupplier done) throws InterruptedException {
        return PlayerTest.runUntil(done);
    }
}
