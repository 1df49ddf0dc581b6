package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.PlayerHostTransitionRunnable;

/**
 * The guide's screens in the app's activity: the TV guide moves the player host's container onto
 * its placeholder, search opens with the search bar's editor focused (programme details: Guide7Test),
 * behind the checks (BehindChecks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class GuideScreenTest {

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    private static MainActivity show(Fragment fragment, String tag) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, fragment, tag).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tvGuideMovesThePlayerHostOntoItsPlaceholder() {
        TvGuideFragment guide = new TvGuideFragment();
        show(guide, "tvGuide");
        Fragment host = new Fragment(R.layout.fragment_program_info);
        guide.getChildFragmentManager().beginTransaction().add(R.id.containerPlayerHost, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View placeholder = guide.requireView().findViewById(R.id.playerHostPlaceholder);
        assertTrue(placeholder.getWidth() > 0);
        new PlayerHostTransitionRunnable(guide.requireView(), guide, 0, 0, 0, 0, false).run();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                guide.requireView().findViewById(R.id.containerPlayerHost).getLayoutParams();
        assertEquals(placeholder.getWidth(), params.width);
        assertEquals(placeholder.getHeight(), params.height);
        assertEquals(placeholder.getLeft(), params.leftMargin);
        assertEquals(placeholder.getTop(), params.topMargin);
        assertEquals(Boolean.FALSE, host.requireView().getTag(R.id.transition_in_progress_tag));
    }

    @Test
    public void searchOpensWithTheSearchBarEditorFocused() {
        MainActivity activity = show(new SearchFragment(), "search");
        View editor = activity.findViewById(R.id.lb_search_text_editor);
        assertTrue(activity.findViewById(R.id.searchBar).isShown());
        assertTrue(editor.isFocused());
    }
}
