/*
 * Turns each rotation-vector sensor event into a 4x4 rotation matrix and a roll angle, then passes
 * both to every registered listener. The matrix is remapped for the display's current rotation,
 * and a second remap to X and minus Z feeds getOrientation, whose index 2 is the angle. The matrix
 * is then turned 90 degrees about X. On the first event a Y-axis correction is captured into
 * baseMatrix, and every later matrix is multiplied by it, so the first event's heading becomes the
 * reference. The arrays are fields reused on each event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

public final class DeviceOrientationListener implements SensorEventListener {

    public boolean initialized;
    public final Display display;

    /**
     * rotationMatrix ends up holding the result given to listeners, and remappedMatrix is scratch
     * space for copies and remaps.
     */
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] baseMatrix = new float[16];
    public final float[] orientationAngles = new float[3];

    public final OrientationListener[] listeners;

    public DeviceOrientationListener(Display display, OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        float[] adjustedRotationMatrix = rotationMatrix;

        // Remap the matrix based on current device/activity rotation.
        int rotation = display.getRotation();
        if (rotation != Surface.ROTATION_0) {
            int worldAxisForDeviceAxisX;
            int worldAxisForDeviceAxisY;

            switch (rotation) {
                case Surface.ROTATION_90:
                    worldAxisForDeviceAxisX = SensorManager.AXIS_Y;
                    worldAxisForDeviceAxisY = SensorManager.AXIS_MINUS_X;
                    break;
                case Surface.ROTATION_180:
                    worldAxisForDeviceAxisX = SensorManager.AXIS_MINUS_X;
                    worldAxisForDeviceAxisY = SensorManager.AXIS_MINUS_Y;
                    break;
                case Surface.ROTATION_270:
                    worldAxisForDeviceAxisX = SensorManager.AXIS_MINUS_Y;
                    worldAxisForDeviceAxisY = SensorManager.AXIS_X;
                    break;
                default:
                    throw new IllegalStateException();
            }

            // remapCoordinateSystem needs different input and output arrays, so the matrix is
            // copied out first and the remapped result is written back into rotationMatrix.
            System.arraycopy(adjustedRotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, worldAxisForDeviceAxisX, worldAxisForDeviceAxisY, adjustedRotationMatrix);
        }

        SensorManager.remapCoordinateSystem(adjustedRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remappedMatrix);
        SensorManager.getOrientation(remappedMatrix, orientationAngles);
        float angle = orientationAngles[2];

        Matrix.rotateM(adjustedRotationMatrix, 0, 90, 1, 0, 0);

        // baseMatrix is computed from the first event only; setting initialized back to false
        // would capture a new reference on the next event.
        if (!initialized) {
            RotationFilter.calculateRotation(baseMatrix, adjustedRotationMatrix);
            initialized = true;
        }

        // multiplyMM's result must not overlap its inputs, so the left operand is copied into
        // remappedMatrix before the product is written back.
        System.arraycopy(adjustedRotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(adjustedRotationMatrix, 0, remappedMatrix, 0, baseMatrix, 0);

        // Every listener gets the same array object, and its contents are overwritten on the next
        // event.
        for (OrientationListener listener : listeners) {
            listener.onOrientationChanged(adjustedRotationMatrix, angle);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing.
    }

    public interface OrientationListener {

        void onOrientationChanged(float[] adjustedRotationMatrix, float rotation);

    }

}
