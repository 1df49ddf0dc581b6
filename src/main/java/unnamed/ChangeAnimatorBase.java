/*
 * Sets up RecyclerView change animations. animateChange takes the start position from the
 * pre-layout info. It takes the end position from the post-layout info, or from the pre-layout
 * info when newHolder.ލ() returns true. A change that keeps one holder goes to the abstract
 * animateSameHolderChange. A change with two holders gets a crossfade setup, which casts this
 * animator to u3ba, so any subclass that reaches that path must be a u3ba. The crossfade queues a
 * u3ba.u58f record in u3ba's pendingChanges to be run later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class ChangeAnimatorBase extends RecyclerView.ItemAnimator {

  public boolean supportsChangeAnimations = true;

  public abstract boolean animateSameHolderChange(ViewHolder holder, int oldX, int oldY,
                                                  int fromX, int fromY);

  @Override
  public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    int fromLeft = preInfo.left;
    int fromTop = preInfo.top;
    int toLeft, toTop;
    // When ލ() returns true, the target equals the start position, so the deltas below come only
    // from the old view's current translation.
    if (newHolder.ލ()) {
      toLeft = preInfo.left;
      toTop = preInfo.top;
    } else {
      toLeft = postInfo.left;
      toTop = postInfo.top;
    }
    // The identity check picks the path: a holder that is reused for the change is animated in
    // place, and two distinct holders get the crossfade.
    return oldHolder == newHolder
      ? animateSameHolderChange(oldHolder, fromLeft, fromTop, toLeft, toTop)
      : animateCrossfadeChanges(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
  }

  private boolean animateCrossfadeChanges(final ViewHolder oldHolder,
                                          final ViewHolder newHolder, int fromLeft, int fromTop, int toLeft,
                                          int toTop) {
    // The cast throws ClassCastException if this animator is not a u3ba, because pendingChanges
    // and u58f belong to that class.
    u3ba animator = (u3ba) this;
    // Always prepare animation to remove old item.
    float oldTranslationX = oldHolder.itemView.getTranslationX();
    float oldTranslationY = oldHolder.itemView.getTranslationY();
    float oldAlpha = oldHolder.itemView.getAlpha();
    animator.clearAnimationState(oldHolder);
    // Example: fromLeft 0, toLeft 100 and an old translation of 20 give deltaX 80. The new view
    // then starts at 100 - 80 = 20, the same place where the old view appears (0 + 20).
    int deltaX = (int) (toLeft - fromLeft - oldTranslationX);
    int deltaY = (int) (toTop - fromTop - oldTranslationY);
    // Preserve current translation of oldHolder.
    oldHolder.itemView.setTranslationX(oldTranslationX);
    oldHolder.itemView.setTranslationY(oldTranslationY);
    oldHolder.itemView.setAlpha(oldAlpha);
    // Prepare animation to show new item.
    animator.clearAnimationState(newHolder);
    newHolder.itemView.setTranslationX(-deltaX);
    newHolder.itemView.setTranslationY(-deltaY);
    // The new view starts fully transparent. Returning true tells RecyclerView that an animation
    // was queued and should be started in runPendingAnimations.
    newHolder.itemView.setAlpha(0);
    animator.pendingChanges.add(new u3ba.u58f(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop));
    return true;
  }
}
