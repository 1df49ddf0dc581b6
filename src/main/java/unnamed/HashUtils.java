/*
 * Holds a null-safe string equality check.
 */
package unnamed;

/** The measurement host's utilities, as PreferenceString calls them. */
public abstract class HashUtils {
    /** Two strings are the same when both are null or they are equal. */
    public static boolean isSame(String first, String second) {
        if (first == null) {
            // (null, null) gives true and (null, "a") gives false; a non-null first string decides
            // through equals.
            return second == null;
        }
        return first.equals(second);
    }
}
