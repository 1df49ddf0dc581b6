/*
 * A pool that never holds bitmaps. get and getDirty each allocate a new Bitmap, and put recycles
 * the bitmap it is given, so that bitmap must not be used afterwards.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * BitmapPool that doesn't reuse bitmaps.
 */
public class SimpleBitmapPool implements BitmapPool {

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {

    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
