/*
 * Follows the fade-out of the outgoing holder in a change animation: on start it reports the
 * change as begun, and on end it resets the view and reports it as done. The true in both dispatch
 * calls marks this holder as the old one; NewHolderAnimatorListener passes false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * End listener for the old holder's fade-out in a change animation (ChangeAnimationRunner).
 */
public class OldHolderAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator animator;
    public final DefaultItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;

    public OldHolderAnimatorListener(DefaultItemAnimator animator, DefaultItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.animator.dispatchChangeStarting(this.changeInfo.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is cleared first, so the shared ViewPropertyAnimator cannot call back into
        // this change after it ends.
        this.animation.setListener(null);
        // Restoring alpha and both translations leaves the view at rest before it can be reused
        // for another item.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(this.changeInfo.oldHolder, true);
        // The holder is dropped from changeAnimations before dispatchFinishedWhenDone runs, so
        // that check no longer counts this animation as running.
        this.animator.changeAnimations.remove(this.changeInfo.oldHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
