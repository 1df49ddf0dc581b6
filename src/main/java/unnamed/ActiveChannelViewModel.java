/*
 * Holds the player's view of one channel, fixed by channelId at construction. The constructor
 * reads the channel's group options from ChannelGroupOptionsRepositoryKt and subscribes
 * channelMediator to the channel stream from ChannelRepository2, so the UI always reads the latest
 * ChannelForPlayer from one LiveData whose identity never changes. It also registers itself in the
 * shared AppConstants.listeners registry and removes itself in onCleared. setUserTvgId hands its
 * write to a background coroutine.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ActiveChannelViewModel extends ViewModel implements AppConstants.PlaylistListener {
    public final long channelId;
    /**
     * Stable LiveData the UI observes; observeActiveChannel can swap its source without observers
     * having to subscribe again.
     */
    public final MediatorLiveData<ChannelForPlayer> channelMediator;
    public final LiveData<ChannelRow> programLiveData;
    public LiveData<ChannelForPlayer> activeChannelLiveData;
    public final SingleLiveEvent<RefreshSignal> events;

    public ActiveChannelViewModel(long j) {
        super();
        this.channelId = j;
        this.channelMediator = new MediatorLiveData<>();
        this.programLiveData = ChannelGroupOptionsRepositoryKt.getGroupOptionsForChannel(this.channelId);
        this.events = new SingleLiveEvent<>();
        // Must run after channelId and channelMediator are assigned, because observeActiveChannel
        // reads both.
        observeActiveChannel();
        AppConstants.listeners.addListener(this);
    }

    public final MediatorLiveData<ChannelForPlayer> getChannelMediator() {
        return this.channelMediator;
    }

    public final LiveData<ChannelRow> getProgramLiveData() {
        return this.programLiveData;
    }

    public final void setUserTvgId(String str) {
        long j = this.channelId;
        // Launched in GlobalScope on the IO dispatcher, so the write is not cancelled when this
        // view model is cleared, and no result comes back here.
        CharUtils.launchCoroutine$default(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new SetCustomChannelName(j, str, null), 2, null);
    }

    public final void observeActiveChannel() {
        // Detaches the previous source first, so only the newest stream from observeChannel keeps
        // feeding channelMediator when this method is called again.
        LiveData<ChannelForPlayer> liveData = this.activeChannelLiveData;
        if (liveData != null) {
            MediatorLiveData<ChannelForPlayer> mediatorLiveData = this.channelMediator;
            if (liveData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeChannelLiveData");
                throw null;
            }
            mediatorLiveData.removeSource(liveData);
        }
        LiveData liveData2 = ChannelRepository2.INSTANCE.observeChannel(this.channelId);
        this.activeChannelLiveData = liveData2;
        MediatorLiveData<ChannelForPlayer> mediatorLiveData2 = this.channelMediator;
        if (liveData2 != null) {
            // Each emission, null included, is forwarded unchanged to the mediator.
            mediatorLiveData2.addSource(liveData2, new Observer() {
                @Override
                public void onChanged(Object o) {
                    ChannelForPlayer channel = (ChannelForPlayer) o;
                    ActiveChannelViewModel.this.channelMediator.setValue(channel);
                }
            });
        } else {
            // A null result from observeChannel ends the call with an exception.
            Intrinsics.throwUninitializedPropertyAccessException("activeChannelLiveData");
            throw null;
        }
    }

    @Override
    public void onPlaylistChanged() {
        // Emits a single refresh event each time the playlists change.
        this.events.setValue(RefreshSignal.INSTANCE);
    }

    @Override
    public void onCleared() {
        // Without this, the static listener registry would keep this view model reachable and keep
        // calling it after it is cleared.
        AppConstants.listeners.removeListener(this);
    }

    public static final class RefreshSignal {
        public static final RefreshSignal INSTANCE = new RefreshSignal();
    }
}
