/*
 * Exposes one playlist, looked up by playlistId from PlaylistRepository, through playlistMediator.
 * It also posts a ResetEvent on events whenever the AppConstants playlist listener fires. The
 * listener is registered in init and removed in onCleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ActivePlaylistViewModel(val playlistId: Long) : BaseViewModel(), AppConstants.PlaylistListener {

    sealed class Event {
        data class PlaylistUpdatedEvent(val success: Boolean): Event()
        object ResetEvent: Event()
    }

    val events = SingleLiveEvent<Event>()

    private lateinit var activePlaylistLiveData: LiveData<PlaylistForSettings>

    val playlistMediator: MediatorLiveData<PlaylistForSettings> = MediatorLiveData()

    init {
        observePlaylist()
        // Paired with removal in onCleared.
        AppConstants.addPlaylistListener(this)
    }

    override fun onPlaylistChanged() {
        events.value = Event.ResetEvent
    }

    override fun onCleared() {
        AppConstants.removePlaylistListener(this)
    }

    fun observePlaylist() {
        // The previous source is removed before the new one is added, so calling this again leaves
        // the mediator fed by exactly one repository LiveData.
        if (::activePlaylistLiveData.isInitialized) {
            playlistMediator.removeSource(activePlaylistLiveData)
        }
        activePlaylistLiveData = PlaylistRepository.getPlaylist(playlistId)
        playlistMediator.addSource(activePlaylistLiveData) {
            playlistMediator.value = it
        }
    }
}
