package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * A disk cache that holds cached data by key.
 */
public interface DiskCache {
   /**
    * Factory and Writer declare no methods in this interface.
    */
   interface Factory {
   }

   /** Callback for {@link #put(Key, DiskCache.Writer)}. */
   interface Writer {
   }


   /**
    * Returns the file for the given key.
    *
    * @param key The {@link Key} corresponding to the file.
    */
   File get(Key key);

   /**
    * Writes data for the given key.
    *
    * @param key The {@link Key} of the entry.
    * @param writer Writes the data.
    */
   void put(Key key, DiskCache.Writer writer);

   /**
    * Deletes all data from the cache.
    */
   void clear();
}
