package unnamed;

/**
 * Converts a resource of one type into a resource of another, using the load options.
 */
public interface ResourceConverter<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
