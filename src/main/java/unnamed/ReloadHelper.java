/*
 * reload posts one task to the main looper that calls every registered playlist listener in turn.
 * It returns before any listener has run.
 */
package unnamed;

/**
 * Tells the playlist listeners that the playlists changed, so that their screens load them anew: on
 * the main thread, where their live data is set, whichever thread the change was stored on.
 */
public class ReloadHelper {
    public static final ReloadHelper INSTANCE = new ReloadHelper();
    /**
     * A second name for the same object.
     */
    public static final ReloadHelper instance = INSTANCE;

    public void reload() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (AppConstants.PlaylistListener listener : AppConstants.playlistListeners) {
                listener.onPlaylistChanged();
            }
        });
    }
}
