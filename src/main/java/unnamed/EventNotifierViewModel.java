/*
 * Broadcasts playlist changes to the UI as RefreshSignal events, fed by the shared
 * AppConstants.listeners registry.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Emits a refresh event when the playlists change. It unregisters when cleared.
 */
public final class EventNotifierViewModel extends ViewModel implements AppConstants.PlaylistListener {
    /**
     * Carries only the singleton RefreshSignal, so observers learn that a change happened but not
     * what changed.
     */
    public final SingleLiveEvent<RefreshSignal> events = new SingleLiveEvent<>();

    public EventNotifierViewModel() {
        // Registered as soon as the view model exists; onCleared has to undo this.
        AppConstants.listeners.addListener(this);
    }

    @Override
    public void onPlaylistChanged() {
        this.events.setValue(RefreshSignal.INSTANCE);
    }

    @Override
    public void onCleared() {
        AppConstants.listeners.removeListener(this);
    }

    public static final class RefreshSignal {
        public static final RefreshSignal INSTANCE = new RefreshSignal();
    }
}
