/*
 * After a 90-second wait, hides the player's channel list if it is still showing. Cancelling the
 * coroutine during the wait skips hiding.
 */
package unnamed

import ar.zalvilin.livetv.player.ui.PlayerHostFragment
import kotlinx.coroutines.delay

suspend fun hidePlayerChannelsByTimeout(fragment: PlayerHostFragment) {
    delay(90_000)
    if (fragment.isChannelsVisible() && !fragment.channelsHidden) {
        fragment.hideChannels()
    }
}
