/*
 * Turns each channel list it receives into a sorted UI state for ChannelsListViewModel. It reads
 * the view model's current options value, converts it to a sorting with toSorting, and sorts the
 * entries with the view model's sorting. It then posts the result, together with the channel
 * group, to channelsLiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ChannelsObserver<T> implements ValueConsumer {
    public final ChannelsListViewModel viewModel;

    public ChannelsObserver(ChannelsListViewModel channelsListViewModel) {
        this.viewModel = channelsListViewModel;
    }

    @Override
    public void accept(Object o) {
        List entries = (List) o;
        ChannelsListViewModel channelsListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(entries, "it");
        // With no sorting set, the list is dropped and nothing is posted, so observers keep the
        // previous state.
        if (channelsListViewModel.sorting != null) {
            ExposedLiveData exposedLiveData = channelsListViewModel.channelsLiveData;
            LiveData<ChannelRow> liveData = channelsListViewModel.optionsLiveData;
            // An unset optionsLiveData throws an uninitialized-property exception; the trailing
            // throw only satisfies the compiler.
            if (liveData != null) {
                exposedLiveData.postValue(new ChannelsListViewModel.UiState(ChannelSortingKt.sortChannelEntries(entries, DatabaseFactory.CursorUtil.toSorting(liveData.getValue()), channelsListViewModel.sorting), channelsListViewModel.channelGroup));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("optionsLiveData");
                throw null;
            }
        }
    }
}
