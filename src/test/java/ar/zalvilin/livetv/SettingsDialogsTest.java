/*
 * Opens the settings through the home screen's button, which gives a fresh MainActivity and
 * SettingsActivity on each call. It changes rows the way a user does: a switch click, an item in a
 * list dialog, text typed into an edit dialog and confirmed. Each value is read back through
 * AppSettings or Backend right away. The settings screen is then opened a second time to check
 * that the summaries and texts show the stored values. The dialog helpers find the preference
 * dialog by its androidx fragment tag after idling the looper.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.Backend;

/**
 * The settings that the code in the build reads: changed on the screen through their rows (a
 * switch, a list's or a text's dialog), read back as the code reads them and shown again when the
 * screen opens again, behind the checks (BehindChecks). AppSettings keeps the preferences of the
 * first app that used it in a sandbox, so this test is one method in a sandbox of its own (the
 * instrumented package only makes its sandbox key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.settings.ui")
public class SettingsDialogsTest {

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    /** The settings screen, from the home screen's settings button. */
    private static PreferenceFragmentCompat openSettings() {
        // Each call builds new activities, so a second call shows only what was stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        // The intent the button started is replayed, because Robolectric does not launch it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The dialog that the row of key opens when it is clicked. */
    private static AlertDialog dialog(PreferenceFragmentCompat fragment, String key) {
        fragment.findPreference(key).performClick();
        // Idling lets the dialog fragment's transaction commit so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        return (AlertDialog) dialog.requireDialog();
    }

    /** Chooses entry in the list dialog of key. */
    private static void choose(PreferenceFragmentCompat fragment, String key, String entry) {
        ListView list = dialog(fragment, key).getListView();
        int position = 0;
        // Linear scan by the entry's text. The chosen position is used as both position and id in
        // the click below.
        while (!entry.equals(list.getAdapter().getItem(position).toString())) {
            position++;
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling lets the click's dialog close and the chosen value be stored before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text in the text dialog of key and confirms it. */
    private static void type(PreferenceFragmentCompat fragment, String key, String text) {
        AlertDialog dialog = dialog(fragment, key);
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesChoicesAndTextsAreReadBackByTheAppCode() {
        PreferenceFragmentCompat fragment = openSettings();

        // MainActivity plays the most recent channel on start only while this is on.
        SwitchPreferenceCompat autoStart = fragment.findPreference("shouldAutoStartLastChannel");
        // On by default.
        assertTrue(autoStart.isChecked());
        autoStart.performClick();
        // Read right after the click with no looper idling, so the switch stores its value during
        // the click itself.
        assertFalse(AppSettings.instance.getShouldAutoStartLastChannel());
        // PlayerFragment matches the display's frame rate to the stream's only while this is on.
        assertFalse(AppSettings.instance.isAutoFrameRateEnabled());
        ((SwitchPreferenceCompat) fragment.findPreference("isAutoFrameRateEnabled")).performClick();
        assertTrue(AppSettings.instance.isAutoFrameRateEnabled());

        // ContentMode.resolve reads the logos priority as an int, SearchViewModel the playlists sorting.
        choose(fragment, "logosPriority", "From the logos folder");
        choose(fragment, "playlistsSorting", "By name");
        // Both chosen entries are stored as the value 1.
        assertEquals(1, AppSettings.instance.getLogosPriority());
        assertEquals(1, AppSettings.instance.getPlaylistsSorting());

        // The player's user agent and UDP proxy (StreamUrlResolver), and the server Parse starts at.
        type(fragment, "userAgent", "LiveTv/2.1.5");
        type(fragment, "udpProxy", "localhost:4022");
        // With no backendUrl stored, Backend.start returns false. After a url is typed, it returns
        // true.
        assertFalse(Backend.start());
        type(fragment, "backendUrl", "http://localhost:1337/parse/");
        // Read through AppSettings' property delegates, which must return exactly the typed text.
        assertEquals("LiveTv/2.1.5", AppSettings.userAgent.getValue(AppSettings.instance, AppSettings.propertyRefs[77]));
        assertEquals("localhost:4022", AppSettings.udpProxy.getValue(AppSettings.instance, AppSettings.propertyRefs[78]));
        assertTrue(Backend.start());

        // The screen opened again shows them.
        PreferenceFragmentCompat again = openSettings();
        assertEquals("From the logos folder", again.findPreference("logosPriority").getSummary().toString());
        assertEquals("By name", again.findPreference("playlistsSorting").getSummary().toString());
        assertEquals("LiveTv/2.1.5", ((EditTextPreference) again.findPreference("userAgent")).getText());
        assertEquals("localhost:4022", ((EditTextPreference) again.findPreference("udpProxy")).getText());
        assertEquals("http://localhost:1337/parse/", ((EditTextPreference) again.findPreference("backendUrl")).getText());
        assertTrue(((SwitchPreferenceCompat) again.findPreference("isAutoFrameRateEnabled")).isChecked());
    }
}
