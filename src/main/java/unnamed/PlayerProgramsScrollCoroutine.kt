package unnamed

import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.commons.ui.view.CustomVerticalGridView
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads the programs for the focused position, then selects that position in the vgvPrograms grid.
 */
private suspend fun CoroutineScope.PlayerProgramsScrollCoroutine(
    fragment: PlayerProgramsFragment,
    focusedPosition: Int,
    channelId: Long
) {
    fragment.loadPrograms(focusedPosition)
    // If the scope was cancelled during loading, the view is not touched.
    if (isActive) {
        fragment.requireView().findViewById<CustomVerticalGridView>(R.id.vgvPrograms)!!
            .selectedPosition = focusedPosition
    }
}
