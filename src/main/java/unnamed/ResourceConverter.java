/*
 * Converts a Glide resource of one type into a resource of another, using the load options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceConverter<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
