/*
 * Holds one drawable resource id, set in a static initializer.
 */
package unnamed;

public final class DrawableResourceIds {
    public static final int abc_vector_test;

    static {
        abc_vector_test = 2131165274;
    }
}
