/*
 * Maps integer codes to content modes and turns DEFAULT into a concrete mode chosen from the
 * stored logos priority.
 */
package unnamed

enum class ContentMode(@JvmField val code: Int) {
    DEFAULT(1),
    PLAYLIST(2),
    FOLDER(3),
    TV_GUIDE(4);

    fun resolve(): ContentMode {
        return when (this) {
            DEFAULT -> {
                val logosPriority = AppSettings.instance.logosPriority
                CoreSettings.verifyCoreState()
                // the stored priority only counts while both core flags are still set
                val resolvedPriority = if (CoreSettings.playbackFlagA && CoreSettings.playbackFlagB) logosPriority else 0
                // For example, with both flags set and logosPriority 1 this gives FOLDER; if
                // either flag is cleared the priority becomes 0, which gives PLAYLIST.
                when (resolvedPriority) {
                    0 -> PLAYLIST
                    1 -> FOLDER
                    2 -> TV_GUIDE
                    else -> {
                        // Any other priority reads the setting and flags again only to build the
                        // exception message.
                        val currentPriority = AppSettings.instance.logosPriority
                        CoreSettings.verifyCoreState()
                        val displayPriority = if (CoreSettings.playbackFlagA && CoreSettings.playbackFlagB) currentPriority else 0
                        throw IllegalArgumentException("Unhandled logosPriority: $displayPriority")
                    }
                }
            }
            else -> this
        }
    }

    companion object companion {
        /** An unknown code yields null. */
        fun fromCode(code: Int): ContentMode? = values().find { it.code == code }
    }
}
