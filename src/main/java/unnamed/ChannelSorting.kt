/*
 * Sort orders with stored codes 1 to 5. fromCode gives null for any code outside that range, such
 * as 0 or 6.
 */
package unnamed

/**
 * Order of the channels of a list; the Int code is the stored form (channel_group_options.sorting
 * and prev_sorting). The channel comparator branches on the ordinal.
 */
enum class ChannelSorting(@JvmField val code: Int) {
    DEFAULT(1),
    NUMBER(2),
    NAME(3),
    RECENTLY_ADDED(4),
    MANUAL(5);

    companion object companion {
        fun fromCode(code: Int): ChannelSorting? = values().find { it.code == code }
    }
}
