package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Optionally debounces, then runs the channel and program search for [query]
 *  and wires the resulting LiveData into the view model's searchLiveData. */
suspend fun search(
    viewModel: SearchViewModel,
    debounce: Boolean,
    query: String
) {
    if (debounce) {
        // A newer search call can cancel this one during the delay before any sources are added.
        delay(250) // debounce
    }
    viewModel.channelsLiveData =
        ChannelRepository2.searchChannels(query)
    viewModel.searchLiveData.addSource(viewModel.channelsLiveData!!) { channels ->
        viewModel.searchChannels(
            channels
        )
    }
    viewModel.programsLiveData = ProgramCache.searchPrograms(query)
    viewModel.searchLiveData.addSource(
        viewModel.programsLiveData!!
    ) { programs ->
        if (viewModel.channelsForProgramsLiveData != null)
            viewModel.searchLiveData.removeSource(viewModel.channelsForProgramsLiveData!!)
        val tvgChannelIds =
            programs.map { obj -> obj.tvgChannelId }
                .toHashSet()
        val channelsForProgramsLiveData =
            ChannelRepository2.observeChannelsByTvgIds(tvgChannelIds)
        viewModel.channelsForProgramsLiveData =
            channelsForProgramsLiveData
        viewModel.searchLiveData.addSource(
            channelsForProgramsLiveData,
            ChannelsForProgramsObserver<Any>(viewModel)
        )
    }
}

/** Starts the search for [query] on the main thread in place of the one running (its sources dropped). */
fun startSearch(viewModel: SearchViewModel, query: String, debounce: Boolean) {
    viewModel.clearSources()
    viewModel.searchJob = GlobalScope.launch(Dispatchers.Main) { search(viewModel, debounce, query) }
}
