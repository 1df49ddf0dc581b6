/*
 * Reached through the static Companion field. create wraps a preferences store and a default in a
 * new PrefDelegate on every call, with no caching.
 */
package unnamed;

import android.content.SharedPreferences;

/** Makes the preference delegates of a store. */
public final class PrefDelegates {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public <T> PrefDelegate<T> create(SharedPreferences preferences, T defaultValue) {
            return new PrefDelegate<>(preferences, defaultValue);
        }
    }
}
