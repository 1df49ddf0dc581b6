/*
 * Animator callback for one RecyclerView item that, when its animation ends, reports the holder's
 * add as finished to DefaultItemAnimator and lets that animator finish if nothing else is running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final View itemView;
    public final ViewPropertyAnimator animation;

    public RemoveAnimationListener(final DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View itemView, ViewPropertyAnimator animation) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.itemView = itemView;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled fade would leave the view partly transparent, so full opacity is restored
        // here.
        this.itemView.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching itself keeps this listener from firing again if the same view's property
        // animator is reused for a later animation.
        this.animation.setListener(null);
        this.itemAnimator.dispatchAddFinished(this.holder);
        // The holder leaves the running list before dispatchFinishedWhenDone() runs, so that call no longer sees it as
        // active.
        this.itemAnimator.mAddAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Nothing to do when the animation starts.
    }
}
