/*
 * Decodes a bitmap from an InputStream by wrapping it in layers before handing it to Glide's
 * Downsampler. The layers are a pooled buffered stream, an exception-catching stream and a
 * LengthLimitingInputStream. The nested callback fixes the buffer's mark limit once the bounds
 * have been read. After decoding, it rethrows any IO error the catching stream held back,
 * returning the bitmap to the pool first.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An {@link ResourceDecoder2} that decodes {@link Bitmap}s from {@link InputStream}s using
 * {@link Downsampler}, and {@link BitmapPool}.
 */
public class StreamBitmapDecoder implements ResourceDecoder2 {
  public final ArrayPool keyValueStore;
  public final Downsampler downsampler;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool keyValueStore) {
    this.downsampler = downsampler;
    this.keyValueStore = keyValueStore;
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options)
      throws IOException {

    InputStream is = (InputStream) source;

    // Use to fix the mark limit to avoid allocating buffers that fit entire images.
    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // A buffered stream passed in by the caller is reused and left for the caller to release.
    // Otherwise a new one is built from the array pool and owned here.
    if (is instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) is;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(is, keyValueStore);

      ownsBufferedStream = true;
    }

    // Use to detect if an exception occurred.
    final ExceptionCatchingInputStream exceptionStream =
        ExceptionCatchingInputStream.obtain(bufferedStream);
    final LengthLimitingInputStream meteredStream = new LengthLimitingInputStream(exceptionStream);
    final ExceptionRethrowingCallback callback =
        new ExceptionRethrowingCallback(bufferedStream, exceptionStream);
    try {
      return downsampler.decode(meteredStream, width, height, options, callback);
    } finally {
      // Runs on success and on failure so that pooled buffers are returned; only a buffered stream
      // created here is released.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  @Override
  public boolean handles(Object source, Options options) throws IOException {
    // Accepts every source, but decode casts it to InputStream.
    return true;
  }

  public static class ExceptionRethrowingCallback implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream stream;
    public final ExceptionCatchingInputStream exceptionCatcher;

    public ExceptionRethrowingCallback(
        RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionCatcher) {
      this.stream = stream;
      this.exceptionCatcher = exceptionCatcher;
    }

    @Override
    public void onObtainBounds() {
      stream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
      IOException e = exceptionCatcher.getException();
      if (e != null) {
        // The decoded bitmap goes back into the pool before the exception is thrown, so its memory
        // can be reused.
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }
        throw e;
      }
    }
  }
}
