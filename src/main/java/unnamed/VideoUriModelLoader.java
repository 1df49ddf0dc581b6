/*
 * Supplies Glide load data for media store video Uris. handles accepts media store Uris whose path
 * segments include "video", and buildLoadData returns a video thumbnail fetcher keyed by the Uri.
 * The Factory creates a new loader for each build call and has nothing to release on teardown.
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
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * Loads thumbnail for video {@link Uri}s.
 */
public class VideoUriModelLoader implements ModelLoader {
    public final Context context;

    public VideoUriModelLoader(Context context) {
        // Only the application context is kept, so a loader built from an Activity context does
        // not hold that Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height,
                                  Options options) {
        Uri uri = (Uri) model;
        // Load data is returned only for thumbnail-sized requests whose TARGET_FRAME option is -1;
        // a missing option or any other frame value yields null.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            Long duration = options.get(VideoDecoder.TARGET_FRAME);
            if (duration != null && duration == -1L) {
                return new LoadData<>(
                        new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }

        return null;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriModelLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
