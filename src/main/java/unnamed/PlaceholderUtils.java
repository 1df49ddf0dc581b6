/*
 * Appends count comma-separated "?" marks; for example, 3 gives "?,?,?", and zero or a negative
 * count appends nothing.
 */
package unnamed;

public class PlaceholderUtils {
    public static void appendPlaceholders(StringBuilder bob, int count) {
        for (int i = 0; i < count; i++) {
            bob.append("?");
            if (i < count - 1) {
                bob.append(",");
            }
        }
    }
}
