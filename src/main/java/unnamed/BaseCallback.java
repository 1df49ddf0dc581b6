package unnamed;

/**
 * The type that OnResultListener extends; no file calls a member on it.
 */
public interface BaseCallback {
}
