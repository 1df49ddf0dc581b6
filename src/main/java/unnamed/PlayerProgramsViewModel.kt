/*
 * Loads the TV guide programs for one channel and publishes them through programsData as a
 * ProgramsData. loadPrograms ignores a repeat request for the same channel unless forced, cancels
 * any earlier load, and serves ProgramCache hits before loading.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerProgramsViewModel : BaseViewModel() {
    /**
     * Exposed read-only but created mutable; postPrograms casts it back to post values.
     */
    val programsData: LiveData<ProgramsData> = MutableLiveData()
    val channelNumber = PlaylistRepository.getChannelNumber()

    private var currentChannel: ChannelForTvGuide? = null
    private var loadJob: Job? = null

    data class ProgramsData(
            val number: Int,
            val channel: ChannelForTvGuide,
            val programs: List<TvgProgram>
    )

    init {
        /**
         * ProgramsObserver ignores the values; registering it keeps channelNumber active.
         */
        channelNumber.observeForever(ProgramsObserver)
    }

    private fun postPrograms(number: Int, channel: ChannelForTvGuide, programs: List<TvgProgram>) {
        (programsData as MutableLiveData<ProgramsData>).postValue(ProgramsData(number, channel, programs))
    }

    fun loadPrograms(number: Int, channel: ChannelForTvGuide, hasBeenVisible: Boolean, forceLoad: Boolean) {
        // Channels match only when channelId, name and id are all equal; with no current channel
        // the result is false.
        val sameChannel = currentChannel?.let {
            it.channelId == channel.channelId && it.name == channel.name && it.id == channel.id
        } ?: false
        if (sameChannel && !forceLoad)
            return

        // Set before launching, so a repeat call for this channel while it is still loading is
        // skipped.
        currentChannel = channel

        loadJob?.cancel()
        // The launch runs in GlobalScope, which the view model does not cancel on its own, so the
        // job is kept and cancelled in onCleared and on the next load.
        loadJob = GlobalScope.launch(Dispatchers.Main.immediate) {
            if (hasBeenVisible && programsData.value != null)
                // When programs are already shown, a 200 ms pause lets quick channel switches
                // cancel this job before any lookup.
                delay(200)

            val tvgChannelId = channel.tvgChannelId
            if (tvgChannelId == null) {
                // Posting an empty list replaces programs left over from the previous channel.
                postPrograms(number, channel, emptyList())
                return@launch
            }

            ProgramCache.instance[tvgChannelId, channel.channelId]?.let {
                postPrograms(number, channel, it)
                return@launch
            }

            val programs = ProgramCache.instance.loadPrograms(tvgChannelId, channel.channelId, null)
            // Drops the result if this job was cancelled while loading, so a stale channel cannot
            // overwrite a newer one.
            if (isActive)
                postPrograms(number, channel, programs)
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
    }
}
