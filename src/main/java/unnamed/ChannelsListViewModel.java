package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;

import ar.zalvilin.core.data.db.TvPlayerDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The channels of the home screen's list: the channels of the enabled playlists, in playlist order
 * and then in their order in the playlist, posted as a {@link UiState}.
 */
public final class ChannelsListViewModel extends BaseViewModel {
    public final MediatorLiveData<UiState> uiState = new MediatorLiveData<>();
    public LiveData<List<Item>> channelsForTvGuideLiveData;

    public static final class UiState {
        public final List<Item> channels;

        public UiState(List<Item> channels) {
            this.channels = channels;
        }
    }

    /** One channel of the list: its id, name, logo (the playlist's logo URL or path) and the name of its playlist. */
    public static final class Item {
        public final long id;
        public final String name;
        public final String playlistName;
        public final String logo;

        public Item(long id, String name, String playlistName, String logo) {
            this.id = id;
            this.name = name;
            this.playlistName = playlistName;
            this.logo = logo;
        }
    }

    public void loadChannels() {
        if (channelsForTvGuideLiveData != null) {
            return;
        }
        // Playlist id 0 is the "all channels" list of ChannelDao: the channels of the enabled
        // playlists that are visible in all channels, hidden ones and those of hidden groups included.
        channelsForTvGuideLiveData = Transformations.map(database().channelDao().observeAllChannelsForTvGuide(0, false, false), channels -> {
            List<ChannelForTvGuide> sorted = new ArrayList<>(channels);
            Collections.sort(sorted, (a, b) -> {
                int byPlaylist = Integer.compare(a.playlistPosition == null ? Integer.MIN_VALUE : a.playlistPosition, b.playlistPosition == null ? Integer.MIN_VALUE : b.playlistPosition);
                if (byPlaylist == 0) {
                    byPlaylist = Long.compare(a.playlistId, b.playlistId);
                }
                return byPlaylist != 0 ? byPlaylist : Integer.compare(a.positionInPlaylist, b.positionInPlaylist);
            });
            List<Item> items = new ArrayList<>(sorted.size());
            for (ChannelForTvGuide channel : sorted) {
                items.add(new Item(channel.channelId, channel.getNameForUI(), channel.playlistName, channel.logo));
            }
            return items;
        });
        uiState.addSource(channelsForTvGuideLiveData, channels -> uiState.setValue(new UiState(channels)));
    }

    /** Loads the channels anew: the list's query is dropped and made again. */
    public void reloadChannels() {
        if (channelsForTvGuideLiveData != null) {
            uiState.removeSource(channelsForTvGuideLiveData);
            channelsForTvGuideLiveData = null;
        }
        loadChannels();
    }

    /** The shared TvPlayer.db, built as the repositories build it when nothing has built it yet. */
    public static TvPlayerDatabase database() {
        synchronized (TvPlayerDatabase.Companion) {
            if (TvPlayerDatabase.instance == null) {
                TvPlayerDatabase.instance = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db")
                        .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                        .build();
            }
            return TvPlayerDatabase.instance;
        }
    }
}
