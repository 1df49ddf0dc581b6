/*
 * Enumerates aspect ratio modes, each with a fixed integer code, and maps a code back to its mode.
 */
package unnamed

enum class AspectRatio(@JvmField val code: Int) {

    UNSET(1),
    FULL(2),
    ZOOM(3),
    NORMAL(4),
    REDUCED(5),
    RATIO_4_3(6),
    RATIO_16_9(7),
    ZOOM_2_35_1(8);

    companion object companion {

        /**
         * Linear scan; unknown codes such as 0 or 9 yield null.
         */
        fun fromCode(code: Int): AspectRatio? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }

            return null
        }
    }
}
