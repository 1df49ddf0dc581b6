package unnamed;

/** The integrity checks' table of expected codes under another name: ByteCheckTable. */
public final class IntCacheC extends ByteCheckTable {
}
