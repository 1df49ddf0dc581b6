/*
 * Filters a directory listing by file extension for a picker.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Locale;

/** The file picker's filter: folders always, files when all are shown or their extension is one of fileExts. */
public final class ExtensionFilter implements FileFilter {
    private final boolean showAllFiles;
    private final List<String> fileExts;

    public ExtensionFilter(boolean showAllFiles, List<String> fileExts) {
        this.showAllFiles = showAllFiles;
        this.fileExts = fileExts;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // The extension is the text after the last dot, lowercased in the root locale, so
        // Movie.M3U gives m3u. A name with no dot yields the whole name, because lastIndexOf
        // returns -1 and the substring starts at 0; a file named m3u therefore matches too.
        return file.isDirectory() || showAllFiles
                || fileExts.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
