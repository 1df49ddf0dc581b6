/*
 * Runnable that asks the remote measurement service to reset one app's data, then resets the local
 * app state.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Asks the connected measurement service to reset its data for the app, as AppInstanceIdFetcher
 * asks for the app instance id: logged and skipped when not connected or when the call fails.
 */
public final class ServiceResetTask implements Runnable {
    public final ServiceHandler service;
    public final AppInfo appInfo;

    public ServiceResetTask(ServiceHandler service, AppInfo appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        // Read once into a local, so a concurrent change to the field cannot make it null between
        // the check and the call.
        RemoteAppClient client = service.appClient;
        if (client == null) {
            service.getLogger().errorLogger.log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            client.resetData(appInfo);
            // Runs only after the remote reset returns normally. A RemoteException skips it,
            // leaving local state untouched.
            service.resetAppState();
        } catch (RemoteException e) {
            service.getLogger().errorLogger.log("Failed to reset data on the service: remote exception", e);
        }
    }
}
