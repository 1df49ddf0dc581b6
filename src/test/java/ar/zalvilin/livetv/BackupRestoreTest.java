package ar.zalvilin.livetv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;
import unnamed.EmptyViewModelFactory;
import unnamed.GeneralSettingsViewModel;
import unnamed.GeneralSettingsViewModel.GeneralSettingsEvent;
import unnamed.TvgSource;

/**
 * The settings back the databases and preferences up into a zip file in the backup folder the user
 * picks (and a copy to a picked document), and restore them into a fresh install; a missing or
 * broken file ends in a failed RestoreDataEvent. Behind the checks (BehindChecks).
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @Rule
    public TemporaryFolder picked = new TemporaryFolder();

    private static TvPlayerDatabase open(Context context) {
        return Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
    }

    /** The coroutines run on the IO dispatcher and post their event to the main thread. */
    private static GeneralSettingsEvent next(GeneralSettingsViewModel model) throws Exception {
        for (int i = 0; i < 200 && model.events.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GeneralSettingsEvent event = model.events.getValue();
        model.events.setValue(null);
        return event;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** From the app's start: the home screen's settings button opens the settings. */
    private static PreferenceFragmentCompat openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void awaitSummary(Preference preference) throws Exception {
        for (int i = 0; i < 200 && preference.getSummary() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void backupThenRestoreIntoAFreshInstall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase db = open(context);
        db.tvgSourceDao().insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml", 60));
        db.close();
        // The user agent set and the backup folder picked.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("userAgent", "Backup-UA").putString("backupFolder", picked.getRoot().getPath()).commit();

        PreferenceFragmentCompat settings = openSettings();
        Preference backupData = settings.findPreference("backupData");
        backupData.performClick();
        awaitSummary(backupData);
        assertEquals("Backup written", backupData.getSummary().toString());
        File backup = new File(picked.getRoot(), SettingsActivity.SettingsFragment.BACKUP_FILE);
        ZipFile zip = new ZipFile(backup);
        assertNotNull(zip.getFileHeader("databases/TvPlayer.db"));
        assertNotNull(zip.getFileHeader("shared_prefs/" + context.getPackageName() + "_preferences.xml"));
        closeDatabase();

        // A fresh install: no databases, no preferences but the picked folder.
        File dataDir = new File(context.getApplicationInfo().dataDir);
        deleteTree(new File(dataDir, "databases"));
        deleteTree(new File(dataDir, "shared_prefs"));
        assertFalse(context.getDatabasePath("TvPlayer.db").exists());

        Preference restoreData = settings.findPreference("restoreData");
        restoreData.performClick();
        awaitSummary(restoreData);
        assertEquals("Data restored", restoreData.getSummary().toString());
        db = open(context);
        assertEquals(Long.valueOf(1), db.tvgSourceDao().findIdByUrl("http://127.0.0.1/guide.xml"));
        db.close();
        String prefs = new String(Files.readAllBytes(new File(dataDir,
                "shared_prefs/" + context.getPackageName() + "_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(prefs, prefs.contains("Backup-UA"));
    }

    @Test
    public void backupIsCopiedToThePickedDocument() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("userAgent", "Backup-UA").commit();
        GeneralSettingsViewModel model = new EmptyViewModelFactory().create(GeneralSettingsViewModel.class);
        File backup = new File(picked.getRoot(), "livetv-backup.zip");
        // The document the user picks, as the system's document provider hands it out.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Alivetv-backup.zip");
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        shadowOf(context.getContentResolver()).registerOutputStream(document, copy);
        model.backupData(backup.getPath(), document);
        assertTrue(((GeneralSettingsEvent.BackupFinished) next(model)).success);
        assertArrayEquals(Files.readAllBytes(backup.toPath()), copy.toByteArray());
    }

    @Test
    public void missingOrBrokenFileFailsTheRestore() throws Exception {
        GeneralSettingsViewModel model = new EmptyViewModelFactory().create(GeneralSettingsViewModel.class);
        model.restoreDataPhase1(new File(picked.getRoot(), "none.zip").getPath());
        assertFalse(((GeneralSettingsEvent.RestoreDataEvent) next(model)).success);

        File broken = picked.newFile("broken.zip");
        Files.write(broken.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        model.restoreDataPhase1(broken.getPath());
        assertFalse(((GeneralSettingsEvent.RestoreDataEvent) next(model)).success);
    }
}
