/*
 * Either ends with a Messenger over the binder or throws RemoteException, which
 * getInterfaceDescriptor can also raise for a dead binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/** The bound service's messenger; a binder of any other interface is refused. */
public final class RemoteServiceProxy {
    public final Messenger messenger;

    public RemoteServiceProxy(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        // The constant comes first, so a null descriptor is refused rather than throwing
        // NullPointerException.
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }
}
