/*
 * Gives Glide's DiskLruCacheFactory the folder for its cache. The folder is worked out on each
 * call from the context's cache folder.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/** The named folder under the app's cache folder that ImageManagerDiskCache keeps its files in. */
public final class CacheDirectory implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String name;

    public CacheDirectory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        // getCacheDir can return null, in which case no File is built.
        if (cacheDirectory == null) {
            return null;
        }
        // A null name means the cache folder itself, while a name such as "images" gives a
        // subfolder with that name. The folder is not created here.
        return name != null ? new File(cacheDirectory, name) : cacheDirectory;
    }
}
