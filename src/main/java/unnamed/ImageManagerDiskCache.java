/*
 * Glide disk cache factory that stores images under a context-based "image_manager_disk_cache"
 * directory, capped at 262144000 bytes.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageManagerDiskCache extends DiskLruCacheFactory {
  public ImageManagerDiskCache(Context context) {
    // 250 MB
    super(new CacheDirectory(context, "image_manager_disk_cache"), 262144000L);
  }
}
