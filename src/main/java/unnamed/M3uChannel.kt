/*
 * Holds one parsed M3U playlist entry; toChannel turns it into a Channel row, taking playlist,
 * group and position from its arguments and fixed starting values for the fields the playlist does
 * not carry.
 */
package unnamed

/**
 * Only name and url are required; tvgChNo defaults to -1 and the catch-up fields to null.
 * toChannel uses its group argument, not groupTitle.
 */
data class M3uChannel(
    val name: String,
    val url: String,
    val groupTitle: String = "",
    val tvgId: String = "",
    val tvgName: String = "",
    val tvgLogo: String = "",
    val tvgShift: Int = 0,
    val tvgChNo: Int = -1,
    val drmScheme: String = "",
    val drmLicenseUrl: String = "",
    val serverTimezone: String? = null,
    val catchupType: CatchupType? = null,
    val catchupDays: Int? = null,
    val catchupSource: String? = null,
    val isVod: Boolean = false,
    val isTtvChannel: Boolean = false
)

/** The channel row of this entry in the given playlist, at its position, in the given group. */
fun M3uChannel.toChannel(playlistId: Long, group: String, position: Int): Channel = Channel(
    0L, playlistId, name, null, url, tvgLogo, group, tvgId, tvgName, tvgShift, tvgChNo, drmScheme, drmLicenseUrl,
    serverTimezone, catchupType, catchupDays, catchupSource, isVod, position, true, false, false, 0L, 0, 0L,
    0L, null, null, AspectRatio.UNSET, null, "", null, null, "", null, null, null
)
