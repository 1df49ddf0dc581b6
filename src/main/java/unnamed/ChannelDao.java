/*
 * Declares the channel queries and updates. Methods returning LiveData are observed, while the
 * others run once and return plain lists or rows. Most writes take a channel, playlist or group id
 * and set one column. Several queries take showHidden, and a second flag that brings in favourites
 * from hidden groups.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.List;

/** The channels DAO (also EmptyMarkerTwo); Room's implementation is ChannelDaoImpl. */
public interface ChannelDao {
    /**
     * ChannelsListViewModel calls this for one group of a playlist, with showHidden false and the
     * last flag true.
     */
    LiveData<List<ChannelForTvGuide>> observeChannelsForTvGuide(long playlistId, String group, boolean showHidden, boolean applyGroupFilters);
    /**
     * ChannelRepository2 passes playlist id 0 and the ids it read from channel_tvg_bindings.
     * ChannelsListViewModel passes the playlist's id and an empty id list for favourites.
     */
    LiveData<List<ChannelForTvGuide>> observeChannelsForTvGuideByIds(long playlistId, boolean showHidden, Collection<Long> channelIds, boolean showFavoritesInHiddenGroups);
    /**
     * ChannelsListViewModel calls this with the playlist's id, false and true for a playlist, and
     * with 0, false and false for all channels.
     */
    LiveData<List<ChannelForTvGuide>> observeAllChannelsForTvGuide(long playlistId, boolean showHidden, boolean showFavoritesInHiddenGroups);
    LiveData<List<ChannelForTvGuide>> searchChannels(String query);
    LiveData<List<ChannelForTvGuide>> searchChannelsUnion(String query, String unionQuery);
    List<ChannelListItem> getChannelsInGroup(long playlistId, String group, boolean showHidden);
    List<ChannelListItem> getChannelsInAllGroups(long playlistId, boolean showHidden);
    List<ChannelForPlayer> getChannelsByIds(Collection<Long> channelIds);
    ChannelForPlayer getChannelDetails(long channelId);
    void insertChannels(List<Channel> channels);
    List<ChannelTvgInfo> getChannelTvgInfo(List<Long> playlistIds);
    /**
     * ChannelsListViewModel calls this on the database's query executor, off the main thread, with
     * false and 0.
     */
    List<ChannelForPlayer> getRecentChannels(boolean showHidden, long channelId);
    void resetLastTurnOnTimeExcept(long channelId);
    void updateLastGroup(long channelId, long lastTurnOnTime, int lastGroupTypeId, long lastGroupPlaylistId);
    void updateBlockedTvgIds(long channelId, String blockedIds);
    void updateUserTvgSource(long channelId, String userTvgId, PlaylistKind userTvgSourceType);
    LiveData<List<ChannelListItem>> observeChannelListInGroup(long playlistId, String group, boolean showHidden);
    LiveData<List<ChannelListItem>> observeChannelListInAllGroups(long playlistId, boolean showHidden);
    String getBlockedTvgIds(long channelId);
    List<Long> getChannelIds(Collection<Long> channelIds);
    List<ChannelTvgInfo> getUserTvgInfoByPlaylists(List<Long> playlistIds);
    void updateCustomName(long channelId, String customName);
    List<ChannelListItem> getFavoriteChannelList(long playlistId, boolean showHidden);
    void updateBlockedByGroup(long playlistId, String group, boolean isBlocked);
    void updateFavoriteByGroup(long playlistId, String group, boolean isFavorite);
    LiveData<List<ChannelListItem>> observeFavoriteChannelList(long playlistId, boolean showHidden);
    /**
     * Returns the immutable group-and-custom-name pair of one channel.
     */
    ChannelGroup2 getChannelGroup(long channelId);
    List<Channel> getChannelsByPlaylistId(long playlistId);
    void updateBlockedInPlaylist(long playlistId, boolean isBlocked);
    void updateBlockedFavorites(long playlistId, boolean isBlocked);
    void updateFavoriteInPlaylist(long playlistId, boolean isFavorite);
    void updateFavoriteOnlyFavorites(long playlistId, boolean isFavorite);
    void updateVisibleInPlaylist(long playlistId, boolean isVisible);
    void updateVisibleFavorites(long playlistId, boolean isVisible);
    void updateVisibleByGroup(long playlistId, String group, boolean isVisible);
    void updateFavoriteById(long channelId, boolean isFavorite);
    void updateChannels(List<Channel> channels);
    void deleteChannels(Collection<Channel> channels);
}
