/*
 * A pool of reusable bitmaps addressed by width, height and Bitmap.Config. Two methods hand a
 * bitmap out, one takes one back, and two drop pooled bitmaps: clearMemory takes no argument and
 * trimMemory takes a level.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Glide's BitmapPool as SimpleBitmapPool (its BitmapPoolAdapter copy) and BitmapCache use it:
 * the members that copy overrides. The app's Glide code takes Glide's own BitmapPool, not these.
 */
public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
