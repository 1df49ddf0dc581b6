package ar.zalvilin.livetv.search.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.SearchBar;
import androidx.transition.Transition;

import ar.zalvilin.livetv.R;
import unnamed.SearchBarTouchRunnable;
import unnamed.SearchTransitionListener;

/**
 * The search screen: a leanback SearchBar whose text editor takes the focus (as a touch) once the
 * screen is shown; isTransitioning is set while its enter transition runs.
 */
public final class SearchFragment extends Fragment {
    public boolean isTransitioning;
    public boolean isFocusLocked;

    public SearchFragment() {
        super(R.layout.fragment_search);
    }

    public View findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object enterTransition = getEnterTransition();
        if (enterTransition instanceof Transition) {
            ((Transition) enterTransition).addListener(new SearchTransitionListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchBar searchBar = (SearchBar) findCachedViewById(R.id.searchBar);
        searchBar.post(new SearchBarTouchRunnable(searchBar));
    }
}
