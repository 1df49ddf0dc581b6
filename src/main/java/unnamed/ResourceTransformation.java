package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

/**
 * Represents a {@link Transformation} on a {@link Resource}
 *
 * @param <T> The type of resource being transformed
 */
public interface ResourceTransformation<T> extends Transformation<T> {
    /** Returns the transformed resource. */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
