/*
 * An immutable channel_group_options row, with every column set by the constructor. The Boolean
 * and Integer fields have three states, null meaning "not set". A reader must check for null
 * before unboxing, or a NullPointerException follows.
 */
package unnamed;

/**
 * A channel_group_options row: the options of one channel list (a group, all channels or the
 * favorites of a playlist). isBlocked, useExternalPlayer and position may be null (not set).
 */
public final class ChannelRow {
    public final long id;
    /**
     * Together with playlistId and groupName, this names the list, matching ChannelGroupData's
     * three fields. ChannelRows.createChannelRow copies them from one.
     */
    public final ChannelListType type;
    public final long playlistId;
    public final String groupName;
    public final String customGroupName;
    public final ChannelSorting prevSorting;
    public final ChannelSorting sorting;
    public final boolean isVisible;
    public final Boolean isBlocked;
    public final boolean areFavoritesOnly;
    public final Boolean useExternalPlayer;
    public final boolean showChannelsFromHiddenGroups;
    public final Integer position;

    public ChannelRow(long id, ChannelListType type, long playlistId, String groupName, String customGroupName,
                      ChannelSorting prevSorting, ChannelSorting sorting, boolean isVisible, Boolean isBlocked,
                      boolean areFavoritesOnly, Boolean useExternalPlayer, boolean showChannelsFromHiddenGroups,
                      Integer position) {
        this.id = id;
        this.type = type;
        this.playlistId = playlistId;
        this.groupName = groupName;
        this.customGroupName = customGroupName;
        this.prevSorting = prevSorting;
        this.sorting = sorting;
        this.isVisible = isVisible;
        this.isBlocked = isBlocked;
        this.areFavoritesOnly = areFavoritesOnly;
        this.useExternalPlayer = useExternalPlayer;
        this.showChannelsFromHiddenGroups = showChannelsFromHiddenGroups;
        this.position = position;
    }
}
