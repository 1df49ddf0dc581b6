/*
 * View model for ordering the channels of one group. It keeps the group data it was built with and
 * exposes the LiveData that observeGroupOptions returns for that group. A null group throws during
 * construction.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ChannelsSortingViewModel extends BaseViewModel {
    public final LiveData<ChannelRow> channels;
    public final ChannelGroupData channelGroupData;

    public ChannelsSortingViewModel(ChannelGroupData channelGroupData) {
        if (channelGroupData == null) {
            Intrinsics.throwParameterIsNullException("channelGroupData");
            throw null;
        }
        this.channelGroupData = channelGroupData;
        this.channels = ChannelGroupOptionsRepositoryKt.observeGroupOptions(channelGroupData);
    }
}
