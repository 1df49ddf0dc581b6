/*
 * A holder with one public, mutable field; it stays null until something assigns it.
 */
package unnamed;

/** Holds the client through which BundleRequestTask sends its request. */
public final class BundleHelper {
    public RpcClient client;
}
