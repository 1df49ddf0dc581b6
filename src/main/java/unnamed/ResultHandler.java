/*
 * Callback receiving a request key, an object, data options and a typed result.
 */
package unnamed;

public interface ResultHandler<T> {
    void handle(RequestContext.RequestKey requestKey, Object obj, RequestData.DataOptions dataOptions, T t);
}
