/*
 * Keeps the service host it is given in a final field for subclasses to use.
 */
package unnamed;

/** The measurement frontend as ConditionalEventTask reaches the service through its host. */
public abstract class EventHandler {
    public final ServiceHost context;

    public EventHandler(ServiceHost context) {
        this.context = context;
    }
}
