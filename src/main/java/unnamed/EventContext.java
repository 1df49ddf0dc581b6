/*
 * Gathers what event dispatch needs from the measurement service: the host it was built with,
 * setup, storage, a version check and the hand-off. Subclasses supply every step.
 */
package unnamed;

/**
 * The measurement service as AppEventDispatcher hands it an app's event: its host, database,
 * installed-version check and dispatch. The service is in no file, so its steps stay abstract.
 */
public abstract class EventContext {
    /**
     * Set once by the constructor and never reassigned.
     */
    public final ServiceHost app;

    public EventContext(ServiceHost app) {
        this.app = app;
    }

    public abstract void ensureInitialized();

    public abstract MeasurementDatabase getDatabase();

    /** Whether the installed package's version is the stored one; null when it cannot be checked. */
    public abstract Boolean matchesInstalledVersion(AppMetadata metadata);

    public abstract void beginDispatch(ServiceContext event, AppInfo appInfo);
}
