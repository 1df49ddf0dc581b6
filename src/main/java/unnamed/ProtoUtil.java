/*
 * Appends values in iteration order and throws NullPointerException at the first null, leaving
 * earlier values added. The index in the message is the list's size at that point, counting
 * elements already there.
 */
package unnamed;

import java.util.List;

/** Adds a message copy's repeated values to its list (protobuf's AbstractMessageLite addAll). */
public final class ProtoUtil {
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
