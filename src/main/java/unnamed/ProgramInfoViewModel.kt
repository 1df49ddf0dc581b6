package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Loads the program shown for a channel; the constructor starts a load only when both programId
 * and channel are given.
 */
class ProgramInfoViewModel(programId: Long?, channel: ChannelForTvGuide?) : BaseViewModel() {

    // Parameters of the last requested load
    private var programId: Long? = null
    private var channelId: Long? = null

    // Running load, cancelled when a new load starts or the view model is cleared
    private var loadJob: Job? = null

    data class ProgramData(val program: ProgramEntry?, val channel: ChannelForTvGuide)

    private val _programData = ExposedLiveData<ProgramData>()
    val programData: LiveData<ProgramData>
        get() = _programData

    private var loadedProgramId: Long? = null

    init {
        if (programId != null && channel != null) {
            loadProgram(programId, channel, false)
        }
    }

    private fun setProgramData(program: ProgramEntry?, channel: ChannelForTvGuide) {
        // Skip refresh if data is already loaded and the result is the same program
        val current = _programData.value
        // Compares the program id and the channel id, so a null program for another channel is
        // still posted.
        val sameProgram = loadedProgramId == program?.id && current?.channel?.channelId == channel.channelId
        // The first result is always posted, even when its id equals the initial null
        // loadedProgramId.
        if (current == null || !sameProgram) {
            loadedProgramId = program?.id
            _programData.postValue(ProgramData(program, channel))
        }
    }

    fun loadProgram(programId: Long, channel: ChannelForTvGuide, showLoading: Boolean, forceReload: Boolean = false) {
        // Skip if already loaded for same params (check both IDs together)
        if (this.programId == programId && this.channelId == channel.channelId && !forceReload && programId != -1L) {
            return
        }

        // Cancel previous load job
        loadJob?.cancel()

        this.programId = programId
        this.channelId = channel.channelId

        // Runs in GlobalScope, so onCleared must cancel loadJob or the result would post after the
        // view model is gone.
        loadJob = GlobalScope.launch(Dispatchers.Main.immediate) {

            // Debounce: wait before showing program if show loading
            if (showLoading && _programData.value != null) {
                delay(200) // 200ms debounce
            }

            when (programId) {
                // Id 0 means no program: the channel is shown without one.
                0L -> {
                    setProgramData(null, channel)

                }

                -1L -> {
                    val tvgChannelId = channel.tvgChannelId
                    if (tvgChannelId == null) {

                        setProgramData(null, channel)

                    } else {
                        val cached = ProgramCache.getCachedProgramByTvgId(tvgChannelId, channel.channelId)
                        if (cached != null) {
                            setProgramData(cached, channel)

                        } else {
                            val program = ProgramCache.fetchProgramByTvgId(tvgChannelId, channel.channelId)
                            // Re-checks after the fetch so a superseded load does not overwrite
                            // newer data.
                            if (isActive)
                                setProgramData(program, channel)

                        }
                    }
                }

                else -> {
                    val cached = ProgramCache.getCachedProgram(programId, channel.channelId)
                    if (cached != null) {
                        setProgramData(cached, channel)

                    } else {
                        val program = ProgramCache.fetchProgram(programId, channel.channelId)
                        if (isActive)
                            setProgramData(program, channel)

                    }
                }
            }
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
    }
}
