package unnamed;

import android.os.Bundle;

/** Request whose result is a {@linkplain Bundle bundle}. */
public final class BundleOperation extends IpcRequest<Bundle> {
  public BundleOperation(int operationNumber, Bundle payload) {
    // The second argument is always 1 for bundle-result requests.
    super(operationNumber, 1, payload);
  }
}
