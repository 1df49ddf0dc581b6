/*
 * Adds no members; it fixes TypeMarker's type argument to PlaceholderStub.
 */
package unnamed;

public interface TypedCallback extends TypeMarker<PlaceholderStub> {
}
