/*
 * An immutable value: the name, the path and the folder flag are final, set only in the
 * constructor, and not checked there.
 */
package unnamed;

/** One entry of a folder in the file picker: its name, its path and whether it is a folder. */
public final class FileItem {
    public final String name;
    public final String path;
    public final boolean isDirectory;

    public FileItem(String name, String path, boolean isDirectory) {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
    }
}
