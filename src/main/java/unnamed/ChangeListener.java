/*
 * A single callback with no arguments, so a listener has to look up for itself what changed.
 */
package unnamed;

/** Told by ChangeObserver when the observed content changes. */
public interface ChangeListener {
    void onChanged();
}
