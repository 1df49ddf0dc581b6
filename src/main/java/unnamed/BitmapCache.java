/*
 * Bitmap-typed cache that also carries its own SimpleBitmapPool instance, exposed as pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCache extends BaseCache<Bitmap> {
    public final BitmapPool pool = new SimpleBitmapPool();
}
