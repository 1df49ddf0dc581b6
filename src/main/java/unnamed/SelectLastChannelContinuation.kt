/*
 * Brings the guide back to the all-channels group, optionally after a 250 ms pause. If it is
 * already there, it re-applies the grid's current channels with lastChannelSelected set; otherwise
 * it asks the view model to select that group.
 */
package unnamed

import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.commons.ui.view.CustomVerticalGridView
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment.ChannelsAdapter
import kotlinx.coroutines.delay

internal suspend fun TvGuideChannelsListFragment.selectLastChannel(delay250ms: Boolean) {
    if (delay250ms) {
        delay(250)
    }

    val defaultGroup = TvGuideChannelsListFragment.ALL_CHANNELS
    if (currentGroup == defaultGroup) {
        val channelsRcv = findCachedViewById(R.id.vgvChannels) as CustomVerticalGridView
        // The safe cast and ?. give null when the grid has no ChannelsAdapter or state, and then
        // nothing happens.
        val channels = (channelsRcv.adapter as? ChannelsAdapter)?.state?.channels
        if (channels != null) {
            lastChannelSelected = true
            applyChannels(channels)
        }
    } else {
        viewModel.selectGroup(defaultGroup)
    }
}
