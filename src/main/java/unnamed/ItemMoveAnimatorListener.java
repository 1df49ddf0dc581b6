/*
 * Finishes one item's move animation for the item animator. When the animation ends, it detaches
 * itself, reports the move as finished, removes the holder from the animator's move list and lets
 * the animator check whether all animations are over. When the animation is cancelled, it resets
 * any translation it used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final DefaultItemAnimator adapter;
    public final int deltaX;
    public final int deltaY;
    public final View itemView;
    public final RecyclerView.ViewHolder viewHolder;

    public ItemMoveAnimatorListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder viewHolder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.adapter = itemAnimator;
        this.viewHolder = viewHolder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the listener first means a later animation on the same view does not call back
        // into this finished move.
        this.animator.setListener(null);
        this.adapter.dispatchMoveFinished(this.viewHolder);
        // The holder is removed before dispatchFinishedWhenDone runs, so that check no longer
        // counts this move as running.
        this.adapter.moveAnimations.remove(this.viewHolder);
        this.adapter.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only an axis that actually moved is reset. For example, deltaX 12 and deltaY 0 resets
        // translationX only.
        if (this.deltaX != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        DefaultItemAnimator defaultItemAnimator = this.adapter;
        if (defaultItemAnimator != null) {
            return;
        }
        throw null;
    }
}
