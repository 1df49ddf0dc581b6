/*
 * Empty abstract base with two type parameters, T and B, for subclasses.
 */
package unnamed;

public abstract class TypeBinding<T, B> {
}
