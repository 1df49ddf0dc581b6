/*
 * Loads Glide data for file URIs whose first path segment is android_asset, opening the asset
 * named by the rest of the URI. Each nested factory is both a ModelLoaderFactory and an
 * AssetOpener, and it passes itself into the loader it builds. The loader therefore stays generic,
 * and the factory decides whether the asset opens as a ParcelFileDescriptor or as an InputStream.
 * Glide asks handles first and then calls buildLoadData, which keys the load on the whole URI.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public final AssetOpener<Data> opener;
    public final AssetManager assetManager;

    /**
     * Turns an asset path, relative to the asset root, into a fetcher of the wanted data type.
     */
    public interface AssetOpener<Data> {
        DataFetcher<Data> open( AssetManager assetManager, String str);
    }

    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetOpener<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open( AssetManager assetManager, String str) {
            return new FileDescriptorAssetPathFetcher(assetManager, str);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build( MultiModelLoaderFactory multiFactory) {
            // The loader gets this factory's own asset manager, and open later receives that same
            // manager back from the loader.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetOpener<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> open( AssetManager assetManager, String str) {
            return new StreamAssetPathFetcher(assetManager, str);
        }

        @Override
        public ModelLoader<Uri, InputStream> build( MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
        }
    }

    public AssetUriLoader( AssetManager assetManager, AssetOpener<Data> assetOpener) {
        this.assetManager = assetManager;
        opener = assetOpener;
    }

    // 22 is the length of the "file:///android_asset/" prefix.
    @Override
    public ModelLoader.LoadData<Data> buildLoadData( Uri uri, int width, int height,  Options options) {
        return new LoadData<>(new ObjectKey(uri), opener.open(assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles( Uri uri) {
        boolean isAssetUri = "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
        return isAssetUri;
    }
}
