package unnamed

/** The channel with its playlist's settings, read from TvPlayer.db (off the main thread); null where no channel has the id. */
fun ProgramLookupCoroutine(channelId: Long): ChannelForPlayer? =
    ChannelsListViewModel.database().channelDao().getChannelDetails(channelId)
