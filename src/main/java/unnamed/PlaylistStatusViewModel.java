/*
 * View model that, at construction, fetches LiveData for one channel ID from the shared
 * ChannelRepository2 instance.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PlaylistStatusViewModel extends BaseViewModel {

    public final LiveData<Channel> liveData;

    public PlaylistStatusViewModel(long channelId) {
        liveData = ChannelRepository2.INSTANCE.getChannel(channelId);
    }
}
