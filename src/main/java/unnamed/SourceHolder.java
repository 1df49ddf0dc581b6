/*
 * Implements KeyEventDispatcher.Listener and stores a mutable KeyHolder.Holder; it has no
 * behaviour of its own.
 */
package unnamed;

public class SourceHolder implements KeyEventDispatcher.Listener {
    public KeyHolder.Holder source;

    public SourceHolder() {
    }
}
