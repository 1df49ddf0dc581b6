/*
 * Passes the Glide instance, the request manager, the result class and the context unchanged to
 * RequestBuilder; the class is not final, so subclasses may add options.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that ImageRequestManager hands out (Glide's generated GlideRequest): a
 * RequestBuilder under this type.
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    public ImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
