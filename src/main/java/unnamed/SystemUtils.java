package unnamed;

/** The integrity checks' array helpers (first signature, reversal of a failed array) and the Result check under another name: SignatureHasher. */
public final class SystemUtils extends SignatureHasher {
}
