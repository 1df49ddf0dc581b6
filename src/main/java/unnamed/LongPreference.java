/*
 * Writes one long value under a fixed key in the owner's SharedPreferences.
 */
package unnamed;

/** One long preference of the measurement PreferenceStore. */
public final class LongPreference {
    public final PreferenceStore owner;
    public final String key;

    public LongPreference(PreferenceStore owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public final void set(long value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        owner.getSharedPreferences().edit().putLong(key, value).apply();
    }
}
