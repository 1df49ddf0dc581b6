/*
 * Holds the engagement and session trackers that a reset reaches, plus an abstract thread check.
 */
package unnamed;

/** The measurement session's controller, as ResetAnalyticsTask resets it. */
public abstract class SessionController {
    public EngagementTracker engagementTracker;
    public SessionTracker sessionTracker;

    public abstract void checkThread();
}
