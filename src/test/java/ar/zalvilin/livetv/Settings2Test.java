package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;

/**
 * The settings that the code in the build reads: changed on the screen, read back as the code reads
 * them, behind the checks (BehindChecks). AppSettings keeps the preferences of the first app that
 * used it in a sandbox, so this test is one method in a sandbox of its own (the instrumented
 * package only makes its sandbox key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.settings.ui")
public class Settings2Test {

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    @Test
    public void switchSeekBarAndChoicesAreReadBackByTheAppCode() {
        // Stored before, as the int that SearchViewModel reads for PlaylistSortingKt.compareChannels.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("playlistsSorting", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);

        ListPreference sorting = fragment.findPreference("playlistsSorting");
        assertEquals("1", sorting.getValue());
        assertEquals("By name", sorting.getSummary().toString());
        assertEquals(1, AppSettings.instance.getPlaylistsSorting());

        // MainActivity plays the most recent channel on start only while this is on.
        SwitchPreferenceCompat autoStart = fragment.findPreference("shouldAutoStartLastChannel");
        assertTrue(autoStart.isChecked());
        autoStart.performClick();
        assertFalse(AppSettings.instance.getShouldAutoStartLastChannel());

        // TvgGuideLoader drops programmes older than these days.
        SeekBarPreference days = fragment.findPreference("daysToKeepTvGuide");
        assertEquals(7, days.getValue());
        days.setValue(3);
        assertEquals(3, AppSettings.instance.getDaysToKeepTvGuide());

        // ContentMode.resolve reads the logos priority as an int.
        ListPreference logos = fragment.findPreference("logosPriority");
        assertEquals("0", logos.getValue());
        logos.setValue("1");
        assertEquals(1, AppSettings.instance.getLogosPriority());
        assertEquals("From the logos folder", logos.getSummary().toString());
    }
}
