/*
 * Base class for named events; the name is fixed at construction and read as a public field.
 */
package unnamed;

/** An event that the measurement service dispatches for an app; AppEventDispatcher reads its name. */
public abstract class ServiceContext {
    public final String name;

    public ServiceContext(String name) {
        this.name = name;
    }
}
