/*
 * Delayed task that, when it fires, closes the service connection if one is still open, after
 * first checking that it is on the client's worker thread.
 */
package unnamed;

/**
 * Task that disconnects from the service after a period of inactivity.
 */
public final class IdleDisconnectTask extends DelayedTask {
    public final ServiceHandler client;
    public IdleDisconnectTask(ServiceHandler client, TaskScheduler scheduler) {
        super(scheduler);
        this.client = client;
    }
    @Override
    public final void runTask() {
        this.client.checkOnWorkerThread();
        if (this.client.isConnected()) {
            this.client.getLogger().debugLogger.log( "Inactivity, disconnecting from the service");
            this.client.disconnect();
        }
    }
}
