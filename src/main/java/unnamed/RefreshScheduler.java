/*
 * Links a target to a delegate with refresh; both public fields start null, and nothing here sets
 * them.
 */
package unnamed;

/** Schedules refreshes: RefreshTask refreshes the delegate of its target. */
public final class RefreshScheduler {
    public Target target;

    public static final class Target {
        public Delegate delegate;
    }

    public interface Delegate {
        void refresh();
    }
}
