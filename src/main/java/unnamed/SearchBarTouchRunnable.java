/*
 * Simulates a tap on the search text editor inside a leanback SearchBar. It moves focus to the
 * editor as if by touch, then dispatches a synthetic press followed by a release at the same
 * point.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.leanback.widget.SearchBar;

public class SearchBarTouchRunnable implements Runnable {
    public final SearchBar searchBar;

    public SearchBarTouchRunnable(SearchBar sb) {
        this.searchBar = sb;
    }

    @Override
    public void run() {
        // The editor is looked up by id on every use, so each step acts on whatever view currently
        // holds that id.
        this.searchBar.findViewById(ViewIds.lb_search_text_editor).requestFocusFromTouch();
        // Action 0 is ACTION_DOWN, and the point is (width, height) in the editor's own
        // coordinates, its bottom-right corner, with meta state 0.
        this.searchBar.findViewById(ViewIds.lb_search_text_editor).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                this.searchBar.findViewById(ViewIds.lb_search_text_editor).getWidth(), this.searchBar.findViewById(ViewIds.lb_search_text_editor).getHeight(), 0));
        // Action 1 is ACTION_UP at the same point, completing the down/up pair that views treat as
        // a click.
        this.searchBar.findViewById(ViewIds.lb_search_text_editor).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1,
                this.searchBar.findViewById(ViewIds.lb_search_text_editor).getWidth(), this.searchBar.findViewById(ViewIds.lb_search_text_editor).getHeight(), 0));
    }
}
