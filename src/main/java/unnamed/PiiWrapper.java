/*
 * Immutable holder of one string value, fixed at construction.
 */
package unnamed;

/** A value that the Logger prints as it is, whatever the pii flag. */
public final class PiiWrapper {
    public final String value;

    public PiiWrapper(String value) {
        this.value = value;
    }
}
