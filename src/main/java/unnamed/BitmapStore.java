/*
 * Declares a bitmap store keyed by width, height and config that can be cleared, trimmed to a
 * size, queried and filled with bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapStore {

    void clear();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    void trim(int size);

    void put(Bitmap bitmap);
}
