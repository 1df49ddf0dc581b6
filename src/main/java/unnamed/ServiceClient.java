package unnamed;

/**
 * The measurement service's client as IdleDisconnectTask calls it. The service is in no file, so
 * its steps stay abstract.
 */
public abstract class ServiceClient {
    public abstract void checkThread();

    public abstract boolean isConnected();

    public abstract Logger getLog();

    public abstract void disconnect();
}
