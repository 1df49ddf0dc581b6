package unnamed;

/** The integrity checks' array helpers under the name some callers use. */
public class SignatureUtils extends SignatureHasher {
}
