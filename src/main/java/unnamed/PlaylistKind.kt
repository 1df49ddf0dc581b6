package unnamed

/**
 * The Int value is the stored form of each kind.
 */
enum class PlaylistKind(val value: Int) {

    MAIN(1),
    ADDITIONAL(2);

    companion object {
    }
}
