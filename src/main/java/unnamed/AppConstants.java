/*
 * Holds one process-wide set of playlist-change listeners behind several static aliases that all
 * point to the same Listeners object. A listener added under one name can therefore be removed
 * under another. The static helpers and the set's own register and unregister methods all come
 * down to add and remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's shared object that keeps the listeners to playlist changes (the view models of the
 * playlist screens register while they live and leave in onCleared). Callers reach the one set
 * under the names listeners, playlistListeners, registry and bus.
 */
public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    public static final AppConstants DEFAULT = INSTANCE;
    /**
     * Because the set is copy-on-write, iterating it while notifying sees a snapshot, so a
     * listener may unregister itself inside onPlaylistChanged without a
     * ConcurrentModificationException.
     */
    public static final Listeners listeners = new Listeners();
    public static final Listeners playlistListeners = listeners;
    public static final Listeners registry = listeners;
    public static final Listeners bus = listeners;

    public static void addPlaylistListener(PlaylistListener listener) {
        // Adding a listener that is already present changes nothing, because the set compares
        // members with equals.
        listeners.add(listener);
    }

    public static void removePlaylistListener(PlaylistListener listener) {
        listeners.remove(listener);
    }

    /** Told when the playlists change. */
    public interface PlaylistListener {
        void onPlaylistChanged();
    }

    /** The registered listeners; a listener is held once however often it is added. */
    public static final class Listeners extends CopyOnWriteArraySet<PlaylistListener> {
        public void addListener(PlaylistListener listener) {
            add(listener);
        }

        public void removeListener(PlaylistListener listener) {
            remove(listener);
        }

        public void register(PlaylistListener listener) {
            add(listener);
        }

        public void unregister(PlaylistListener listener) {
            remove(listener);
        }
    }
}
