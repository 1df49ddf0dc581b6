/*
 * Declares release alone; what releasing does is up to each implementer.
 */
package unnamed;

/** A key of GroupedLinkedMap that goes back to its pool when the map no longer needs it. */
public interface Recyclable {
    void release();
}
