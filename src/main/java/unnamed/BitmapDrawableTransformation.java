/*
 * Adapts a bitmap Transformation so it applies to a GIF. The wrapped transformation runs on the
 * GIF's first frame, and the drawable is then told to apply the same transformation to its frames.
 * equals, hashCode and the disk-cache key all delegate to the wrapped transformation, so two
 * adapters around equal transformations share cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public class BitmapDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public BitmapDrawableTransformation(Transformation<Bitmap> transformation) {
        // Null is rejected here, so every delegating method can use the field without a check.
        SignatureHasher.checkNotNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapDrawableTransformation) {
            return this.wrapped.equals(((BitmapDrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int i, int i2) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        BitmapResource bitmapResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transform = this.wrapped.transform(context, bitmapResource, i, i2);
        // The temporary first-frame resource is recycled only when the transformation returned a
        // new resource. If it returned its input unchanged, recycling would free a bitmap that is
        // still in use.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        drawable.setFrameTransformation(this.wrapped, transform.get());
        // The same GIF resource is returned; only its frame transformation and transformed first
        // frame changed.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
