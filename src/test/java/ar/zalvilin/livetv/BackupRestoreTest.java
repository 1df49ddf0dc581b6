package ar.zalvilin.livetv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;
import unnamed.EmptyViewModelFactory;
import unnamed.GeneralSettingsViewModel;
import unnamed.GeneralSettingsViewModel.GeneralSettingsEvent;
import unnamed.TvgSource;

/**
 * The general settings back the databases and preferences up into a zip file in a folder the user
 * picks (and a copy to a picked document), and restore them into a fresh install; a missing or
 * broken file ends in a failed RestoreDataEvent.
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

    @Test
    public void backupThenRestoreIntoAFreshInstall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase db = open(context);
        db.tvgSourceDao().insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml", 60));
        db.close();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("userAgent", "Backup-UA").commit();

        GeneralSettingsViewModel model = new EmptyViewModelFactory().create(GeneralSettingsViewModel.class);
        File backup = new File(picked.getRoot(), "livetv-backup.zip");
        // The document the user picks, as the system's document provider hands it out.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Alivetv-backup.zip");
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        shadowOf(context.getContentResolver()).registerOutputStream(document, copy);
        model.backupData(backup.getPath(), document);
        GeneralSettingsEvent finished = next(model);
        assertTrue(((GeneralSettingsEvent.BackupFinished) finished).success);
        ZipFile zip = new ZipFile(backup);
        assertNotNull(zip.getFileHeader("databases/TvPlayer.db"));
        assertNotNull(zip.getFileHeader("shared_prefs/" + context.getPackageName() + "_preferences.xml"));
        assertArrayEquals(Files.readAllBytes(backup.toPath()), copy.toByteArray());

        // A fresh install: no databases, no preferences.
        File dataDir = new File(context.getApplicationInfo().dataDir);
        deleteTree(new File(dataDir, "databases"));
        deleteTree(new File(dataDir, "shared_prefs"));
        assertFalse(context.getDatabasePath("TvPlayer.db").exists());

        model.restoreDataPhase1(backup.getPath());
        assertTrue(((GeneralSettingsEvent.RestoreDataEvent) next(model)).success);
        db = open(context);
        assertEquals(Long.valueOf(1), db.tvgSourceDao().findIdByUrl("http://127.0.0.1/guide.xml"));
        db.close();
        String prefs = new String(Files.readAllBytes(new File(dataDir,
                "shared_prefs/" + context.getPackageName() + "_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(prefs, prefs.contains("Backup-UA"));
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
