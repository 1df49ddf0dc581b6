package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager whose requests are ImageRequest instances.
 */
public class ImageRequestManager extends MediaRequestManager {
    public ImageRequestManager(ImageLoader glide, RequestLifecycle lifecycle, TreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public LoadRequest as(Class resourceClass) {
        return new ImageRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public void apply(BaseOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.apply(options);
        } else {
            super.apply(new GlideRequestOptions().apply(options));
        }
    }

    @Override
    public LoadRequest asBitmap() {
        // Bitmap requests get the default options added; drawable requests do not.
        return (ImageRequest) this.as(Bitmap.class).applyOptions(MediaRequestManager.DEFAULT_OPTIONS);
    }

    @Override
    public LoadRequest asDrawable() {
        return (ImageRequest) this.as(Drawable.class);
    }
}
