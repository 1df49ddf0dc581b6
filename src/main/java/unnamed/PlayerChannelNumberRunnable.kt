package unnamed

import ar.zalvilin.core.util.launchInFragmentScope
import ar.zalvilin.livetv.player.ui.PlayerFragment
import kotlinx.coroutines.delay

/**
 * Restarts the delayed job that applies the channel number once channels by number are loaded
 */
class PlayerChannelNumberRunnable(
    val fragment: PlayerFragment
) : Runnable {

    /**
     * Runs the channel number set
     */
    override fun run() {
        // Cancelling the previous job restarts the delay, so only the last call within two seconds
        // applies a number.
        fragment.channelNumberJob?.cancel()
        fragment.channelNumberJob = fragment.launchInFragmentScope {
            delay(CHANNEL_NUMBER_DELAY)
            // The check runs after the delay, because the fragment may have stopped or become
            // unready while waiting.
            if (fragment.isReady && fragment.isStarted) {
                fragment.applyChannelNumber()
            }
        }
    }

    companion object {

        /**
         * Delay before the channel number is applied
         */
        private const val CHANNEL_NUMBER_DELAY = 2000L
    }
}
