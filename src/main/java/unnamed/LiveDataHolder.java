/*
 * View model that, when constructed, fetches the channel with the given id as LiveData from
 * ChannelRepository2.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class LiveDataHolder extends BaseViewModel {
    public final LiveData<Channel> liveData;

    public LiveDataHolder(long channelId) {
        this.liveData = ChannelRepository2.INSTANCE.getChannel(channelId);
    }
}
