package unnamed;

/** Tells the playlist listeners that the playlists changed, so that their screens load them anew. */
public class ReloadHelper {
    public static final ReloadHelper INSTANCE = new ReloadHelper();
    public static final ReloadHelper instance = INSTANCE;

    public void reload() {
        for (AppConstants.PlaylistListener listener : AppConstants.playlistListeners) {
            listener.onPlaylistChanged();
        }
    }
}
