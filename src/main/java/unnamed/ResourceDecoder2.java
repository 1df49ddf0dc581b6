package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An interface for converting data of some arbitrary type into some resource type.
 *
 * @param <T> The type of data that will be decoded.
 * @param <Z> The type of the resource that will be returned for the given data.
 */
public interface ResourceDecoder2<T, Z> {

  /**
   * Returns {@code true} if this decoder will be able to decode the given source.
   */
  boolean handles(T source, Options options) throws IOException;

  /** Decodes data of the given type into a new resource. */
  Resource<Z> decode(
      T source, int width, int height, Options options) throws IOException;
}
