package unnamed;

/**
 * The result that OnResultListener receives; no file calls a member on it.
 */
public interface ResultValue {
}
