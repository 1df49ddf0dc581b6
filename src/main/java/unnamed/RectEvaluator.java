/*
 * Animates between two Rects by moving each edge independently as start + (end − start) ×
 * fraction. A new Rect is returned on every call, and both arguments must be Rects or the casts
 * throw.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate( final float fraction,  final Object startVal,  final Object endVal) {

        final Rect startRect = (Rect) startVal;
        final Rect endRect = (Rect) endVal;

        // The int cast truncates toward zero: left 10 to 20 at fraction 0.25 gives 10 + (int) 2.5
        // = 12. Fractions outside 0..1 extrapolate past the endpoints.
        final int left = startRect.left + (int)
                ((endRect.left - startRect.left)* fraction);

        final int top = startRect.top + (int)
                ((endRect.top - startRect.top)* fraction);

        final int right = startRect.right+ (int)
                ((endRect.right - startRect.right)* fraction);

        final int bottom = startRect.bottom+ (int)
                ((endRect.bottom - startRect.bottom)* fraction);

        return new Rect(left, top, right, bottom);
    }
}
