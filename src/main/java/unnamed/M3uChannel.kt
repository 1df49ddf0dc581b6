package unnamed

/**
 * Empty strings and null mark absent attributes, and tvgChNo of -1 means no channel number.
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
