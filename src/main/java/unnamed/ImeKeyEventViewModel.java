/*
 * Turns each playlist change reported through AppConstants.playlistListeners into one ImeKeyEvent
 * on events; it registers at construction and unregisters in onCleared.
 */
package unnamed;

public final class ImeKeyEventViewModel extends BaseViewModel implements AppConstants.PlaylistListener {
	public final static class ImeKeyEvent {

		public final static ImeKeyEvent INSTANCE = new ImeKeyEvent();
	}

	public final SingleLiveEvent<ImeKeyEvent> events = new SingleLiveEvent<>();

	{
		AppConstants.playlistListeners.addListener(this);
	}

	@Override
	public void onPlaylistChanged() {
		events.setValue(ImeKeyEvent.INSTANCE);
	}

	@Override
	public void onCleared() {
		AppConstants.playlistListeners.removeListener(this);
	}
}
