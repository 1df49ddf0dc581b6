/*
 * Immutable holder for four int edges, left, top, right and bottom, set once in the constructor.
 */
package unnamed;

public final class Rect4 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect4(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
