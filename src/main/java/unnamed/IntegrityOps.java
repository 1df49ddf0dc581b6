package unnamed;

/** The integrity checks' inline sums, indexes, resource reads and counter traps under another name: Utils. */
public final class IntegrityOps extends Utils {
}
