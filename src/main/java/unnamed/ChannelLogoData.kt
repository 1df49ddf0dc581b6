/*
 * A data class holding a channel's logo sources; getUrl chooses between them.
 */
package unnamed

/** What a channel's logo is chosen from: its own logo, the TV guide's icon, and the playlist's logos priority. */
data class ChannelLogoData(
    val name: String,
    val logo: String,
    val logoFromTvg: String?,
    val logosPriority: ContentMode
) {
    /**
     * The logo to load first, in the order the logos priority gives (the logos folder is looked up
     * by the channel's name), or with [alternative] the first later one that is an http URL; "" for none.
     */
    fun getUrl(alternative: Boolean): String {
        // Null and empty entries are removed before choosing. For example, with TV_GUIDE priority
        // and no guide icon, the list is just [logo].
        val urls = when (logosPriority.resolve()) {
            ContentMode.FOLDER -> listOf(name, logo, logoFromTvg)
            ContentMode.TV_GUIDE -> listOf(logoFromTvg, logo)
            else -> listOf(logo, logoFromTvg)
        }.filterNot { it.isNullOrEmpty() }
        // The alternative skips the first candidate and returns the next one that starts with http
        // in any letter case. Null comes back when none does, which then becomes "".
        val url = if (alternative) urls.drop(1).firstOrNull { it!!.startsWith("http", true) } else urls.firstOrNull()
        return url ?: ""
    }
}
