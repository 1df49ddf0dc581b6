/*
 * Creates one SharedPreferences per instance lazily and caches it; by default these are the app's
 * default preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * A store of preferences: subclasses say where it lives by overriding createPreferences (made once,
 * on first use) or getPreferences.
 */
public abstract class BasePreferences {
    private SharedPreferences preferences;

    /** The argument is the Kotlin default-arguments mask of the original constructor; unused. */
    public BasePreferences(int defaultsMask) {
    }

    public SharedPreferences createPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            // The first call creates it, and every later call returns the same object.
            preferences = createPreferences();
        }
        return preferences;
    }

    /**
     * Final, so every read goes through getPreferences and its cache.
     */
    public final SharedPreferences getPrefs() {
        return getPreferences();
    }
}
