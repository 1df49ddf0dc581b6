/*
 * Computes 1 - curve(1-t)*normalizer with curve(x) = x*frames + 1 - steps^-x, so 0 maps to 0 and 1
 * maps to 1. For example, steps 2, frames 0 and t 0.5 give 1 - 0.293*2 ≈ 0.414.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * An ease-out interpolator, scaled so that it maps 0 to 0 and 1 to 1.
 */
public class SmoothStopInterpolator implements TimeInterpolator {

	public int steps;
	public int frames;
	public final float normalizer;

	public SmoothStopInterpolator(int steps, int frames) {
		this.steps = steps;
		this.frames = frames;
		// Fixed at construction, so later writes to steps or frames stop 0 from mapping to 0.
		this.normalizer = 1.0f / curve(1.0f, steps, frames);
	}

	public static float curve(float input, int steps, int frames) {
		return input * frames + (-(float) Math.pow(steps, -input) + 1);
	}

	@Override
	public float getInterpolation(float input) {
		return 1.0f - curve(1.0f - input, steps, frames) * normalizer;
	}

}
