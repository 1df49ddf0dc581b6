package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

/** The measurement service's stored preferences, as the Logger reads its token store. */
public abstract class Prefs {
    /** Returned for a token store without a value. */
    public static final Pair<String, Long> NO_TOKEN = new Pair<>("", 0L);

    public TokenStore tokenStore;

    public abstract void disconnect();

    public abstract SharedPreferences getSharedPreferences();
}
