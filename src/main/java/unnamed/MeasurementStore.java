/*
 * A single abstract clear step; what is cleared depends on the subclass.
 */
package unnamed;

/** The measurement service client's local store, which a reset clears. */
public abstract class MeasurementStore {
    public abstract void clear();
}
