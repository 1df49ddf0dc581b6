/*
 * A Glide bitmap transformation that scales and crops each image to fill the requested size, with
 * one cache identity shared by all instances.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, which matches the constant hash code, so Glide's
        // memory cache treats them all as one transformation.
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writing only the fixed ID bytes gives every instance the same disk cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }
}
