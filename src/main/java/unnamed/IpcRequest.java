/*
 * Holds an operation code, flags and a Bundle payload in final fields fixed at construction.
 */
package unnamed;

import android.os.Bundle;

/** A request sent to the remote service: its operation number, flags and payload. */
public abstract class IpcRequest<T> {
    public final int what;
    public final int flags;
    public final Bundle data;

    public IpcRequest(int what, int flags, Bundle data) {
        this.what = what;
        this.flags = flags;
        this.data = data;
    }
}
