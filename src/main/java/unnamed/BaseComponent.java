/*
 * Holds the shared host of a service component and routes thread checks, logging and preferences
 * through it.
 */
package unnamed;

/**
 * A component of the measurement service's host (Logger, AccountHelper). Its start step, which the
 * copies name allowsPii and refreshLocaleInfo, answers false when the component needs nothing more.
 */
public abstract class BaseComponent {
    public final ServiceHost host;
    /**
     * Nothing in this class sets it, so checkInitialized throws until a subclass or caller sets it
     * to true.
     */
    public boolean initialized;

    public BaseComponent(ServiceHost host) {
        Checks.checkNotNull(host);
        this.host = host;
    }

    public boolean allowsPii() {
        return false;
    }

    public boolean refreshLocaleInfo() {
        return false;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkWorkerThread() {
        // The host's scheduler decides what counts as the worker thread; this method only forwards
        // the check.
        host.getTaskScheduler().checkOnWorkerThread();
    }

    public Logger logger() {
        return host.getLogger();
    }

    public PreferenceStore getPrefs() {
        return host.getPrefs();
    }
}
