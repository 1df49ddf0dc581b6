package unnamed

/** The names of a playlist's TV guide sources as its settings show them. */
object TvgSourceNames {
    /** The default source's name where the playlist uses the default source, else its own source's name. */
    @JvmStatic
    fun resolveSourceName(sourceName: String?, defaultSourceName: String?, useDefault: Boolean): String? =
        if (useDefault) defaultSourceName else sourceName
}
