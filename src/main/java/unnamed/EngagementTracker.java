/*
 * Holds an engagement's start and latest times, both zero until set, with the task that ends it on
 * timeout.
 */
package unnamed;

/** The measurement engagement times and the task that ends an engagement after a timeout. */
public final class EngagementTracker {
    public final DelayedTask timeoutTask;
    public long startTime;
    public long lastTime;

    public EngagementTracker(DelayedTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }
}
