/*
 * Catch-up modes with fixed stored codes starting at 1, so a value's code and ordinal differ by
 * one. AUTO, for example, has code 2 and ordinal 1.
 */
package unnamed

/**
 * How catch-up URLs are built; the Int code is the stored form (channels.catchup_type,
 * playlists.catchup_type and user_catchup_type). ChannelForPlayer branches on the ordinal.
 */
enum class CatchupType(@JvmField val code: Int) {
    NONE(1),
    AUTO(2),
    XTREAM_CODES(3),
    FLUSSONIC(4);

    companion object companion {
        /** A null or unknown code yields null. */
        fun fromCode(code: Int?): CatchupType? = values().find { it.code == code }
    }
}
