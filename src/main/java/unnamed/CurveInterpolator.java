/*
 * Remaps animation progress as a linear term plus a saturating exponential term, scaled so that
 * inputs 0 and 1 give 0 and 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class CurveInterpolator implements TimeInterpolator
{
    public int base;
    public int power;
    // Scales the curve so that an input of 1 maps to 1.
    public final float normalizer;

    public CurveInterpolator(int base, int power)
    {
        this.base = base;
        this.power = power;
        normalizer = 1.0f / curve(1.0f, base, power);
    }

    public static float curve(final float x, final int base, final int power)
    {
        // Example with base 2 and power 1: curve(1) = 1 + 1 - 0.5 = 1.5, so normalizer is 2/3.
        return power * x + ((float) -Math.pow(base, -x) + 1.0f);
    }

    @Override
    public float getInterpolation(float input)
    {
        return normalizer * curve(input, base, power);
    }
}
