/*
 * Glide model loader that accepts string paths or URIs, converts each to a Uri and hands the
 * request to a wrapped Uri loader for the same data type. The nested factories build it over Uri
 * loaders for asset file descriptors, parcel file descriptors and input streams.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class StringUriLoader<Data> implements ModelLoader {
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Each factory asks the multi-factory for the Uri loader of its data type and wraps
            // it; teardown has nothing to release.
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options decodeOptions) {
        String path = (String) model;
        LoadData loadData;
        Uri uri;
        // An empty string gives no Uri, a leading slash gives a file Uri, and anything else is
        // parsed; e.g. "/sdcard/a.png" and "images/a.png" both become file Uris, while a string
        // with a scheme such as content: is kept as parsed.
        if (TextUtils.isEmpty(path)) {
            uri = null;
        } else if (path.charAt(0) == '/') {
            uri = Uri.fromFile(new File(path));
        } else {
            Uri parsedUri = Uri.parse(path);
            // strings without a scheme are treated as file paths
            if (parsedUri.getScheme() == null) {
                parsedUri = Uri.fromFile(new File(path));
            }
            uri = parsedUri;
        }
        // Unsupported strings are rejected here by returning null load data, since handles accepts
        // every model.
        if (uri == null || !this.uriLoader.handles(uri)) {
            loadData = null;
        } else {
            loadData = this.uriLoader.buildLoadData(uri, width, height, decodeOptions);
        }
        return loadData;
    }

    @Override
    public boolean handles(Object model) {
        // Claims every model, so the real check happens on the converted Uri.
        return true;
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
