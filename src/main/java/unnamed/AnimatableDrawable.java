package unnamed;

import android.graphics.drawable.Animatable;

/**
 * This interface enables a {@code Drawable} to be animated.
 */
public interface AnimatableDrawable extends Animatable { }
