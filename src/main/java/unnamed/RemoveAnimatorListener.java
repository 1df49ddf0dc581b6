/*
 * Completes a RecyclerView item removal animation: once the property animation ends it restores
 * the item view and reports the holder as done to DefaultItemAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final View itemView;
    public final RecyclerView.ViewHolder viewHolder;

    public RemoveAnimatorListener(DefaultItemAnimator adapter1, RecyclerView.ViewHolder viewHolder1, ViewPropertyAnimator animator1, View itemView1) {
        this.adapter = adapter1;
        this.viewHolder = viewHolder1;
        this.animator = animator1;
        this.itemView = itemView1;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Nothing to do when the removal starts.
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching the listener first stops a later reuse of the same ViewPropertyAnimator from
        // running this end logic again.
        this.animator.setListener((Animator.AnimatorListener) null);
        // The view goes back to full opacity because the holder may be reused for another item.
        this.itemView.setAlpha(1.0F);
        this.adapter.dispatchAnimationFinished(this.viewHolder);
        // Removed from the pending removals before dispatchFinishedWhenDone, which can then see
        // whether any animation is still running.
        this.adapter.mRemoveAnimations.remove(this.viewHolder);
        this.adapter.dispatchFinishedWhenDone();
    }
}
