/*
 * Base for copyable messages whose clone delegates to copy, which is final and always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class NoCloneBase implements CopyableMessage {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final CopyableMessage copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
