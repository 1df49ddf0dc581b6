package unnamed;

import android.content.SharedPreferences;

/**
 * Caches one string preference from the owner store; the value is read from SharedPreferences at
 * most once, then served from memory.
 */
public final class PreferenceString {
    public final PreferenceStore owner;
    public final String key;
    public String cachedValue;
    public boolean loaded;

    public PreferenceString(PreferenceStore store, String key) {
        owner = store;
        SignatureHasher.validate(key);
        this.key = key;
    }

    /**
     * A stored null is cached too, so a missing key is not re-read on every call.
     */
    public final String getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = owner.getSharedPreferences().getString(key, null);
        }
        return cachedValue;
    }

    public final void setValue(String value) {
        // Unless PII persistence is on, an unchanged value skips the write; with it on, every call
        // rewrites the preference.
        if (!owner.app.config.isEnabled(ConfigKeys.PII_PERSISTENCE) && HashUtils.isSame(value, cachedValue))
            return;
        SharedPreferences.Editor editor = owner.getSharedPreferences().edit();
        editor.putString(key, value);
        // apply() writes asynchronously, so the cache is updated without waiting for disk.
        editor.apply();
        cachedValue = value;
    }
}
