/*
 * Marker interface that adds no members to those it inherits from Identity.
 */
package unnamed;

public interface BaseMarker extends Identity {
}
