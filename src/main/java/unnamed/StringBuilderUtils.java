/*
 * Adds one template step to Utils: appendBoolean appends the value as "true" or "false" and then
 * the suffix, so "on=" with true and ";" gives "on=true;".
 */
package unnamed;

/**
 * String and app-resource helpers under the name the code calls them by: Utils' builders,
 * resource reads and the integrity checks' sums, indexes and byte-block reads, and this
 * string template.
 */
public final class StringBuilderUtils extends Utils {
    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
