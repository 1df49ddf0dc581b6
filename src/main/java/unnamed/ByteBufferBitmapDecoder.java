/*
 * Adapts Glide's Downsampler to byte-buffer sources. decode wraps the buffer as an InputStream and
 * hands it to the downsampler with the requested width, height and options, then returns that
 * result unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Decodes a {@link java.nio.ByteBuffer} through a {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder2 {

  public final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  // Every byte buffer is accepted.
  @Override
  public boolean handles(Object source, Options options)
      throws IOException {
    return true;
  }

  @Override
  public Resource decode(
      Object source, int width, int height, Options options)
      throws IOException {
    // The cast means a source that is not a ByteBuffer throws ClassCastException here, even though
    // handles accepts any source.
    InputStream is = ByteBufferUtil.toStream((ByteBuffer) source);
    return downsampler.decode(is, width, height, options);
  }
}
