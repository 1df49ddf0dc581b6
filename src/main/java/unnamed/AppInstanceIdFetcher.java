/*
 * Fetches the app instance ID through the remote client while holding resultRef's monitor and
 * publishes it into resultRef. A non-null ID is also cached in the instance ID holder and
 * persisted in settings. The finally block calls notify on resultRef on every path, including a
 * missing client and a RemoteException, so a thread waiting on it is woken.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AppInfo appInfo;

    public final ServiceHandler service;
    public final AtomicReference resultRef;

    public AppInstanceIdFetcher(ServiceHandler service, AtomicReference resultRef, AppInfo info) {
        this.service = service;
        this.resultRef = resultRef;
        appInfo = info;
    }

    @Override
    public void run() {
        synchronized (resultRef) {
            try {
                RemoteAppClient client = service.appClient;
                if (client == null) {
                    service.getLogger().errorLogger.log("Failed to get app instance id");
                    return;
                } else {
                    resultRef.set(client.getAppInstanceId(appInfo));
                    final String stringValue = (String) resultRef.get();
                    if (stringValue != null) {
                        service.getInstanceIdHolder().cachedId.set(stringValue);
                        service.getSettings().appInstanceIdPref.setValue(stringValue);
                    }
                    // Runs after every successful remote call, even when the returned ID is null.
                    service.resetAppState();
                }
            } catch (RemoteException e) {
                service.getLogger().errorLogger.log("Failed to get app instance id", e);
            } finally {
                resultRef.notify();
            }
        }
    }
}
