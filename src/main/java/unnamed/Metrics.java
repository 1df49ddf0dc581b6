package unnamed;

/** A component of the measurement host that its callers only pass on; no file calls a member on it. */
public abstract class Metrics {
}
