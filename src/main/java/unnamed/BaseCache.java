/*
 * Decodes an ImageDecoder source straight to a Bitmap and wraps it as a Glide resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;

/**
 * The base of BitmapCache (Glide's ImageDecoderResourceDecoder, for bitmaps), with the decode that
 * ByteBufferImageDecoder calls: the platform decoder scales to the requested size when both sides
 * are given (above 0), else keeps the image's own. No option is read.
 */
public abstract class BaseCache<T> {

    public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                // For example, 0 by 300 fails the test and the image keeps its own size, while 200
                // by 300 decodes straight to that size even if the aspect ratio changes.
                decoder.setTargetSize(width, height);
            }
        });
        // The bitmap goes to the caller in a plain wrapper with no pooling.
        return new SimpleResource<>(bitmap);
    }
}
