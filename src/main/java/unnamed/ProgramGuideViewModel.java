/*
 * Exposes, as LiveData, the channel that ChannelRepository2 returns for the channel id passed to
 * the constructor.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ProgramGuideViewModel extends BaseViewModel {

    public final LiveData<Channel> programs;

    public ProgramGuideViewModel(long channelId) {
        this.programs = ChannelRepository2.INSTANCE.getChannel(channelId);
    }
}
