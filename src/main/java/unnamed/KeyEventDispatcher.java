/*
 * Declares only a nested Listener type, which has no methods.
 */
package unnamed;

/** Dispatches key events; SourceHolder is one of its listeners. */
public final class KeyEventDispatcher {

    public interface Listener {
    }
}
