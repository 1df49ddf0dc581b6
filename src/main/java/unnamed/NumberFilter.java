/*
 * Maps a comparison type's wire number to its enum constant; filter is a shared reference to that
 * lookup.
 */
package unnamed;

import java.util.function.IntFunction;

/** The measurement audience's number filter message, as NonNullPredicate reads its comparison type. */
public abstract class NumberFilter {
    /** The comparison type of a wire number, or null for a number it does not know. */
    public static final IntFunction<ComparisonType> filter = ComparisonType::forNumber;

    public enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE(0),
        LESS_THAN(1),
        GREATER_THAN(2),
        EQUAL(3),
        BETWEEN(4);

        public final int number;

        ComparisonType(int number) {
            this.number = number;
        }

        public static ComparisonType forNumber(int number) {
            // Scans the five constants in a line. Example: 2 gives GREATER_THAN, while 7 gives
            // null, which callers must handle.
            for (ComparisonType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
