/*
 * Shared host for measurement components. Public fields hold the context, clock, scheduler and
 * other shared pieces, while abstract getters hand out components built elsewhere.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.util.Clock;

/**
 * The measurement service's host that its components (Logger, AccountHelper, AppComponent) reach:
 * its context, clock, scheduler and the components it holds. The service that builds it is in no
 * file, so its component getters stay abstract.
 */
public abstract class ServiceHost {
    public Context context;
    public Clock clock;
    /**
     * Separate from getTaskScheduler; nothing here ties that getter to this field, so the two can
     * differ.
     */
    public TaskScheduler taskScheduler;
    public String tagOverride;
    public Fx fx;
    public Logger2 logger2;
    public Metrics metrics;
    public MeasurementConfig config;

    public abstract TaskScheduler getTaskScheduler();

    public abstract AccountHelper getAccountHelper();

    public abstract Storage getStorage();

    public abstract HashUtils getHashUtils();

    public abstract PreferenceStore getPrefs();

    public abstract Logger getLogger();

    public abstract ServiceHandler getService();

    /** Whether measurement is enabled. */
    public abstract boolean isEnabled();
}
