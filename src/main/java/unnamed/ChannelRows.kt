package unnamed

/** channel_group_options rows as the group options code makes them. */
object ChannelRows {
    /** A row for the list that [data] names. */
    @JvmStatic
    fun createChannelRow(
        id: Long, data: ChannelGroupData, customGroupName: String?, prevSorting: ChannelSorting, sorting: ChannelSorting,
        isVisible: Boolean, isBlocked: Boolean?, areFavoritesOnly: Boolean, useExternalPlayer: Boolean?,
        showChannelsFromHiddenGroups: Boolean, position: Int?
    ): ChannelRow = ChannelRow(
        id, data.type, data.playlistId, data.groupName, customGroupName, prevSorting, sorting, isVisible,
        isBlocked, areFavoritesOnly, useExternalPlayer, showChannelsFromHiddenGroups, position
    )

    /** The row's sorting; a list without a row has the default one. */
    @JvmStatic
    fun getSorting(row: ChannelRow?): ChannelSorting = row?.sorting ?: ChannelSorting.DEFAULT
}
