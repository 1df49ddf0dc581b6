/*
 * For each view holder in pending, registers it in the owner's mAddAnimations, then animates its
 * view's alpha to 1 over the owner's add duration with a RemoveAnimationListener attached;
 * afterwards the batch is emptied and taken out of owner.mAdditionsList.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Starts the fade-in animations for a batch of added view holders.
 */
public class AddAnimatorsRunnable implements Runnable {

	public final DefaultItemAnimator owner;
	public final ArrayList pending;

	public AddAnimatorsRunnable(DefaultItemAnimator owner, ArrayList pending) {
		this.owner = owner;
		this.pending = pending;
	}

	@Override
	public void run() {
		for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) pending) {
			DefaultItemAnimator itemAnimator = owner;
			if (itemAnimator == null) {
				throw null;
			}
			View view = holder.itemView;
			ViewPropertyAnimator animation = view.animate();
			// Added before start(), so the holder is already in mAddAnimations when its animation
			// begins.
			itemAnimator.mAddAnimations.add(holder);
			animation.alpha(1.0F).setDuration(itemAnimator.getAddDuration()).setListener(new RemoveAnimationListener(itemAnimator, holder, view, animation)).start();
		}
		pending.clear();
		owner.mAdditionsList.remove(pending);
	}
}
