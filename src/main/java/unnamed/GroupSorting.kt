/*
 * Stored codes start at 1, unlike ordinals: NAME has code 3 but ordinal 2.
 */
package unnamed

/**
 * Order of the groups of a playlist; the Int code is the stored form (playlists.groups_sorting and
 * prev_groups_sorting, DEFAULT 1). The group comparator branches on the ordinal.
 */
enum class GroupSorting(@JvmField val code: Int) {
    DEFAULT(1),
    PLAYLIST(2),
    NAME(3),
    MANUAL(4);

    companion object companion {
        /**
         * A code that no constant has, such as 0, gives null.
         */
        fun fromCode(code: Int): GroupSorting? = values().find { it.code == code }
    }
}
