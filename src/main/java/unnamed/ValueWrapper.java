/*
 * Wraps one object, possibly null, and delegates equality and hashing to it, so two wrappers are
 * equal when Objects.equals holds for their values.
 */
package unnamed;

import java.util.Objects;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return Objects.equals(this.value, ((ValueWrapper) obj).value);
    }

    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // Zero for null stays consistent with equals, under which two null-valued wrappers
            // compare equal.
            return 0;
        }
        return obj.hashCode();
    }
}
