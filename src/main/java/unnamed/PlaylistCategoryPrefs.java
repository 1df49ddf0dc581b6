/*
 * Stores one integer category per long id in a private SharedPreferences file named after the app
 * package plus a fixed suffix. getCategory and removeCategory reach it through getPrefs from the
 * base class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlaylistCategoryPrefs extends BasePreferences {
    public static final PlaylistCategoryPrefs INSTANCE = new PlaylistCategoryPrefs();

    public PlaylistCategoryPrefs() {
        super(1);
    }

    @Override
    public SharedPreferences getPreferences() {
        Context appContext = AppContextHolder.getAppContext();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppContextHolder.getAppContext().getPackageName());
        stringBuilder.append("_playlist_categories_prefs");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(stringBuilder.toString(), 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "appContext.getSharedPref\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final int getCategory(long j) {
        // The key is the id as a decimal string; an id with no stored entry yields 0.
        return getPrefs().getInt(String.valueOf(j), 0);
    }

    public final void removeCategory(long j) {
        getPrefs().edit().remove(String.valueOf(j)).apply();
    }
}
