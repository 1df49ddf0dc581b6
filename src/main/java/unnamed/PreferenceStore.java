package unnamed;

import android.content.SharedPreferences;

/** The measurement service's preferences, as PreferenceString and ResetAnalyticsTask read and write them. */
public abstract class PreferenceStore {
    public final ServiceHost app;
    public PreferenceString cachedValue;
    public LongPreference resetTimestamp;
    public LongPreference sessionCounter;

    public PreferenceStore(ServiceHost app) {
        this.app = app;
    }

    public abstract SharedPreferences getPreferences();

    public abstract PreferenceStore getStore();

    public abstract void setMeasurementEnabled(boolean enabled);
}
