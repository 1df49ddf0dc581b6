package unnamed

/** What a channel's logo is chosen from: its own logo, the TV guide's icon, and the playlist's logos priority. */
data class ChannelLogoData(
    val name: String,
    val logo: String,
    val logoFromTvg: String?,
    val logosPriority: ContentMode
)
