/*
 * Parses a flag value as a Long. A Long is returned unchanged and a String is parsed with
 * Long.parseLong. Anything else, including null or an unparsable string, is logged as an error and
 * gives null.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends Flag {

    public LongFlag(FlagFactory flagFactory, String name, Long defaultValue) {
        super(flagFactory, name, defaultValue, null);
    }

    @Override
    public final Object parseValue(Object value) {
        Long result;
        if (value instanceof Long) {
            result = (Long) value;
        } else {
            // A String that fails to parse, e.g. "12a", falls through to the same log-and-null
            // path as a value of any other type.
            if (value instanceof String) {
                try {
                    return Long.parseLong((String) value);
                } catch (NumberFormatException e) {
                    // falls through to the error log below
                }
            }
            String name = super.getName();
            String valueString = String.valueOf(value);
            // The 25 counts the fixed characters appended below: 23 in the prefix and 2 in the
            // separator; the builder capacity then adds the length of the value text.
            int capacity = Utils.stringLengthPlus(name, 25);
            int totalCapacity = valueString.length() + capacity;
            Log.e("PhenotypeFlag",
                    new StringBuilder(totalCapacity).append("Invalid long value for ").append(name).append(": ").append(valueString).toString());
            result = null;
        }
        return result;
    }
}
