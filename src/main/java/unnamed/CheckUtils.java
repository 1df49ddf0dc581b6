package unnamed;

/**
 * The integrity checks' inline sums, indexes, resource reads, table lookups and byte-block reads
 * under another name: Utils.
 */
public final class CheckUtils extends Utils {
}
