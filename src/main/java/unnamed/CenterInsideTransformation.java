/*
 * Wraps Glide's centerInside scaling as a bitmap transformation with no settings of its own. Every
 * instance is interchangeable: equals matches any instance, hashCode is a fixed constant, and the
 * disk cache key always gets the same identifier bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;

/**
 * A {@link BaseTransformation} that delegates to {@link TransformationUtils#centerInside}.
 */
public class CenterInsideTransformation extends BitmapTransformation {

    /**
     * Written into the digest by updateDiskCacheKey, so every instance adds identical bytes to
     * disk cache keys.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap inBitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, inBitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // A fixed value is needed because equals treats all instances as equal, and equal objects
        // must share a hash code.
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
