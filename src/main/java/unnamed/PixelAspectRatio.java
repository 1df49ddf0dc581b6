/*
 * Immutable pair of positive width and height floats plus a rotated flag, compared by value; UNIT
 * is the 1:1 unrotated case.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class PixelAspectRatio {
    public static final PixelAspectRatio UNIT = new PixelAspectRatio(1.0f, 1.0f, false);
    public final float width;
    public final int widthMillis;
    public final float height;
    public final boolean rotated;

    public PixelAspectRatio(float f, float f2, boolean z) {
        boolean z2 = true;
        // Both dimensions must be positive; ExoPlayer's checkArgument throws
        // IllegalArgumentException otherwise, e.g. for zero or a negative height.
        Assertions.checkArgument(f > 0.0f);
        Assertions.checkArgument(f2 <= 0.0f ? false : z2);
        this.width = f;
        this.height = f2;
        this.rotated = z;
        // Width scaled by 1000 and rounded, e.g. 1.3333 becomes 1333. It plays no part in equals
        // or hashCode.
        this.widthMillis = Math.round(f * 1000.0f);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PixelAspectRatio.class == obj.getClass()) {
            PixelAspectRatio pixelAspectRatio = (PixelAspectRatio) obj;
            return this.width == pixelAspectRatio.width && this.height == pixelAspectRatio.height && this.rotated == pixelAspectRatio.rotated;
        }
        return false;
    }

    public int hashCode() {
        // Uses the 17/31 hash scheme (527 is 17 * 31). Raw float bits agree with the == tests in
        // equals because the constructor rejects zero and NaN.
        return ((((Float.floatToRawIntBits(this.width) + 527) * 31) + Float.floatToRawIntBits(this.height)) * 31) + (this.rotated ? 1 : 0);
    }
}
