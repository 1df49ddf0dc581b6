/*
 * Picks each catch-up setting by taking the user's value first, then the playlist's value, then a
 * default.
 */
package unnamed

/** The catch-up settings of a playlist: what the user chose overrides what the playlist gives. */
class CatchupResolver {
    companion object {
        /** No catch-up unless the user or the playlist gives a type. */
        fun resolveCatchupType(playlistCatchupType: CatchupType?, userCatchupType: CatchupType?): CatchupType =
            userCatchupType ?: playlistCatchupType ?: CatchupType.NONE

        /**
         * Uses the same order of precedence, with 0 days when neither value is set. For example,
         * (7, null) gives 7 and (7, 3) gives 3.
         */
        fun resolveCatchupDays(playlistCatchupDays: Int?, userCatchupDays: Int?): Int =
            userCatchupDays ?: playlistCatchupDays ?: 0
    }
}
