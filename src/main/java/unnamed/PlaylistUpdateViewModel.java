/*
 * A view model whose playlistUpdates stream delivers PlaylistUpdatedEvent values. Each event is an
 * immutable pair of a success flag and a non-null playlist URL, compared by value.
 */
package unnamed;

public final class PlaylistUpdateViewModel extends BaseViewModel {
    public final SingleLiveEvent<PlaylistUpdatedEvent> playlistUpdates = new SingleLiveEvent<>();

    public static final class PlaylistUpdatedEvent {
        public final boolean success;
        public final String playlistUrl;

        public PlaylistUpdatedEvent(boolean success, String playlistUrl) {
            if (playlistUrl == null) {
                Intrinsics.throwParameterIsNullException("playlistUrl");
                // A null URL never produces an event, which lets hashCode call
                // playlistUrl.hashCode without a null check.
                throw null;
            }
            this.success = success;
            this.playlistUrl = playlistUrl;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PlaylistUpdatedEvent) || this.success != ((PlaylistUpdatedEvent) other).success || !Intrinsics.areEqual((Object) this.playlistUrl, (Object) ((PlaylistUpdatedEvent) other).playlistUrl)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int n = this.success ? 1 : 0;
            // Example: success true with URL hash h gives h + 31, and false gives h, so events
            // that are equal hash alike.
            return this.playlistUrl.hashCode() + n * 31;
        }

        @Override
        public final String toString() {
            return "PlaylistUpdatedEvent(success=" + this.success + ", playlistUrl=" + this.playlistUrl + ')';
        }
    }
}
