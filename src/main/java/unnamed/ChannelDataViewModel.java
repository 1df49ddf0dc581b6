/*
 * Holds one channel's id and the LiveData of its playlist groups. The LiveData comes from the
 * shared ChannelRepository2 instance and is fetched once, when the model is built.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ChannelDataViewModel extends BaseViewModel {
  public final long channelId;
  public final LiveData<List<ChannelGroup>> items;

  public ChannelDataViewModel(long channelId) {
    this.channelId = channelId;
    this.items = ChannelRepository2.INSTANCE.getPlaylistGroups(channelId);
  }
}
