package unnamed;

/**
 * The type that DataSourceRange and ItemArrayHolder implement; no file calls a member on it.
 */
public interface Spec {
}
