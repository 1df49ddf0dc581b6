/*
 * Identifies a player track by renderer, group and track index. serialize joins the three indices
 * with '|', and parse reads such a string back into a TrackSelection or returns null.
 */
package unnamed

data class TrackSelection(
    val rendererIndex : Int,
    val groupIndex : Int,
    val trackIndex : Int
) {
    companion object {
        fun serialize(rendererIndex : Int, groupIndex : Int, trackIndex : Int) : String {
            return "$rendererIndex|$groupIndex|$trackIndex"
        }

        fun parse(s : String?) : TrackSelection? {
            if (s == null) {
                return null
            }

            var rendererIndex = -1
            var groupIndex = -1
            var trackIndex = -1
            if (s.contains('|')) {
                s.split('|').forEachIndexed { index, part ->
                    try {
                        when (index) {
                            0 -> rendererIndex = part.toInt()
                            1 -> groupIndex = part.toInt()
                            2 -> trackIndex = part.toInt()
                        }
                    } catch (e : NumberFormatException) {
                        // ignore
                    }
                }

                // -1 marks an index that was missing or not a number, so "1|2" or "1|x|3" give
                // null, and so does a stored -1. Parts after the third are ignored, so "1|2|3|9"
                // parses as 1, 2, 3.
                if (rendererIndex != -1 && groupIndex != -1 && trackIndex != -1) {
                    return TrackSelection(rendererIndex = rendererIndex, groupIndex = groupIndex, trackIndex = trackIndex)
                }
            }

            return null
        }
    }
}
