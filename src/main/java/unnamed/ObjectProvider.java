/*
 * A contract that returns an object for the requested class.
 */
package unnamed;

public interface ObjectProvider {
    Object provide(Class<?> objectType);
}
