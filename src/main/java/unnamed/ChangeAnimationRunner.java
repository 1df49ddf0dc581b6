/*
 * Runs a batch of pending item change animations. For each change, the old item view slides by the
 * change's offset while fading out, and the new item view slides back to zero translation while
 * fading in, both over the animator's change duration. Each animated holder is added to
 * changeAnimations before its animation starts, and the listeners passed in receive the end of
 * each animation. The batch list is then emptied and dropped from the animator's changesList.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class ChangeAnimationRunner implements Runnable {

    public final DefaultItemAnimator animator;
    /**
     * Holds DefaultItemAnimator.ChangeInfo entries; it is also an element of animator.changesList
     * until run finishes.
     */
    public final ArrayList pendingChanges;

    public ChangeAnimationRunner(DefaultItemAnimator defaultItemAnimator, ArrayList arrayList) {
        this.animator = defaultItemAnimator;
        this.pendingChanges = arrayList;
    }

    @Override
    public void run() {
        Iterator it = pendingChanges.iterator();
        while (it.hasNext()) {
            DefaultItemAnimator.ChangeInfo changeInfo = (DefaultItemAnimator.ChangeInfo) it.next();
            DefaultItemAnimator defaultItemAnimator = this.animator;
            RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
            // Either holder may be null, and that side of the change is then skipped.
            View oldView = oldHolder == null ? null : oldHolder.itemView;
            RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
            View newView = newHolder != null ? newHolder.itemView : null;
            if (oldView != null) {
                ViewPropertyAnimator animate = oldView.animate().setDuration(defaultItemAnimator.getChangeDuration());
                defaultItemAnimator.changeAnimations.add(changeInfo.oldHolder);
                // The offset comes from the change; for example, fromX 10 and toX 40 move the old
                // view 30 pixels right.
                animate.translationX(changeInfo.toX - changeInfo.fromX);
                animate.translationY(changeInfo.toY - changeInfo.fromY);
                animate.alpha(0.0f).setListener(new OldHolderAnimatorListener(defaultItemAnimator, changeInfo, animate, oldView)).start();
            }
            if (newView != null) {
                ViewPropertyAnimator animate2 = newView.animate();
                defaultItemAnimator.changeAnimations.add(changeInfo.newHolder);
                animate2.translationX(0.0f).translationY(0.0f).setDuration(defaultItemAnimator.getChangeDuration()).alpha(1.0f).setListener(new NewHolderAnimatorListener(defaultItemAnimator, changeInfo, animate2, newView)).start();
            }
        }
        pendingChanges.clear();
        animator.changesList.remove(pendingChanges);
    }
}
