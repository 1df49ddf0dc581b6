/*
 * Deletes every entry of a directory, recursing into subdirectories, but keeps the directory
 * itself.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Empties a directory of the app, such as the assign_epg folder of downloaded guide files, keeping
 * the directory itself.
 */
public final class DirectoryCleaner {
    public static final DirectoryCleaner instance = new DirectoryCleaner();

    public void clearDirectory(File directory) {
        File[] files = directory.listFiles();
        // listFiles gives null for a non-directory or an I/O error, and then nothing is deleted.
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
