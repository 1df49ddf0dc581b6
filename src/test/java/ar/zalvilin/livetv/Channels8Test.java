package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.Channels5Test.failureOf;
import static ar.zalvilin.livetv.Channels5Test.thrownBy;
import static ar.zalvilin.livetv.Channels5Test.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ClearRecentChannelsCoroutine;
import unnamed.ChannelForPlayerLoader;
import unnamed.ResetAudioOffsetCoroutine;
import unnamed.ResetDisplayModeCoroutine;
import unnamed.ResetWatchTimeCoroutine;
import unnamed.SetClosedCaptionsSelectionCoroutine;
import unnamed.SetUserTvgIdCoroutine;

/**
 * The channel options opened by a long click on Football in the home list: its row is read through
 * ChannelForPlayerLoader, which stops first; the controls that need no read start the channel's
 * jobs. Each job stops at its first integrity read under Robolectric (the app's classes.dex or its
 * native library, which the test lacks), so the row keeps its values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Channels8Test {
    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static String column(SupportSQLiteDatabase db, String column, long channelId) {
        try (Cursor cursor = db.query("SELECT " + column + " FROM channels WHERE id = ?", new Object[]{channelId})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** Football's options, opened by a long click in the home list. */
    static ChannelOptionsActivity options() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        waitFor(() -> list.getChildCount() >= 3);
        View football = list.getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        return open(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Opens the channel options of intent; their one read of the channel (the row's fields,
     * favourite and blocked among them) goes through ChannelForPlayerLoader, whose integrity read
     * (the app's classes.dex, which the test apk lacks) ends Room's query thread.
     */
    static ChannelOptionsActivity open(Intent intent) throws InterruptedException {
        ChannelOptionsActivity[] options = new ChannelOptionsActivity[1];
        for (Throwable stop : Player7Test.loaderStops(() -> options[0] = Robolectric.buildActivity(ChannelOptionsActivity.class, intent).setup().get(),
                ChannelOptionsActivity.class.getName(), 1)) {
            assertTrue(thrownBy(stop, ChannelForPlayerLoader.class));
        }
        return options[0];
    }

    /**
     * The row's custom name, audio offset, display mode, external player, favourite and blocked flags
     * are read through ChannelForPlayerLoader, which stops first: none shows, no display mode is
     * offered, and the controls that store them get no job.
     */
    @Test
    public void channelsRowStopsAtTheLoadersIntegrityRead() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET custom_name = 'Futbol', audio_offset = 200, display_mode = 3, use_external_player = 1, is_favorite = 1, is_blocked = 1 WHERE id = 21");
        ChannelOptionsActivity options = options();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) options.findViewById(R.id.etCustomName)).getText().toString());
        assertEquals("", ((EditText) options.findViewById(R.id.etAudioOffset)).getText().toString());
        assertEquals(0, ((RadioGroup) options.findViewById(R.id.rgDisplayMode)).getChildCount());
        assertFalse(((CheckBox) options.findViewById(R.id.cbExternalPlayer)).isChecked());
        assertFalse(((CheckBox) options.findViewById(R.id.btnFavorite)).isChecked());
        assertFalse(((CheckBox) options.findViewById(R.id.cbBlocked)).isChecked());
        assertFalse(options.findViewById(R.id.btnSaveCustomName).hasOnClickListeners());
        assertFalse(options.findViewById(R.id.btnSaveAudioOffset).hasOnClickListeners());
    }

    /**
     * Forget the subtitles choice, the resets of all channels' watch time, display modes and audio
     * offsets, and Clear recent channels.
     */
    @Test
    public void buttonsStartTheirJobs() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET closed_captions_selection = '2|0|0', watch_time = 50, display_mode = 3, audio_offset = 200 WHERE id = 21");
        ChannelOptionsActivity options = options();
        // Turned on after the start, which would otherwise play it.
        db.execSQL("UPDATE channels SET last_turn_on_time = 7 WHERE id = 21");

        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnClearClosedCaptions)::performClick), SetClosedCaptionsSelectionCoroutine.class));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnResetWatchTime)::performClick), ResetWatchTimeCoroutine.class));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnResetDisplayModes)::performClick), ResetDisplayModeCoroutine.class));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnResetAudioOffsets)::performClick), ResetAudioOffsetCoroutine.class));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnClearRecentChannels)::performClick), ClearRecentChannelsCoroutine.class));
        assertEquals("2|0|0,50,3,200,7", column(db, "closed_captions_selection || ',' || watch_time || ',' || display_mode || ',' || audio_offset || ',' || last_turn_on_time", 21));
    }

    /** A TV guide id typed and saved, from the additional guide source, starts its job. */
    @Test
    public void userTvgIdStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET user_tvg_id = 'old.tv', blocked_tvg_ids = 'football.tv' WHERE id = 21");
        ChannelOptionsActivity options = options();
        ((EditText) options.findViewById(R.id.etUserTvgId)).setText(" football.tv ");
        options.findViewById(R.id.cbUserTvgAdditional).performClick();

        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnSaveUserTvgId)::performClick), SetUserTvgIdCoroutine.class));
        assertEquals("old.tv|football.tv", column(db, "user_tvg_id || '|' || blocked_tvg_ids", 21));
    }
}
