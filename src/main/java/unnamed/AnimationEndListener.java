/*
 * Relays an animator's end event to a callback once, then detaches itself so later runs of the
 * same animator don't call it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationCallback listener;

    public AnimationEndListener(AnimationCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onFinished();
        animation.removeListener(this);
    }
}
