/*
 * Enumerates channel list kinds by integer code; fromValue returns null for an unmatched code.
 */
package unnamed

enum class ChannelListType(@JvmField val value: Int) {
    PLAYLIST(1),
    ALL_CHANNELS(2),
    FAVORITES(3),
    GROUP(4);

    companion object companion {
        fun fromValue(value: Int): ChannelListType? {
            return values().find { it.value == value }
        }


    }
}
