/*
 * Sends the playlists screen AllPlaylistsUpdatedEvent objects through its single field
 * updateEvents. Each event holds a success flag that is set when the event is constructed.
 */
package unnamed;

/** The playlists list's view model: the one-shot result of updating all playlists. */
public final class PlaylistsViewModel extends BaseViewModel {
    public final SingleLiveEvent<PlaylistEvent> updateEvents = new SingleLiveEvent<>();

    /**
     * An abstract root with no members, so an observer tells events apart only by their subclass.
     */
    public abstract static class PlaylistEvent {
        public static final class AllPlaylistsUpdatedEvent extends PlaylistEvent {
            public final boolean success;

            public AllPlaylistsUpdatedEvent(boolean success) {
                this.success = success;
            }
        }
    }
}
