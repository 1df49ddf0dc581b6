/*
 * Starts Parse once from the stored backendUrl, using the app's package name as the application
 * id.
 */
package unnamed;

import android.content.Context;
import androidx.preference.PreferenceManager;
import com.parse.Parse;

/**
 * The app's Parse backend, at the server the "backendUrl" setting names (the maker's server and
 * application id are not in the sources). Parse starts on first use; without a server it stays
 * off and the backend calls fail.
 */
public final class Backend {
    /**
     * Read and written only inside the synchronized start, so concurrent callers initialize Parse
     * at most once.
     */
    private static boolean started;

    public static synchronized boolean start() {
        if (!started) {
            Context context = App.getAppContext();
            String server = PreferenceManager.getDefaultSharedPreferences(context).getString("backendUrl", "");
            if (server == null || server.isEmpty()) {
                // Leaves started false, so a later call tries again once a URL has been saved.
                return false;
            }
            Parse.initialize(new Parse.Configuration.Builder(context)
                    .applicationId(context.getPackageName()).server(server).build());
            started = true;
        }
        // True on the first successful start and on every later call.
        return true;
    }
}
