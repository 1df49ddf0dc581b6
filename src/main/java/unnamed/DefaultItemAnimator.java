/*
 * Abstract item-animator base holding the pending and running view-holder lists that its animation
 * runnables and listeners share. ChangeInfo records a change's old and new holders and their start
 * and end coordinates. dispatchFinishedWhenDone lets a listener signal the end of all animations
 * once isRunning turns false.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * The state of recyclerview's DefaultItemAnimator that its animation runnables and listeners
 * (AddAnimatorsRunnable, ChangeAnimationRunner, ItemMoveAnimatorListener, RemoveAnimationListener,
 * RemoveAnimatorListener) share; the served class keeps it package-private.
 */
public abstract class DefaultItemAnimator extends SimpleItemAnimator {
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> mAdditionsList = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;
    }

    /**
     * Dispatches only when isRunning reports nothing pending or running. Calling it after each
     * animation ends therefore fires the finished callback once, after the last animation,
     * provided the finished holder has already left its list.
     */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
