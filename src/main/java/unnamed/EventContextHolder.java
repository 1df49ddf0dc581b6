/*
 * Carries one EventContext, fixed at construction, for the dispatcher to read.
 */
package unnamed;

/** Holds the measurement service that AppEventDispatcher hands events to. */
public final class EventContextHolder {
    public final EventContext context;

    public EventContextHolder(EventContext context) {
        this.context = context;
    }
}
