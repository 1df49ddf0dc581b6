/*
 * Declares only an empty nested Holder class, which subclasses may extend.
 */
package unnamed;

/** Holds the source that a SourceHolder keeps. */
public final class KeyHolder {

    public static class Holder {
    }
}
