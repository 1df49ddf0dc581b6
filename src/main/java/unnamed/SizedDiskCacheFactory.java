/*
 * Disk-cache factory that only stores the maximum size and the cache-directory getter given at
 * construction; CacheDirectoryGetter declares no methods.
 */
package unnamed;

public class SizedDiskCacheFactory implements DiskCache.Factory {
   public final long      maxSize;
   public final CacheDirectoryGetter   cacheDirectoryGetter;

   public interface CacheDirectoryGetter {
   }

   public SizedDiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter, long maxSize) {
      this.maxSize = maxSize;
      this.cacheDirectoryGetter = cacheDirectoryGetter;
   }
}
