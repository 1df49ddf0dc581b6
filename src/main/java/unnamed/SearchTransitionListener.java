/*
 * Mirrors a transition's running state into the search fragment: isTransitioning becomes true when
 * the transition starts and false when it ends or is cancelled.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import ar.zalvilin.livetv.search.ui.SearchFragment;

public final class SearchTransitionListener extends TransitionListenerAdapter {
    /**
     * Each callback writes this fragment's isTransitioning field directly; the listener keeps no
     * state of its own.
     */
    public final SearchFragment fragment;

    public SearchTransitionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.fragment.isTransitioning = false;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        this.fragment.isTransitioning = true;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Cancel clears the flag, the same as a normal end.
        this.fragment.isTransitioning = false;
    }
}
