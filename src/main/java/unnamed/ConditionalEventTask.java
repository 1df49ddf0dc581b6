/*
 * Runs on the service worker thread, builds an AppInfo, and queues a ConditionalPropertiesTask to
 * run when the service is connected. That task carries the same resultRef, appId, origin and event
 * name. This run itself never writes resultRef.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalEventTask implements Runnable {
    public final String appId;
    public final String eventName;
    public final String origin;

    public final EventHandler owner;
    public final AtomicReference resultRef;

    public ConditionalEventTask(
            EventHandler owner,
            AtomicReference resultRef,
            String appId,
            String origin,
            String eventName) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        ServiceHandler service = owner.context.getService();
        service.checkOnWorkerThread();
        service.checkInitialized();
        AppInfo appInfo = service.buildAppInfo(false);
        service.runWhenConnected(new ConditionalPropertiesTask(service, resultRef, appId, origin, eventName, appInfo));
    }
}
