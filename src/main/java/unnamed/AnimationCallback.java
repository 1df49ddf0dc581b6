/*
 * A single callback without arguments, so the caller learns only that an animation ended.
 */
package unnamed;

/** Told by AnimationEndListener when the animation it watches has ended. */
public interface AnimationCallback {
    void onFinished();
}
