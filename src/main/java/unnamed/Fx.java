/*
 * Keeps the measurement service host, set once, for logging code to reach.
 */
package unnamed;

/** The measurement host's part that the Logger reaches its host's Logger2 through. */
public final class Fx {
    public final ServiceHost host;

    public Fx(ServiceHost host) {
        this.host = host;
    }
}
