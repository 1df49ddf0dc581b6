/*
 * Abstract tracker whose reset starts the session state anew.
 */
package unnamed;

/** The measurement session's tracker, which a reset starts anew. */
public abstract class SessionTracker {
    public abstract void reset();
}
