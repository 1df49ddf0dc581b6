package unnamed;

/** Makes the one ServiceHandle that ServiceSupplier keeps. */
public final class ServiceCreator implements ServiceHandle {
}
