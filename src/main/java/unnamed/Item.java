package unnamed;

/**
 * An element of the array that ItemArrayHolder holds; no file calls a member on it.
 */
public interface Item {
}
