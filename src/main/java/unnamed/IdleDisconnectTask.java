package unnamed;

/**
 * Task that disconnects from the service after a period of inactivity.
 */
public final class IdleDisconnectTask extends DelayedTask {
    public final ServiceClient client;
    public IdleDisconnectTask(ServiceClient client, TaskScheduler scheduler) {
        super(scheduler);
        this.client = client;
    }
    @Override
    public final void runTask() {
        // Must run on the client's thread; the connection check and disconnect are not otherwise
        // synchronized.
        this.client.checkThread();
        // Does nothing when already disconnected.
        if (this.client.isConnected()) {
            this.client.getLog().debugLogger.log( "Inactivity, disconnecting from the service");
            this.client.disconnect();
        }
    }
}
