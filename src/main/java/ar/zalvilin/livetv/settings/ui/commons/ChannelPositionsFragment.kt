/*
 * Lists the channels of one group so the user can reorder them by clicks. onViewCreated reads the
 * channels on the database's query executor through PlayerFragment.channelsOf and posts them to
 * the view. show rebuilds one line per channel. moveUp swaps a channel with the one above,
 * redraws, and restarts a single job that waits in moveSelectedChannel before saving through
 * SaveChannelManualPositions on GlobalScope. moveJob is the only state kept, and it holds the
 * pending save of the latest move.
 */
package ar.zalvilin.livetv.settings.ui.commons

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ar.zalvilin.core.util.launchInFragmentScope
import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.player.ui.PlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChannelGroupData
import unnamed.ChannelListItem
import unnamed.ChannelManualPosition
import unnamed.ChannelsListViewModel
import unnamed.SaveChannelManualPositions
import unnamed.moveSelectedChannel

/**
 * The manual positions of the channels of one list, given as a ChannelGroupData under [ARGS]: a
 * line a channel, in their manual positions, those without one last; a click moves the channel one
 * place up, and after moveSelectedChannel's wait (a further move starts it again) the list's order
 * is stored through SaveChannelManualPositions.
 */
class ChannelPositionsFragment : Fragment(R.layout.fragment_group_positions) {
    /**
     * Cancelled and replaced on every move, so when moves come during moveSelectedChannel's wait,
     * only the last order reaches the save.
     */
    private var moveJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val groupData = requireArguments().getSerializable(ARGS) as ChannelGroupData
        ChannelsListViewModel.database().queryExecutor.execute {
            // A stable sort by manualPosition with nulls last. Positions 2, null, 0 become 0, 2,
            // null, and channels without a position keep their read order.
            val channels = PlayerFragment.channelsOf(groupData).sortedWith(compareBy(nullsLast()) { it.manualPosition })
            // view.post returns to the UI thread. isAdded drops the result if the page closed
            // during the read, since requireContext in show would then throw.
            view.post { if (isAdded) show(view.findViewById<ViewGroup>(R.id.groups)!!, groupData, channels) }
        }
    }

    private fun show(lines: ViewGroup, groupData: ChannelGroupData, channels: List<ChannelListItem>) {
        // Clears the previous lines so a redraw after a move does not append a second list.
        lines.removeAllViews()
        // Each line captures its place and the list it was drawn from, so clicks always act on the
        // order currently shown.
        channels.forEachIndexed { place, channel ->
            lines.addView(TextView(requireContext()).apply {
                text = channel.customName ?: channel.name
                isFocusable = true
                // The top line ignores clicks.
                setOnClickListener { if (place > 0) moveUp(lines, groupData, channels, place) }
            })
        }
    }

    private fun moveUp(lines: ViewGroup, groupData: ChannelGroupData, channels: List<ChannelListItem>, place: Int) {
        // Swaps place and place - 1: clicking C in A, B, C gives A, C, B.
        val order = channels.toMutableList().apply { add(place - 1, removeAt(place)) }
        show(lines, groupData, order)
        moveJob?.cancel()
        // The save starts its own GlobalScope job, not a child of moveJob, so once it is launched
        // a later cancel does not stop it.
        moveJob = launchInFragmentScope {
            moveSelectedChannel()
            // Every channel gets its index as position (0 at the top) and 0L as row id. Rows for
            // the whole list are sent, not just the two moved.
            val positions = order.mapIndexed { position, channel ->
                ChannelManualPosition(0L, channel.id, groupData.type, groupData.playlistId, groupData.groupName, position)
            }
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.IO, block = SaveChannelManualPositions(groupData, positions, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /**
         * Same key as the other settings pages; the value stored under it must be a
         * ChannelGroupData.
         */
        const val ARGS = "ar.zalvilin.livetv.settings.Args"
    }
}
