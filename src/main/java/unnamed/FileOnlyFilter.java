/*
 * Keeps only regular files, not folders, when a directory is listed; the logo index passes this
 * shared INSTANCE to listFiles.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    public static final FileOnlyFilter INSTANCE = new FileOnlyFilter();

    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNullExpressionValue(file, "file");
        return file.isFile();
    }
}
