package unnamed;

import android.content.SharedPreferences;

/** The measurement service's preferences, as PreferenceString reads and writes them. */
public abstract class PreferenceStore {
    public final ServiceHost app;

    public PreferenceStore(ServiceHost app) {
        this.app = app;
    }

    public abstract SharedPreferences getPreferences();
}
