package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * The player's Audio offset button (AudioOffsetClickedReference) opens the options of the channel
 * being played, where its audio offset is typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Player8Test {
    private final MockWebServer server = new MockWebServer();
    private SupportSQLiteDatabase db;

    @Before
    public void startServer() throws Exception {
        db = Player6Test.start(server, 0, 0, 0);
        db.execSQL("UPDATE channels SET audio_offset = 2500 WHERE id = 12");
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    /**
     * Channel 12 played from the home list; Menu, then Audio offset: the panel hides and the
     * channel's options open; their read of its offset stops at ChannelForPlayerLoader's integrity
     * read (Channels8Test), so no offset shows and none can be saved.
     */
    @Test
    public void audioOffsetButtonOpensThePlayingChannelsOptions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        Channels5Test.waitFor(() -> list.getChildCount() == 3);
        // Its read stops at ChannelForPlayerLoader's integrity read (PlayerTest); the player keeps the channel.
        PlayerTest.playStop(list.getChildAt(1)::performClick);
        PlayerFragment player = activity.getPlayerFragment();
        assertEquals(12L, (long) player.getCurrentChannelId());
        View controlPanel = player.requireView().findViewById(R.id.controlPanel);

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertEquals(View.VISIBLE, controlPanel.getVisibility());
        controlPanel.findViewById(R.id.btnAudioOffset).performClick();
        Channels5Test.waitFor(() -> controlPanel.getVisibility() == View.GONE);
        assertEquals(View.GONE, controlPanel.getVisibility());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelOptionsActivity.class.getName(), intent.getComponent().getClassName());
        ChannelOptionsActivity options = Channels8Test.open(intent);
        assertEquals(12L, options.getArgs().channelId);
        assertEquals("", ((EditText) options.findViewById(R.id.etAudioOffset)).getText().toString());
        assertFalse(options.findViewById(R.id.btnSaveAudioOffset).hasOnClickListeners());
    }
}
