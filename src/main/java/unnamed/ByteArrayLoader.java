/*
 * Turns in-memory byte arrays into data Glide can decode. Each factory builds a ByteArrayLoader
 * around a converter that yields either an InputStream or a ByteBuffer. buildLoadData pairs a key
 * made from the array with a ByteArrayFetcher, and that fetcher runs the converter on the calling
 * thread when Glide asks for data. The converter is the only state shared from loader to fetcher.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A simple model loader for fetching media for byte arrays.
 *
 * @param <Data> The type of data that will be retrieved for the given byte array.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  /**
   * getDataClass must name the type that convert returns, because the fetcher reports it to Glide
   * as its data class.
   */
  public interface ByteArrayConverter<Data> {

    Class<Data> getDataClass();

    Data convert(byte[] model);
  }

  /**
   * Factory for loading {@link InputStream}s from byte arrays.
   */
  public static class ByteArrayInputStreamFactory
    implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory unused) {
      // The MultiModelLoaderFactory argument is ignored, and each build call returns a new loader
      // with a new converter.
      return new ByteArrayLoader<>(new ByteArrayConverter<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream convert(byte[] model) {
          // ByteArrayInputStream reads the given array directly without copying it, so later
          // writes to the array show through the stream.
          return new ByteArrayInputStream(model);
        }
      });
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading {@link ByteBuffer}s from byte arrays.
   */
  public static class ByteArrayByteBufferFactory
    implements ModelLoaderFactory<byte[], ByteBuffer> {
    @Override
    public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory unused) {
      return new ByteArrayLoader<>(new ByteArrayConverter<ByteBuffer>() {
        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        @Override
        public ByteBuffer convert(byte[] model) {
          // ByteBuffer.wrap shares the array rather than copying it; the buffer starts at position
          // 0 with its limit at the array length.
          return ByteBuffer.wrap(model);
        }
      });
    }

    @Override
    public void teardown() {
    }
  }

  public final ByteArrayConverter<Data> converter;

  public ByteArrayLoader(ByteArrayConverter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
    // Width, height and options are not used, so every requested size for one array gets the same
    // key and the same converted data.
    return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model,
        converter));
  }

  @Override
  public boolean handles(byte[] model) {
    // Accepts every byte array, including an empty one.
    return true;
  }

  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] bytes;
    public final ByteArrayConverter<Data> converter;

    public ByteArrayFetcher(byte[] bytes, ByteArrayConverter<Data> converter) {
      this.bytes = bytes;
      this.converter = converter;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      // Conversion runs synchronously, and onDataReady is the only callback used; an exception
      // from convert propagates to the caller of loadData.
      callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * loadData finishes before it returns, so a load is never still pending when cancel is called.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
