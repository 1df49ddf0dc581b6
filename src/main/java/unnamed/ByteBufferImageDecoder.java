/*
 * Decodes image bytes held in a ByteBuffer into a Bitmap resource. It wraps the buffer as a
 * platform ImageDecoder source and passes the source, the requested size and the options to its
 * BitmapCache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder2<ByteBuffer, Bitmap> {
   public final BitmapCache bitmapCache = new BitmapCache();

   @Override
   public boolean handles(ByteBuffer buffer, Options decodeOptions) throws IOException {
      // Accepts every buffer without inspecting it, so any decode failure shows up in decode
      // rather than here.
      return true;
   }

   @Override
   public Resource decode(ByteBuffer buffer, int width, int height, Options options) throws IOException {
      ImageDecoder.Source source = ImageDecoder.createSource(buffer);
      return bitmapCache.decode(source, width, height, options);
   }
}
