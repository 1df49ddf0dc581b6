/*
 * A DiskCache that stores nothing: get always returns null, so every lookup misses, and put and
 * clear do nothing.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public class NullFileCache implements DiskCache {
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, Writer writer) {
    }

    @Override
    public void clear() {
    }
}
