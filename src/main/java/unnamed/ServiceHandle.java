package unnamed;

/** The measurement flags that ServiceSupplier serves; nothing in the app reads one. */
public interface ServiceHandle {
}
