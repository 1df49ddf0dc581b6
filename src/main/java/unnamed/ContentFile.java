/*
 * Names a piece of content by two strings, either of which may throw IOException when read.
 */
package unnamed;

import java.io.IOException;

/** A file of content, named by its directory and its path (Utils.appendPath). */
public interface ContentFile {
    String getDirectory() throws IOException;

    String getPath() throws IOException;
}
