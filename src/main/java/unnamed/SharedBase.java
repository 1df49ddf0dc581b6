/*
 * Declares an empty, non-final subclass of PlaceholderStub that adds no members.
 */
package unnamed;

public class SharedBase extends PlaceholderStub {
}
