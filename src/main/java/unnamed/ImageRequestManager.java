/*
 * A Glide request manager that builds its own ImageRequest type: as creates one for any resource
 * class, asBitmap and asDrawable hand it back typed as ImageRequest, and options set on the
 * manager are held as GlideRequestOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new ImageRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of any other class are copied into a new GlideRequestOptions through apply, so a
        // plain RequestOptions passed in is wrapped rather than stored directly.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequest) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequest) this.as(Drawable.class);
    }
}
