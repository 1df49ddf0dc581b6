/*
 * Immutable holder of five ints and a byte payload; the payload array reference is stored as
 * passed, so later changes to that array show through.
 */
package unnamed;

public final class PackedData {
    public final int p0;
    public final int p1;
    public final int p2;
    public final int p5;
    public final int p6;
    public final byte[] payload;

    // The fourth argument is not stored.
    public PackedData(int p0, int p1, int p2, int p3, int p5, int p6, byte[] payload) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p5 = p5;
        this.p6 = p6;
        this.payload = payload;
    }
}
