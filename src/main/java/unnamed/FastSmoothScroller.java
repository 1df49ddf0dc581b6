/*
 * Drives a RecyclerView smooth scroll at a fixed speed of 25 ms per inch of screen.
 * computeTargetAction jumps straight to the target when no direction is known. Otherwise it aims a
 * scroll of 10000 px along the unit direction, stretched by 1.2 in both distance and time. The
 * per-pixel speed is computed once and cached, and onStop clears the stored deltas.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class FastSmoothScroller extends LinearSmoothScroller {

    private static final float MILLISECONDS_PER_INCH = 25f;
    private static final int MAX_SCROLL_ON_ONE_DIRECTION = 10000;
    private static final float DEFAULT_SCROLL_FIX_RATE = 1.2f;

    public final DisplayMetrics displayMetrics;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public boolean speedCalculated = false;
    public float millisecondsPerPixel;
    public int scrollDx = 0;
    public int scrollDy = 0;

    public FastSmoothScroller(Context context) {
        super(context);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float calculateSpeedPerPixel(
            DisplayMetrics displayMetrics) {
        // At 320 dpi this gives 25 / 320 = 0.078125 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    @Override
    public void onStop() {
        scrollDx = 0;
        scrollDy = 0;
    }

    public void computeTargetAction(Action action) {
        PointF computedTargetScrollVector =
                computeScrollVectorForPosition(getTargetPosition());
        if (computedTargetScrollVector == null
                || (computedTargetScrollVector.x == 0
                && computedTargetScrollVector.y == 0)) {
            action.jumpTo(getTargetPosition());
            stop();
        } else {
            // Normalising first keeps the distance at 10000 px whatever the vector's size; (0, -3)
            // becomes (0, -1), so scrollDy is -10000 and the action gets -12000.
            float length = (float) Math.sqrt(
                    computedTargetScrollVector.x * computedTargetScrollVector.x
                            + computedTargetScrollVector.y * computedTargetScrollVector.y);
            computedTargetScrollVector.x = computedTargetScrollVector.x / length;
            computedTargetScrollVector.y = computedTargetScrollVector.y / length;
            int duration = calculateTimeForDistance(MAX_SCROLL_ON_ONE_DIRECTION);
            scrollDx = (int) (computedTargetScrollVector.x * MAX_SCROLL_ON_ONE_DIRECTION);
            scrollDy = (int) (computedTargetScrollVector.y * MAX_SCROLL_ON_ONE_DIRECTION);
            action.update((int) (scrollDx * DEFAULT_SCROLL_FIX_RATE),
                    (int) (scrollDy * DEFAULT_SCROLL_FIX_RATE),
                    (int) (duration * DEFAULT_SCROLL_FIX_RATE),
                    linearInterpolator);
        }
    }

    public int calculateTimeForDistance(int distance) {
        float dx = Math.abs(distance);
        // The speed is computed only on the first call and reused after that.
        if (!speedCalculated) {
            millisecondsPerPixel = calculateSpeedPerPixel(displayMetrics);
            speedCalculated = true;
        }
        // For 10000 px at 320 dpi: 10000 * 0.078125 = 781.25, rounded up to 782 ms, which
        // computeTargetAction scales to 938.
        return (int) Math.ceil(dx * millisecondsPerPixel);
    }
}
