package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.LogoUriResolver;

/**
 * The home screen's settings button opens the settings; a change there is what AppSettings reads.
 * AppSettings keeps the preferences of the first app that used it in a sandbox (each start's update
 * check and a channel played read it), so this test has a sandbox of its own (the instrumented
 * package only makes its sandbox key), as Settings2Test does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.settings")
public class SettingsTest {

    @After
    public void closeDatabase() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    /**
     * AppSettings' first start stores two remote-button actions after its integrity checks, which
     * read the app's classes.dex; Robolectric's apk holds none, so this starts as a later start of
     * the app does, with both stored.
     */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @Test
    public void settingsButtonOpensSettingsAndChangeIsReadBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreferenceCompat channelNumbers = fragment.findPreference("showChannelNumbers");
        assertTrue(AppSettings.instance.getShowChannelNumbers());
        assertTrue(channelNumbers.isChecked());
        channelNumbers.performClick();
        assertFalse(AppSettings.instance.getShowChannelNumbers());

        // The logos folder that LogoUriResolver scans (issue 12) is chosen on the same screen.
        // A logo looked up indexes the folder once (empty here, behind its failing checks); a new
        // folder, chosen as the preference's dialog does it, drops that index for the next logo.
        LogoUriResolver.INSTANCE.getLogoUri("News");
        assertNotNull(LogoUriResolver.fileByName);
        EditTextPreference logosFolder = fragment.findPreference("logosFolder");
        assertTrue(logosFolder.callChangeListener("/sdcard/logos"));
        logosFolder.setText("/sdcard/logos");
        assertEquals("/sdcard/logos", AppSettings.instance.getLogosFolder());
        assertNull(LogoUriResolver.fileByName);
    }
}
