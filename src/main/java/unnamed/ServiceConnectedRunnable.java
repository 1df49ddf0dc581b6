/*
 * Runs once a service binder arrives. Under the owner's lock it wraps the binder in a
 * RemoteServiceProxy, stores the proxy on the owner, sets the owner's state to 2, and hands a
 * CallbackExecutor to the client's executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedRunnable implements Runnable {

    public final MessageHandler owner;
    public final IBinder binder;

    public ServiceConnectedRunnable(MessageHandler owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void run() {
        MessageHandler owner = this.owner;
        IBinder binder = this.binder;

        synchronized (owner) {
            // A null binder, or a RemoteException from the proxy constructor, reports failure with
            // code 0 and returns before the service and state assignments below.
            if (binder == null) {
                owner.fail(0, "Null service connection");
                return;
            }

            try {
                owner.service = new RemoteServiceProxy(binder);
            } catch (RemoteException e) {
                owner.fail(0, e.getMessage());
                return;
            }

            owner.state = 2;
            owner.client.executor.execute(new CallbackExecutor(owner));
        }
    }
}
