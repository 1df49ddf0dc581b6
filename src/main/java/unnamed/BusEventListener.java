/*
 * View model that turns playlist-change notifications from AppConstants.bus into one-shot
 * ChangeEvent values on events; it registers with the bus when constructed and unregisters in
 * onCleared, so its bus registration ends with the view model.
 */
package unnamed;

public final class BusEventListener extends BaseViewModel implements AppConstants.PlaylistListener {

    public final SingleLiveEvent<ChangeEvent> events = new SingleLiveEvent<>();

    @Override
    public void onCleared() {
        AppConstants.bus.unregister(this);
    }

    public static final class ChangeEvent {

        public static final ChangeEvent INSTANCE = new ChangeEvent();
    }

    public BusEventListener() {
        super();
        AppConstants.bus.register(this);
    }

    @Override
    public void onPlaylistChanged() {
        events.setValue(ChangeEvent.INSTANCE);
    }
}
