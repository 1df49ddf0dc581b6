/*
 * Glide model loader for media-store URIs. handles accepts media-store URIs with no path segment
 * equal to video, and buildLoadData returns a key-and-fetcher pair only for thumbnail-sized
 * requests. The nested Factory builds a loader from a context, which the loader reduces to its
 * application context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class VideoThumbnailUriLoader implements ModelLoader {
    public final Context context;

    public VideoThumbnailUriLoader(Context context) {
        // Keeping the application context avoids holding on to an activity or other short-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            // Returning null tells Glide this loader cannot serve a request larger than thumbnail
            // size.
            return null;
        }
        Context contextInstance = context;
        // The URI itself is the cache key, so two requests for the same URI share cached data.
        return new LoadData(new ObjectKey(uri),  ThumbFetcher.buildImageFetcher(contextInstance, uri));
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // contains matches whole segments, so a segment exactly equal to video is rejected, but a
        // segment such as videos is not.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;


        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoThumbnailUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }


}
