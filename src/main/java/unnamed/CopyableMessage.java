/*
 * A type that can produce a copy of itself.
 */
package unnamed;

/** A message that makes a copy of itself; NoCloneBase refuses to. */
public interface CopyableMessage {
    CopyableMessage copy();
}
