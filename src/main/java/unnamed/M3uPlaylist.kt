/*
 * Holds an M3U playlist's name, guide URL and shift, catch-up settings and channels; every field
 * has a default.
 */
package unnamed

data class M3uPlaylist(
    val name: String = "",
    val tvgUrl: String = "",
    val tvgShift: Int = 0,
    val serverTimezone: String? = null,
    val catchupType: CatchupType? = null,
    val catchupDays: Int? = null,
    val catchupSource: String? = null,
    val channels: List<M3uChannel> = emptyList(),
    val hasTtvChannels: Boolean = false
)
