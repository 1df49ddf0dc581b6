package unnamed

/**
 * The Int value is the stored form of each kind.
 */
enum class PlaylistKind(@JvmField val value: Int) {

    MAIN(1),
    ADDITIONAL(2);

    companion object companion {
        /** A null or unknown value yields null. */
        fun fromCode(value: Int?): PlaylistKind? = values().find { it.value == value }
    }
}
