/*
 * Clicks the home screen's settings button, checks the intent it starts and builds the
 * SettingsActivity from it. The test checks the TV guide remote-button defaults that AppSettings
 * stored on its first start. It then toggles the channel numbers switch and reads the change back
 * through AppSettings. Finally it picks a "logos" folder in the folder picker. A logo lookup
 * before the pick must have built LogoUriResolver's index, and the pick must clear that index,
 * store the folder and show it as the row's summary.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.settings.ui.FolderPickerFragment;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.LogoUriResolver;

/**
 * The home screen's settings button opens the settings; a change there is what AppSettings reads.
 * A fresh install, behind the checks (BehindChecks): AppSettings' first start stores its TV guide
 * remote-button defaults behind its integrity reads. AppSettings keeps the preferences of the first
 * app that used it in a sandbox (each start's update check and a channel played read it), so this
 * test has a sandbox of its own (the instrumented package only makes its sandbox key), as
 * SettingsDialogsTest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.settings")
public class SettingsTest {

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    @Test
    public void settingsButtonOpensSettingsAndChangeIsReadBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        // Robolectric records the intent instead of starting the activity. Only its target class
        // is checked here.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The values stored on first start are read back as they are.
        assertEquals(4, AppSettings.instance.getRemoteButtonLeftActionTvGuide());
        assertEquals(3, AppSettings.instance.getRemoteButtonBackActionTvGuide());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreferenceCompat channelNumbers = fragment.findPreference("showChannelNumbers");
        assertTrue(AppSettings.instance.getShowChannelNumbers());
        assertTrue(channelNumbers.isChecked());
        channelNumbers.performClick();
        // The preference is written during the click, so AppSettings sees it with no looper
        // idling.
        assertFalse(AppSettings.instance.getShowChannelNumbers());

        // The logos folder that LogoUriResolver scans is picked on the same screen, among
        // the storage's folders. A logo looked up indexes the folder once (empty here, behind its
        // failing checks); a new folder drops that index for the next logo.
        LogoUriResolver.INSTANCE.getLogoUri("News");
        assertNotNull(LogoUriResolver.fileByName);
        File logos = new File(Environment.getExternalStorageDirectory(), "logos");
        // Created in the sandbox's external storage before the picker opens, so the picker lists
        // it.
        logos.mkdirs();
        fragment.findPreference("logosFolder").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderPickerFragment picker = (FolderPickerFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        LinearLayout folders = picker.requireView().findViewById(R.id.llFiles);
        // The picker fills its list in the background. At least two children means ".." and one
        // folder are listed.
        PlayerTest.runUntil(() -> folders.getChildCount() >= 2);
        // The storage's parent first, then its folders.
        assertEquals("..", ((Button) folders.getChildAt(0)).getText().toString());
        Button logosButton = null;
        // Starts at 1 to skip "..". The last button labelled "logos" wins.
        for (int i = 1; i < folders.getChildCount(); i++) {
            if (((Button) folders.getChildAt(i)).getText().toString().equals("logos")) {
                logosButton = (Button) folders.getChildAt(i);
            }
        }
        assertNotNull(logosButton);
        logosButton.performClick();
        // Clicking the folder enters it, and the choose button then takes the folder entered.
        picker.requireView().findViewById(R.id.btnChooseFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logos.getPath(), AppSettings.instance.getLogosFolder());
        // Choosing a new folder sets the index to null, so the next lookup builds it again.
        assertNull(LogoUriResolver.fileByName);
        // Looked up again because the picker had taken android.R.id.content. The settings fragment
        // found there now must show the new folder.
        fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(logos.getPath(), fragment.findPreference("logosFolder").getSummary().toString());
    }
}
