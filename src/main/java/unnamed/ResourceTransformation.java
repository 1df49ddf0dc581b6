package unnamed;

import android.content.Context;

/**
 * Represents a {@link Transformation} on a {@link Resource}
 *
 * @param <T> The type of resource being transformed
 */
public interface ResourceTransformation<T> extends Transformation {
    /** Returns the transformed resource. */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
