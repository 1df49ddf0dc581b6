/*
 * Loads Glide URLs as input streams through an OkHttp call factory. The nested Factory builds
 * loaders that all use its call factory, by default one lazily created OkHttpClient kept in a
 * static field for the process. Each load wraps the URL in an OkHttp stream fetcher that does the
 * actual request.
 */
package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

public class UrlStreamLoader implements ModelLoader {
    public final Call.Factory factory;

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile together with the lock in getSharedCache gives double-checked lazy creation, so
         * concurrent first calls build only one client.
         */
        public static volatile Call.Factory sharedCache;
        public final Call.Factory factory;

        public Factory() {
            // The no-argument constructor reuses the shared client rather than building its own.
            this(getSharedCache());
        }

        public Factory(Call.Factory factory) {
            this.factory = factory;
        }

        public static Call.Factory getSharedCache() {
            if (sharedCache == null) {
                synchronized (Factory.class) {
                    if (sharedCache == null) {
                        sharedCache = new OkHttpClient(new OkHttpClient.Builder());
                    }
                }
            }
            return sharedCache;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlStreamLoader(this.factory);
        }

        /**
         * Nothing is released here; the call factory is left open for other loaders.
         */
        @Override
        public void teardown() {
        }
    }

    public UrlStreamLoader(Call.Factory factory) {
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        // The URL itself serves as the load's cache key, and the fetcher is only created, not
        // started.
        return new ModelLoader.LoadData<>(url, new OkHttpStreamFetcher(this.factory, url));
    }

    @Override
    public boolean handles(Object model) {
        GlideUrl url = (GlideUrl) model;
        // Every GlideUrl is accepted; the cast throws for any other model type.
        return true;
    }
}
