/*
 * Recursively deletes everything under a directory, keeping the directory itself. It also keeps a
 * shared US_ASCII charset constant.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils {
  public static final Charset US_ASCII = Charset.forName("US-ASCII");

  static {
    Charset.forName("UTF-8");
  }

  public static void deleteContents(File directory) throws IOException {
    File[] files = directory.listFiles();
    if (files == null) {
      throw new IOException("not a readable directory: " + directory);
    }
    for (File file : files) {
      // Subdirectories are emptied first, because File.delete fails on a non-empty directory. The
      // first failure throws, and deletions already done stay done.
      if (file.isDirectory()) {
        deleteContents(file);
      }
      if (!file.delete()) {
        throw new IOException("failed to delete file: " + file);
      }
    }
  }

}
