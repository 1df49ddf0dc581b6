/*
 * Gives the view model a one-shot event stream reporting whether a playlist add or update
 * succeeded.
 */
package unnamed

class PlaylistEvents : BaseViewModel() {

    sealed class PlaylistEvent {
        data class PlaylistAddedEvent(val success: Boolean) : PlaylistEvent()
        data class PlaylistUpdatedEvent(val success: Boolean) : PlaylistEvent()
    }

    /**
     * SingleLiveEvent delivers each event once.
     */
    val events: SingleLiveEvent<PlaylistEvent> = SingleLiveEvent()
}
