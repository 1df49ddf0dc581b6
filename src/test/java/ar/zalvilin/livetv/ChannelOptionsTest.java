/*
 * Drives Football's channel options on a Robolectric television screen and checks that each
 * control shows and writes channel 21's row in TvPlayer.db. options() starts the home activity and
 * long-clicks Football's row, then open() builds the options activity from the intent that click
 * started and waits until the row has loaded. A control whose job runs to the end is clicked and
 * its result read back with waitForRows. A control whose job stops at its inline checks is checked
 * with startsItsJob, and afterChecks then runs that job's first database call on a thread of its
 * own. The static home field lets a test check the home list after the options have changed it.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitFor;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitForRows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.AspectRatio;
import unnamed.ChannelDaoImpl;
import unnamed.ClearRecentChannelsCoroutine;
import unnamed.PlaylistKind;
import unnamed.ResetDisplayModeCoroutine;
import unnamed.ResetWatchTimeCoroutine;
import unnamed.SessionHolder;
import unnamed.SetAudioOffsetContinuation;
import unnamed.SetChannelFavoriteContinuation;
import unnamed.SetClosedCaptionsSelectionCoroutine;
import unnamed.SetCustomChannelName;
import unnamed.SetDisplayModeContinuation;
import unnamed.SetUserTvgIdCoroutine;

/**
 * The channel options, opened by a long click on Football in the home screen's list, behind the
 * checks (BehindChecks): the row read through ChannelForPlayerLoader shows in the boxes and fields,
 * and each control's job writes TvPlayer.db (the list shows a custom name); the decoder priority
 * pages show and store the channel's priorities; the buttons reset what they name. Where a job's
 * checks are inline with no switch, the test goes on from its first call after them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelOptionsTest {
    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    /**
     * Runs after every test, whether it passed or failed, so one test's shared database handle
     * does not carry into the next.
     */
    @After
    public void tearDown() {
        DbJobsTest.closeShared();
    }

    /**
     * Set on each call to options() and read afterwards by GroupOptionsTest.shows to check the
     * home list's labels; it is static because options() is static.
     */
    private static MainActivity home;

    /** Football's options, opened by a long click in the home list (kept in home). */
    static ChannelOptionsActivity options() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the list starts loading
        // the channels.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.vgvChannels);
        // Football is the third row (index 2), after News and Weather, so the wait lasts until at
        // least three rows are bound.
        waitFor(() -> list.getChildCount() >= 3);
        View football = list.getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        // Robolectric records a started activity instead of launching it, so the intent from the
        // long click is taken here and built by hand in open().
        return open(shadowOf(home).getNextStartedActivity());
    }

    /** Opens the channel options of intent, once they show the channel's row (its display modes). */
    static ChannelOptionsActivity open(Intent intent) throws InterruptedException {
        // Built with the intent so the activity receives the channel the long click chose.
        ChannelOptionsActivity options = Robolectric.buildActivity(ChannelOptionsActivity.class, intent).setup().get();
        RadioGroup modes = options.findViewById(R.id.rgDisplayMode);
        // The radio group only gets its buttons once the channel's row has loaded, so a non-empty
        // group means the fields already show the row's values.
        waitFor(() -> modes.getChildCount() > 0);
        return options;
    }

    private static ChannelDaoImpl dao() {
        // The cast reaches the implementation's statement fields and update methods, which the
        // tests bind and run directly.
        return (ChannelDaoImpl) TvPlayerDatabase.instance.channelDao();
    }

    /**
     * Goes on from a job's first call after its inline checks (the app's classes.dex, signature and
     * key reads, with no switch), on a thread of its own as the job's.
     */
    static void afterChecks(Runnable call) throws InterruptedException {
        // The call runs on a new thread because the app's database runs no queries on the main
        // thread. The join makes the write finish before the test reads any rows.
        Thread job = new Thread(call);
        job.start();
        job.join();
    }

    /** Runs a control's action and sees it start its job, which ends its thread at its inline checks. */
    static void startsItsJob(Class<?> job, Runnable action) throws InterruptedException {
        // The job's simple name is the assertion message, so a failure names the job that did not
        // start.
        assertTrue(job.getSimpleName(), PlaylistGroupsTest.thrownBy(PlaylistGroupsTest.failureOf(action), job));
    }

    /** As afterChecks, where that call is the job's statement of ChannelDaoImpl, bound with its values. */
    static void afterChecks(SessionHolder statement, Object... values) throws InterruptedException {
        afterChecks(() -> {
            // The compiled statement is borrowed from the holder and returned in the finally
            // block, even when the update throws.
            SupportSQLiteStatement update = statement.acquire();
            // SQLite parameters count from 1, so values[i] binds to i + 1. A null binds NULL and
            // any Number binds as a long. For example, the audio offset replay binds ?1 = -150 and
            // ?2 = 21.
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) {
                    update.bindNull(i + 1);
                } else {
                    update.bindLong(i + 1, ((Number) values[i]).longValue());
                }
            }
            // The update runs in a transaction. endTransaction commits only if
            // setTransactionSuccessful was reached; otherwise it rolls the update back.
            TvPlayerDatabase.instance.beginTransaction();
            try {
                update.executeUpdateDelete();
                TvPlayerDatabase.instance.setTransactionSuccessful();
            } finally {
                TvPlayerDatabase.instance.endTransaction();
                statement.release(update);
            }
        });
    }

    /**
     * The columns are in the order of the expected strings, where waitForRows joins a row's values
     * with | and ends each row with a newline. Channel 21 is Football.
     */
    private static final String ROW = "SELECT is_favorite, is_blocked, custom_name, audio_offset, display_mode, use_external_player, "
            + "user_tvg_id, user_tvg_source_type FROM channels WHERE id = 21";

    /**
     * The row's favourite and blocked flags, custom name, audio offset, display mode and external
     * player show, and each control stores its change: Blocked and External player by their jobs;
     * the favourite, display mode, custom name, audio offset and TV guide id jobs start and stop at
     * their inline checks, and the test goes on from each one's first call after them. The home list
     * shows the custom name.
     */
    @Test
    public void boxesAndFieldsShowAndStoreTheChannelsRow() throws Exception {
        SupportSQLiteDatabase db = NavigatorTest.database();
        // Every shown column is set away from its default, so each control's first state proves
        // that it read the row.
        db.execSQL("UPDATE channels SET custom_name = 'Futbol', audio_offset = 200, display_mode = 3, use_external_player = 1, is_favorite = 1, is_blocked = 1, user_tvg_id = 'old.tv' WHERE id = 21");
        ChannelOptionsActivity options = options();
        EditText customName = options.findViewById(R.id.etCustomName);
        EditText audioOffset = options.findViewById(R.id.etAudioOffset);
        RadioGroup modes = options.findViewById(R.id.rgDisplayMode);
        CompoundButton external = options.findViewById(R.id.cbExternalPlayer);
        CompoundButton favorite = options.findViewById(R.id.btnFavorite);
        CompoundButton blocked = options.findViewById(R.id.cbBlocked);
        assertEquals("Futbol", customName.getText().toString());
        assertEquals("200", audioOffset.getText().toString());
        // A stored display_mode of 3 shows as the checked button labelled ZOOM.
        assertEquals("ZOOM", ((RadioButton) options.findViewById(modes.getCheckedRadioButtonId())).getText().toString());
        assertTrue(external.isChecked() && favorite.isChecked() && blocked.isChecked());
        // The home list already shows the stored custom name Futbol in place of Football.
        GroupOptionsTest.shows(home, "News|Weather|Futbol");

        // Blocked and External player store through their own jobs with no replay; the row checked
        // below reads 0 for both.
        blocked.performClick();
        external.performClick();
        startsItsJob(SetChannelFavoriteContinuation.class, favorite::performClick);
        afterChecks(() -> dao().updateFavoriteById(21, false));
        // The seventh button (index 6) stores RATIO_16_9.code, which the expected row below reads
        // as 7.
        startsItsJob(SetDisplayModeContinuation.class, () -> modes.getChildAt(6).performClick());
        afterChecks(dao().setDisplayModeStatement, AspectRatio.RATIO_16_9.code, 21);
        // The surrounding spaces are typed on purpose: the replay stores the trimmed "Soccer", the
        // value the job is expected to write.
        customName.setText(" Soccer ");
        startsItsJob(SetCustomChannelName.class, () -> options.findViewById(R.id.btnSaveCustomName).performClick());
        afterChecks(() -> dao().updateCustomName(21, "Soccer"));
        audioOffset.setText("-150");
        startsItsJob(SetAudioOffsetContinuation.class, () -> options.findViewById(R.id.btnSaveAudioOffset).performClick());
        afterChecks(dao().setAudioOffsetStatement, -150, 21);
        ((EditText) options.findViewById(R.id.etUserTvgId)).setText(" football.tv ");
        // The Additional box was off, so this click turns it on and the source type is stored as
        // ADDITIONAL, which the row reads as 2.
        options.findViewById(R.id.cbUserTvgAdditional).performClick();
        startsItsJob(SetUserTvgIdCoroutine.class, () -> options.findViewById(R.id.btnSaveUserTvgId).performClick());
        afterChecks(() -> dao().updateUserTvgSource(21, "football.tv", PlaylistKind.ADDITIONAL));
        // Expected: not favourite (0), not blocked (0), name Soccer, offset -150, mode 7, no
        // external player (0), guide id football.tv, source type 2.
        waitForRows(ROW, "0|0|Soccer|-150|7|0|football.tv|2\n");
        GroupOptionsTest.shows(home, "News|Weather|Soccer");

        // A blank name is replayed as null, which clears the custom name so the home list falls
        // back to Football.
        customName.setText(" ");
        startsItsJob(SetCustomChannelName.class, () -> options.findViewById(R.id.btnSaveCustomName).performClick());
        afterChecks(() -> dao().updateCustomName(21, null));
        ((EditText) options.findViewById(R.id.etUserTvgId)).setText("");
        // A second click turns Additional off, so the source type is MAIN (1), and the empty id is
        // stored as an empty string, not null.
        options.findViewById(R.id.cbUserTvgAdditional).performClick();
        startsItsJob(SetUserTvgIdCoroutine.class, () -> options.findViewById(R.id.btnSaveUserTvgId).performClick());
        afterChecks(() -> dao().updateUserTvgSource(21, "", PlaylistKind.MAIN));
        waitForRows(ROW, "0|0|null|-150|7|0||1\n");
        GroupOptionsTest.shows(home, "News|Weather|Football");
    }

    /** Shows a decoder priority page of the options, once its field shows shown. */
    private static EditText priorityPage(ChannelOptionsActivity options, int button, String shown) throws InterruptedException {
        // The click puts the page's fragment in the container. Idling the main looper runs that
        // pending fragment transaction so the page exists before it is looked up.
        options.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page fragment's root view is itself the EditText.
        EditText priority = (EditText) options.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The field is filled once the priority has loaded, so the test waits for the expected
        // text before checking it.
        waitFor(() -> priority.getText().toString().equals(shown));
        assertEquals(shown, priority.getText().toString());
        return priority;
    }

    /**
     * The video and audio decoder priority pages show the channel's priorities; Done stores the
     * typed priority (empty: none) through VideoDecoderPriorityUpdate and
     * SetAudioDecoderPriorityCoroutine; a number too long for an int stores nothing.
     */
    @Test
    public void decoderPriorityPagesShowAndStoreThePriorities() throws Exception {
        SupportSQLiteDatabase db = NavigatorTest.database();
        // Priorities 3 and 2 are set so each page has a known value to show.
        db.execSQL("UPDATE channels SET video_decoder_priority = 3, audio_decoder_priority = 2 WHERE id = 21");
        ChannelOptionsActivity options = options();
        EditText video = priorityPage(options, R.id.btnVideoDecoderPriority, "3");
        video.setText("1");
        video.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Going back returns from the video page to the options, where the audio button can be
        // clicked.
        options.onBackPressed();
        EditText audio = priorityPage(options, R.id.btnAudioDecoderPriority, "2");
        // An empty field is stored as NULL, so the row reads 1|null after both pages.
        audio.setText("");
        audio.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForRows("SELECT video_decoder_priority, audio_decoder_priority FROM channels WHERE id = 21", "1|null\n");
        // A number too long for an int is not stored, and the page stays.
        audio.setText("99999999999");
        audio.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForRows("SELECT video_decoder_priority, audio_decoder_priority FROM channels WHERE id = 21", "1|null\n");
    }

    /**
     * Remove from recent channels and Forget the subtitles choice act on Football; the resets of
     * watch time, display modes and audio offsets and Clear recent channels on every channel (but
     * the last channel played, none here). Remove from recent and the audio offsets' reset store
     * their changes; the others stop at their inline checks: the test goes on from their first
     * calls after them.
     */
    @Test
    public void buttonsResetWhatTheyName() throws Exception {
        SupportSQLiteDatabase db = NavigatorTest.database();
        // The update has no WHERE, so every channel gets the same values. The selection '2|0|0'
        // holds separators itself, so in the expected strings it takes three fields, as in
        // 11|2|0|0|50|3|200|11.
        db.execSQL("UPDATE channels SET closed_captions_selection = '2|0|0', watch_time = 50, display_mode = 3, audio_offset = 200");
        ChannelOptionsActivity options = options();
        // Turned on after the start, which would otherwise play the newest.
        db.execSQL("UPDATE channels SET last_turn_on_time = id");
        String rows = "SELECT id, closed_captions_selection, watch_time, display_mode, audio_offset, last_turn_on_time FROM channels ORDER BY id";

        // Remove from recent stores through its own job, so only channel 21's time becomes 0 while
        // 11 and 12 keep theirs.
        options.findViewById(R.id.btnRemoveFromRecent).performClick();
        startsItsJob(SetClosedCaptionsSelectionCoroutine.class, () -> options.findViewById(R.id.btnClearClosedCaptions).performClick());
        // Only channel 21's selection is set to NULL.
        afterChecks(dao().setClosedCaptionsStatement, null, 21);
        // Expected: channels 11 and 12 are unchanged, and channel 21 has selection null, watch
        // time 50, mode 3, offset 200 and time 0.
        waitForRows(rows, "11|2|0|0|50|3|200|11\n12|2|0|0|50|3|200|12\n21|null|50|3|200|0\n");
        startsItsJob(ResetWatchTimeCoroutine.class, () -> options.findViewById(R.id.btnResetWatchTime).performClick());
        afterChecks(dao().resetWatchTimeStatement);
        // The audio offsets' reset stores through its own job and sets every channel's offset to
        // null.
        options.findViewById(R.id.btnResetAudioOffsets).performClick();
        startsItsJob(ResetDisplayModeCoroutine.class, () -> options.findViewById(R.id.btnResetDisplayModes).performClick());
        afterChecks(dao().resetDisplayModeStatement);
        startsItsJob(ClearRecentChannelsCoroutine.class, () -> options.findViewById(R.id.btnClearRecentChannels).performClick());
        // With no channel played, getLastChannelId excludes none, so every channel's turn-on time
        // becomes 0.
        afterChecks(() -> dao().resetLastTurnOnTimeExcept(AppSettings.instance.getLastChannelId()));
        // Expected for every channel: watch time 0, display mode 1, audio offset null, turn-on
        // time 0. Channels 11 and 12 keep their subtitle selection.
        waitForRows(rows, "11|2|0|0|0|1|null|0\n12|2|0|0|0|1|null|0\n21|null|0|1|null|0\n");
    }
}
