package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import ar.zalvilin.core.data.db.TvPlayerDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.ArrayList;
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
        /** What the row's logo is chosen from (LogoUriResolver through UriModelLoader). */
        public final ChannelLogoData logoData;

        public Item(long id, String name, String playlistName, String logo, ChannelLogoData logoData) {
            this.id = id;
            this.name = name;
            this.playlistName = playlistName;
            this.logo = logo;
            this.logoData = logoData;
        }
    }

    public void loadChannels() {
        if (channelsForTvGuideLiveData != null) {
            return;
        }
        TvPlayerDatabase database = database();
        String sql = "SELECT c.id, coalesce(c.custom_name, c.name), p.name, c.logo, c.name, t.icon_url, p.logos_priority FROM channels c"
                + " INNER JOIN playlists p ON c.playlist_id == p.id"
                + " LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id"
                + " LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id"
                + " WHERE p.is_enabled == ? ORDER BY p.position, p.id, c.position_in_playlist";
        channelsForTvGuideLiveData = database.getInvalidationTracker().createLiveData(
                new String[]{"channels", "playlists"}, false, () -> {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
                    query.bindLong(1, 1);
                    try (Cursor cursor = DBUtil.query(database, query, false, null)) {
                        List<Item> items = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            items.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                                    new ChannelLogoData(cursor.getString(4), cursor.getString(3), cursor.getString(5),
                                            ContentMode.companion.fromCode(cursor.getInt(6)))));
                        }
                        return items;
                    } finally {
                        query.release();
                    }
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
