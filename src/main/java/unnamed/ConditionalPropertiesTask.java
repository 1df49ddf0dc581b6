/*
 * Runs on a worker thread while another thread waits on the shared AtomicReference. It always
 * leaves a list there, and on the expected paths it wakes the waiter, so a waiter blocked on
 * resultRef is not left hanging.
 */
package unnamed;

import android.os.RemoteException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the connected measurement service for the conditional properties and puts them into the
 * shared reference, as AppInstanceIdFetcher does with the app instance id: an empty list when not
 * connected or when the call fails; waiters are woken in every case.
 */
public final class ConditionalPropertiesTask implements Runnable {
    public final ServiceHandler service;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String eventName;
    public final AppInfo appInfo;

    public ConditionalPropertiesTask(ServiceHandler service, AtomicReference resultRef, String appId,
            String origin, String eventName, AppInfo appInfo) {
        this.service = service;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        // The whole body holds resultRef's monitor. The waiting thread waits on that same object,
        // and the notify in finally is legal only while the monitor is held; otherwise it throws
        // IllegalMonitorStateException.
        synchronized (resultRef) {
            try {
                RemoteAppClient client = service.appClient;
                // appClient is read once into a local, so a disconnect that clears the field after
                // this read cannot make the call below throw a NullPointerException.
                if (client == null) {
                    service.getLogger().errorLogger.log("Failed to get conditional properties; not connected to service", appId, origin, eventName);
                    resultRef.set(Collections.emptyList());
                    return;
                }
                resultRef.set(client.getConditionalUserProperties(appId, origin, eventName, appInfo));
                // Runs only after the remote call has returned and its list has been stored; a
                // RemoteException skips it.
                service.resetAppState();
            } catch (RemoteException e) {
                service.getLogger().errorLogger.log("Failed to get conditional properties", appId, origin, e);
                resultRef.set(Collections.emptyList());
            } finally {
                // notify wakes a single waiting thread. If several threads wait on resultRef, only
                // one is woken by this run.
                resultRef.notify();
            }
        }
    }
}
