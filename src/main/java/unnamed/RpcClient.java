/*
 * Synchronous request-and-response contract over Bundles; an I/O failure reaches the caller as
 * IOException.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** Sends a request bundle and returns the response bundle, as BundleRequestTask calls it. */
public interface RpcClient {
    Bundle send(Bundle request) throws IOException;
}
