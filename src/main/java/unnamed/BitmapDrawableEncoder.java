/*
 * Encodes a BitmapDrawable resource to a file by unwrapping its Bitmap and handing it to a wrapped
 * Bitmap encoder. The wrapped encoder also decides the encode strategy, and the pool is used only
 * to rewrap the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;

public class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // The strategy is delegated unchanged, so caching behaves exactly as it does for plain
        // Bitmap resources.
        return this.encoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // The resource's content must be a BitmapDrawable or the cast throws; its bitmap is
        // rewrapped as a BitmapResource tied to the pool so the delegate sees an ordinary Bitmap
        // resource.
        return this.encoder.encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file, options);
    }
}
