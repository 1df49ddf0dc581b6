/*
 * Holds rotation buffers and a timed history queue, and provides a static helper that builds a
 * pure Y-axis rotation from a 4x4 matrix.
 */
package unnamed;

import android.opengl.Matrix;

public final class RotationFilter {

    public final float[] output = new float[16];
    public final float[] tempMatrix = new float[16];
    public final TimedValueQueue<float[]> history = new TimedValueQueue<>();

    public boolean dirty;

    public static void calculateRotation(float[] out, float[] matrix) {
        Matrix.setIdentityM(out, 0);

        // Rotation about the Y axis, normalized from elements 8 and 10 of the matrix.
        float y = matrix[8] * matrix[8] + matrix[10] * matrix[10];

        // Example: with matrix[8]=3 and matrix[10]=4 the length is 5, so out[0] and out[10] become
        // 0.8, out[2] becomes 0.6 and out[8] becomes -0.6.
        out[0] = matrix[10] / (float) Math.sqrt(y);
        out[2] = matrix[8] / (float) Math.sqrt(y);
        out[8] = -matrix[8] / (float) Math.sqrt(y);
        out[10] = matrix[10] / (float) Math.sqrt(y);
    }

}
