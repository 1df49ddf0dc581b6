/*
 * Declares an empty interface with no methods that implementers must provide.
 */
package unnamed;

public interface Marker4 {
}
