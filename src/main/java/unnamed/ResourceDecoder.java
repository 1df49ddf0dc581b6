package unnamed;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Glide's ResourceDecoder as ByteBufferImageDecoder implements it, with the one type parameter of
 * its source.
 */
public interface ResourceDecoder<T> {

    boolean handles(T source, DecodeOptions options) throws IOException;

    Resource decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
