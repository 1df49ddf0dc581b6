/*
 * A view model that turns playlist-change callbacks from the shared AppConstants registry into
 * one-shot events. The constructor registers it, onPlaylistChanged emits the shared EventSignal,
 * and onCleared unregisters it.
 */
package unnamed;

public final class EventSubscriber extends BaseViewModel
implements AppConstants.PlaylistListener {

    public final static class EventSignal {
        public final static EventSignal INSTANCE = new EventSignal();
    }

    public final SingleLiveEvent<EventSignal> events;

    public EventSubscriber() {
        events = new SingleLiveEvent<>();
        // The registry keeps this listener until onCleared() is called.
        AppConstants.registry.addListener(this);
    }

    @Override
    public void onPlaylistChanged() {
        events.setValue(EventSignal.INSTANCE);
    }

    @Override
    public void onCleared() {
        AppConstants.registry.removeListener(this);
    }
}
