/*
 * Helpers shared by the channel row classes, plus a mutable map and a settings gate at file level.
 */
package unnamed

/** The derived values that the channel rows (ChannelForTvGuide, ChannelForPlayer) compute from their columns. */
object ChannelUtils {
    /** The custom name when the user gave one, else the playlist's name. */
    @JvmStatic
    fun displayName(name: String, customName: String?): String =
        if (customName.isNullOrEmpty()) name else customName

    /**
     * The shift of the channel's guide in seconds: the channel's and the playlist's tvg-shift
     * (hours, as M3U gives them) and the guide source's and the user's time offsets (minutes).
     */
    @JvmStatic
    fun effectiveTvgShift(tvgShift: Int, playlistTvgShift: Int, tvgSourceTimeOffset: Int?, userTvgTimeOffset: Int?): Long =
        (tvgShift + playlistTvgShift) * 3600L + ((tvgSourceTimeOffset ?: 0) + (userTvgTimeOffset ?: 0)) * 60L
}

/** The timeshift path and server of a TTV channel (by channel id) from its last fallback lookup. */
val flussonicInfoCache = HashMap<Long, Pair<String, String>>()

/**
 * The gate in front of the stored player settings that ChannelForPlayer reads: the same check as
 * ContentMode's, so a stored value counts only while both core flags are still set.
 */
fun ensureSafetyDownload(): Boolean {
    CoreSettings.verifyCoreState()
    return CoreSettings.playbackFlagA && CoreSettings.playbackFlagB
}
