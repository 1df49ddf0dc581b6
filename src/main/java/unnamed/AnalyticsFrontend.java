/*
 * A subclass supplies the checks and the components. holder is fixed at construction, while
 * disabledAfterReset starts false and changes only when a caller writes it.
 */
package unnamed;

/**
 * The measurement frontend as ResetAnalyticsTask calls it: its host (holder), its components and
 * whether measurement was off at the last reset. The service is in no file, so its steps stay
 * abstract.
 */
public abstract class AnalyticsFrontend {
    public final ServiceHost holder;
    public boolean disabledAfterReset;

    public AnalyticsFrontend(ServiceHost holder) {
        this.holder = holder;
    }

    public abstract void checkThread();

    public abstract void checkState();

    public abstract void checkInitialized();

    public abstract Logger getLog();

    public abstract SessionController getSessionController();

    public abstract PreferenceStore getPreferenceStore();

    public abstract ServiceHandler getServiceClient();
}
