/*
 * Optionally pauses, then builds the channel and group-option sources from groupData and adds each
 * to uiState with its own observer.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Optionally waits briefly, then binds the channel list and group options sources.
 */
suspend fun ChannelsListViewModel.loadChannels(
    delayFirst: Boolean,
    forTvGuide : Boolean,
    channelsNeedUpdate : Collection<Channel>?
) {

    if (delayFirst) {
        delay(200)
    }

    // groupData must be set before this runs, or the !! throws here.
    this.channelsForTvGuideLiveData =
        ChannelRepository.observeChannels(groupData!!, forTvGuide, channelsNeedUpdate)
    // The field is assigned first, so the observer is registered on the newly created source.
    this.uiState.addSource(channelsForTvGuideLiveData, ChannelsObserver(this))

    this.optionsLiveData = observeGroupOptions(groupData!!)
    this.uiState.addSource(optionsLiveData, ChannelGuideObserver(this))
}
