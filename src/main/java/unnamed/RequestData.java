/*
 * Only a holder for DataOptions, an open class with no members.
 */
package unnamed;

/** The data of a request; its options are an argument of ResultHandler.handle. */
public final class RequestData {

    public static class DataOptions {
    }
}
