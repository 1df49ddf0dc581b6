/*
 * Only a holder for RequestKey, an empty marker interface.
 */
package unnamed;

/** The context of a request; its key is the first argument of ResultHandler.handle. */
public final class RequestContext {

    public interface RequestKey {
    }
}
