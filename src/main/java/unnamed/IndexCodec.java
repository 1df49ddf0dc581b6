package unnamed;

/** The integrity checks' inline sums, indexes, resource reads and table lookups under another name: Utils. */
public final class IndexCodec extends Utils {
}
