/*
 * Zips the databases and shared_prefs folders of the app's data directory into one file,
 * optionally copying it to a document Uri. It also unzips such a file back over the data
 * directory. Both calls report success as a boolean and turn any exception into false.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import net.lingala.zip4j.ZipFile;

/**
 * Backs up the app's databases and preferences into one zip file and restores them from it.
 */
public final class BackupRepository {
    public static final BackupRepository INSTANCE = new BackupRepository();
    private static final String[] FOLDERS = {"databases", "shared_prefs"};

    private static File dataDir() {
        return new File(App.getAppContext().getApplicationInfo().dataDir);
    }

    /** Writes the zip to backupPath and, when uri is given, a copy of it to that document. */
    public final boolean backup(String backupPath, Uri uri) {
        try {
            File file = new File(backupPath);
            // Deleting first makes the zip start empty instead of adding to an older backup at the
            // same path.
            file.delete();
            ZipFile zip = new ZipFile(file);
            for (String name : FOLDERS) {
                File folder = new File(dataDir(), name);
                // A folder that does not exist, such as shared_prefs before any preference is
                // saved, is skipped.
                if (folder.isDirectory()) {
                    zip.addFolder(folder);
                }
            }
            if (uri != null) {
                Context context = App.getAppContext();
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    Files.copy(file.toPath(), out);
                }
            }
            // If neither folder exists nothing is written, so the file is absent and the result is
            // false.
            return file.isFile();
        } catch (Exception e) {
            return false;
        }
    }

    /** Puts the backup's databases and preferences in place of the app's; false for a missing or broken file. */
    public final boolean restoreData(String backupPath) {
        try {
            ZipFile zip = new ZipFile(backupPath);
            if (!zip.isValidZipFile()) {
                return false;
            }
            // Entries keep their folder names, so databases and shared_prefs land in their own
            // folders and overwrite files of the same name.
            zip.extractAll(dataDir().getPath());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
