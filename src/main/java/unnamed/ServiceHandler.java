/*
 * Abstract view of the measurement service client that tasks share. appClient is the live remote
 * connection, or null while not connected. The abstract methods give logging, settings, state
 * checks and connection control. Tasks read appClient and must handle null.
 */
package unnamed;

/**
 * The measurement service's client as AppInstanceIdFetcher, ConditionalEventTask, IdleDisconnectTask
 * and ResetAnalyticsTask call it: its remote client, null while not connected. The service is in no
 * file, so its steps stay abstract.
 */
public abstract class ServiceHandler {
    /**
     * Mutable and unguarded here; ServiceResetTask copies it into a local before use.
     */
    public RemoteAppClient appClient;

    public abstract Logger getLogger();

    public abstract InstanceIdCache getInstanceIdHolder();

    public abstract MeasurementSettings getSettings();

    public abstract void resetAppState();

    public abstract void checkOnWorkerThread();

    public abstract void checkInitialized();

    public abstract AppInfo buildAppInfo(boolean forReset);

    public abstract void runWhenConnected(Runnable task);

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void checkState();

    public abstract MeasurementStore getLocalStore();
}
