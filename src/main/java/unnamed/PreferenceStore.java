/*
 * An abstract base that keeps the host it was built with and holds public, non-final slots for its
 * typed preferences. Subclasses supply the SharedPreferences, the store, disconnect and the
 * measurement switch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement service's preferences, as PreferenceString and ResetAnalyticsTask read and write
 * them and the Logger reads its token store.
 */
public abstract class PreferenceStore {
    /** Returned for a token store without a value. */
    public static final Pair<String, Long> NO_TOKEN = new Pair<>("", 0L);

    public final ServiceHost app;
    /**
     * The constructor sets only app, so this slot and the three below stay null until something
     * assigns them.
     */
    public PreferenceString cachedValue;
    public LongPreference resetTimestamp;
    public LongPreference sessionCounter;
    public TokenStore tokenStore;

    public PreferenceStore(ServiceHost app) {
        this.app = app;
    }

    public abstract void disconnect();

    public abstract SharedPreferences getSharedPreferences();

    public abstract PreferenceStore getStore();

    public abstract void setMeasurementEnabled(boolean enabled);
}
