package unnamed;

/**
 * The measurement service's client (ServiceHandler) under the member names that IdleDisconnectTask
 * and ResetAnalyticsTask call. The service is in no file, so its steps stay abstract.
 */
public abstract class ServiceClient extends ServiceHandler {
    public abstract void checkThread();

    public abstract boolean isConnected();

    public abstract Logger getLog();

    public abstract void disconnect();

    public abstract void checkState();

    public abstract AppInfo buildMetadata(boolean forReset);

    public abstract void resetState();

    public abstract MeasurementStore getLocalStore();

    public abstract void enqueue(Runnable task);
}
