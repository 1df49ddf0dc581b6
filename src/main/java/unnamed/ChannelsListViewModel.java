/*
 * Builds the home list's UiState. loadChannels turns groupData into one DAO query, sorts each
 * result with HOME_ORDER, maps it to Items and adds that LiveData as the one source of uiState.
 * reloadChannels removes the source first so that a new one can replace it, and selectGroup sets
 * groupData and then reloads. The recent list is read once on the query executor instead of being
 * observed. database() builds the shared TvPlayer.db lazily under a lock with MIGRATIONS, and
 * observeGroups queries it directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.migration.Migration;

import ar.zalvilin.core.data.db.TvPlayerDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The channels of the home screen's list: the channels of the list {@link #groupData} names (all
 * channels, the favourites, a playlist or one of its groups), or the recent ones, in playlist order
 * and then in their order in the playlist, posted as a {@link UiState}.
 */
public final class ChannelsListViewModel extends BaseViewModel {
    /**
     * Has at most one source attached at a time: the current channelsForTvGuideLiveData.
     */
    public final MediatorLiveData<UiState> uiState = new MediatorLiveData<>();
    /**
     * Non-null once a list is loaded. loadChannels returns early while it is set, so a reload has
     * to clear it first.
     */
    public LiveData<List<Item>> channelsForTvGuideLiveData;
    /** The list shown; null: the recent channels. */
    public ChannelGroupData groupData = new ChannelGroupData(ChannelListType.ALL_CHANNELS, 0L, "");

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

    /**
     * Does nothing while a query is already attached, so repeated calls do not stack sources on
     * uiState.
     */
    public void loadChannels() {
        if (channelsForTvGuideLiveData != null) {
            return;
        }
        if (groupData == null) {
            loadRecentChannels();
            return;
        }
        // Playlist id 0 is the "all channels" list of ChannelDao: the channels of the enabled
        // playlists that are visible in all channels, hidden ones and those of hidden groups included.
        // A playlist, its favourites or one of its groups leave out the hidden channels and groups.
        ChannelDao dao = database().channelDao();
        LiveData<List<ChannelForTvGuide>> source;
        // groupData.type must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (groupData.type) {
            case PLAYLIST:
                source = dao.observeAllChannelsForTvGuide(groupData.playlistId, false, true);
                break;
            case FAVORITES:
                source = dao.observeChannelsForTvGuideByIds(groupData.playlistId, false, Collections.emptyList(), true);
                break;
            case GROUP:
                source = dao.observeChannelsForTvGuide(groupData.playlistId, groupData.groupName, false, true);
                break;
            // ALL_CHANNELS and any other type use the all-channels query, and groupData's playlist
            // id is not used.
            default:
                source = dao.observeAllChannelsForTvGuide(0, false, false);
        }
        // Runs on the main thread for each new result. A copy is sorted so that Room's list is
        // left as it was.
        channelsForTvGuideLiveData = Transformations.map(source, channels -> {
            List<ChannelForTvGuide> sorted = new ArrayList<>(channels);
            Collections.sort(sorted, HOME_ORDER);
            List<Item> items = new ArrayList<>(sorted.size());
            for (ChannelForTvGuide channel : sorted) {
                items.add(new Item(channel.channelId, channel.getNameForUI(), channel.playlistName, channel.logo, channel.getLogoData()));
            }
            return items;
        });
        // Uses setValue because MediatorLiveData calls its source observers on the main thread.
        uiState.addSource(channelsForTvGuideLiveData, channels -> uiState.setValue(new UiState(channels)));
    }

    /** Loads the channels anew: the list's query is dropped and made again. */
    public void reloadChannels() {
        // Removing the old source stops its later results from reaching uiState after the switch.
        if (channelsForTvGuideLiveData != null) {
            uiState.removeSource(channelsForTvGuideLiveData);
            channelsForTvGuideLiveData = null;
        }
        loadChannels();
    }

    /** Shows the list that data names (null: the recent channels). */
    public void selectGroup(ChannelGroupData data) {
        // Replaces the current list even when data equals it, because reloadChannels always
        // rebuilds.
        groupData = data;
        reloadChannels();
    }

    /** The recent channels (ChannelDao.getRecentChannels: the last ten turned on, newest first). */
    private void loadRecentChannels() {
        // A MutableLiveData takes the place a query's LiveData would have, so reloadChannels can
        // remove it the same way.
        MutableLiveData<List<Item>> recent = new MutableLiveData<>();
        channelsForTvGuideLiveData = recent;
        uiState.addSource(recent, channels -> uiState.setValue(new UiState(channels)));
        // The read runs on the database's query executor, hence postValue. It happens once and is
        // not updated when the table changes.
        database().getQueryExecutor().execute(() -> {
            List<Item> items = new ArrayList<>();
            for (ChannelForPlayer channel : database().channelDao().getRecentChannels(false, 0L)) {
                items.add(new Item(channel.getId(), channel.getNameForUI(), channel.getPlaylistName(), channel.getLogo(), channel.getLogoData()));
            }
            recent.postValue(items);
        });
    }

    /**
     * The groups of the enabled playlists that are not hidden, in playlist order and then in the
     * order of their first channel, with their playlist's name (PlaylistGroupsCallable's columns).
     */
    @SuppressWarnings("unchecked")
    public static LiveData<List<ChannelGroup>> observeGroups() {
        ChannelDaoImpl dao = (ChannelDaoImpl) database().channelDao();
        // Unlike ChannelRepository2.getPlaylistGroups, this covers all enabled playlists, so it
        // groups by playlist and group and takes no bind arguments. A group without an options row
        // has a null o.is_visible and counts as visible.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT p.id playlist_id, p.name playlist_name, p.position playlist_position, p.is_expanded, "
                        + "p.prev_groups_sorting, p.groups_sorting, c.`group`, o.custom_group_name, c.is_vod, "
                        + "MIN(c.position_in_playlist) position_in_playlist, o.is_visible, o.position manual_position, o.id options_id "
                        + "FROM channels c INNER JOIN playlists p ON c.playlist_id == p.id "
                        + "LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id AND o.type == 4 AND o.group_name == c.`group` "
                        + "WHERE p.is_enabled == 1 AND (o.is_visible IS NULL OR o.is_visible == 1) "
                        + "GROUP BY c.playlist_id, c.`group` ORDER BY p.position, c.playlist_id, position_in_playlist", 0);
        // The cast through LiveData<?> lets the tracker's LiveData be returned as a list of
        // ChannelGroup. It holds as long as the callable produces ChannelGroup rows.
        return (LiveData<List<ChannelGroup>>) (LiveData<?>) dao.database.getInvalidationTracker().createLiveData(
                new String[]{"channels", "playlists", "channel_group_options"}, false, new PlaylistGroupsCallable(dao, query));
    }

    /** The home list's order: by playlist (its position, then its id), then by the channels' places in it. */
    public static final Comparator<ChannelForTvGuide> HOME_ORDER = (a, b) -> {
        // A null playlist position sorts as Integer.MIN_VALUE, so such playlists come before every
        // playlist with a position. Equal positions fall back to the playlist id, then to the
        // channel's place in its playlist. For example, positions null, 1 and 2 sort in that
        // order.
        int byPlaylist = Integer.compare(a.playlistPosition == null ? Integer.MIN_VALUE : a.playlistPosition, b.playlistPosition == null ? Integer.MIN_VALUE : b.playlistPosition);
        if (byPlaylist == 0) {
            byPlaylist = Long.compare(a.playlistId, b.playlistId);
        }
        return byPlaylist != 0 ? byPlaylist : Integer.compare(a.positionInPlaylist, b.positionInPlaylist);
    };

    /** DatabaseMigrations' steps 1 to 28, as every repository adds them to the builder. */
    public static final Migration[] MIGRATIONS = {
            DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(),
            DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(),
            DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
            DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
            DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(),
            DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
            DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(),
            DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
            DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
            DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(),
            DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(),
            DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
            DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(),
            DatabaseMigrations.getMigration27To28()
    };

    /** The shared TvPlayer.db, built as the repositories build it (with every migration) when nothing has built it yet. */
    public static TvPlayerDatabase database() {
        // The lock is on TvPlayerDatabase.Companion, and the null check happens inside it, so
        // concurrent first calls build the database only once and share one instance.
        synchronized (TvPlayerDatabase.Companion) {
            if (TvPlayerDatabase.instance == null) {
                // Uses Requery's SQLite open helper in place of the platform's. Every builder has
                // to use the file name TvPlayer.db to reach the same database.
                TvPlayerDatabase.instance = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db")
                        .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                        .addMigrations(MIGRATIONS)
                        .build();
            }
            return TvPlayerDatabase.instance;
        }
    }
}
