package unnamed

/** The channel with its playlist's settings, read from TvPlayer.db (off the main thread) by
 *  ChannelForPlayerLoader after its integrity checks; null where no channel has the id. */
fun ProgramLookupCoroutine(channelId: Long): ChannelForPlayer? =
    ChannelForPlayerLoader(channelId, null).invokeSuspend(Unit) as ChannelForPlayer?
