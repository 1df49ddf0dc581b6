package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import unnamed.ActiveChannelViewModel;
import unnamed.SetAudioDecoderPriorityCoroutine;

/** The channel options pages read and write the channel through ChannelRepository2's view models. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Repos4Test {
    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Object priority(SupportSQLiteDatabase db, long channelId) {
        try (Cursor cursor = db.query("SELECT audio_decoder_priority FROM channels WHERE id = ?", new Object[]{channelId})) {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
    }

    /**
     * A long click in the home list opens the channel's options; their audio decoder priority page
     * shows the priority stored in the channel's row (ProgramGuideViewModel over
     * ChannelRepository2.getChannel). Storing another starts SetAudioDecoderPriorityCoroutine,
     * whose integrity read (the app's classes.dex, which the test apk lacks) throws before its
     * database step: under Robolectric the row keeps its priority.
     */
    @Test
    public void audioDecoderPriorityPageShowsAndStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET audio_decoder_priority = 2 WHERE id = 21");
        // The rows take their logos from the playlist: the app's logos setting (AppSettings, whose
        // start reads the app's classes.dex) stays unread.
        db.execSQL("UPDATE playlists SET logos_priority = 2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        waitFor(() -> list.getChildCount() >= 3);
        View football = list.getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelOptionsActivity.class.getName(), intent.getComponent().getClassName());

        ChannelOptionsActivity options = Channels8Test.open(intent);
        options.findViewById(R.id.btnAudioDecoderPriority).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText priority = (EditText) options.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> priority.getText().length() > 0);
        assertEquals("2", priority.getText().toString());

        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            // The start's update check ends its own thread with its own check's failure.
            if (!thread.getName().equals("AppUpdateChecker")) {
                failures.add(failure);
            }
        });
        try {
            priority.setText("1");
            priority.onEditorAction(EditorInfo.IME_ACTION_DONE);
            waitFor(() -> !failures.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(1, failures.size());
        boolean fromJob = false;
        for (StackTraceElement element : failures.get(0).getStackTrace()) {
            fromJob |= element.getClassName().equals(SetAudioDecoderPriorityCoroutine.class.getName());
        }
        assertTrue(fromJob);
        assertEquals(2L, priority(db, 21));
    }

    /**
     * The channel options' video decoder priority page takes the channel from the first commit's
     * ActiveChannelViewModel (made by ChannelOptionsViewModelFactory for this page), whose first
     * read, the channel's group options, stops at its integrity read (the app's classes.dex) as the
     * page opens: neither the stored priority nor VideoDecoderPriorityUpdate is reached.
     */
    @Test
    public void videoDecoderPriorityPageStopsAtItsViewModelsRead() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET video_decoder_priority = 3 WHERE id = 21");
        // As in the audio page's test: the app's logos setting stays unread.
        db.execSQL("UPDATE playlists SET logos_priority = 2");
        ChannelOptionsActivity options = Channels8Test.options();
        options.findViewById(R.id.btnVideoDecoderPriority).performClick();
        RuntimeException stop = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(Channels5Test.thrownBy(stop, ActiveChannelViewModel.class));
        assertEquals(3L, Channels5Test.column(db, "video_decoder_priority", 21));
    }
}
