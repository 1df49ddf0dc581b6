/*
 * A single int predicate: true marks the value as known.
 */
package unnamed;

/** Tells whether an int is a known value (protobuf's enum verifier, under the copies' name). */
public interface IntFilter {
    boolean test(int value);
}
