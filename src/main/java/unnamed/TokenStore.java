/*
 * Counts values within a period whose start is stored as a timestamp: add keeps the first value
 * and counts every one, and reset starts a new period. Keys come from name, so "ids" gives
 * "ids:start", "ids:value" and "ids:count".
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A value, its count and the time they were started, kept in the PreferenceStore's shared preferences under
 * three keys; the Logger reads them back through getStoredToken.
 */
public final class TokenStore {
    public final PreferenceStore prefs;
    public final String timestampKey;
    public final String valueKey;
    public final String countKey;
    public final long interval;

    public TokenStore(PreferenceStore prefs, String name, long interval) {
        this.prefs = prefs;
        timestampKey = name + ":start";
        valueKey = name + ":value";
        countKey = name + ":count";
        this.interval = interval;
    }

    /** Keeps the first value given since the last reset, and counts every one. */
    public final void add(String value) {
        SharedPreferences preferences = prefs.getSharedPreferences();
        // A zero start means no period yet, so the first add begins one; apply updates the
        // in-memory preferences at once, so the count read below is already cleared.
        if (preferences.getLong(timestampKey, 0L) == 0L) {
            reset();
        }
        long count = preferences.getLong(countKey, 0L);
        SharedPreferences.Editor editor = preferences.edit();
        // E.g. add("a") then add("b") leaves value "a" and count 2.
        if (count <= 0L) {
            editor.putString(valueKey, value);
        }
        editor.putLong(countKey, count + 1L);
        editor.apply();
    }

    /** Starts the store anew from now, without a value. */
    public final void reset() {
        SharedPreferences.Editor editor = prefs.getSharedPreferences().edit();
        editor.remove(valueKey);
        editor.remove(countKey);
        editor.putLong(timestampKey, System.currentTimeMillis());
        editor.apply();
    }
}
