package unnamed

import android.animation.ObjectAnimator
import android.view.View
import ar.zalvilin.livetv.commons.ui.view.FloatingMenu
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.menuFocusCoroutine(fragment: TvGuideChannelsListFragment, focusedView: View) {
    val menu = fragment.requireView().findViewById<FloatingMenu>(R.id.floatingMenu)
    // Already shown on this view: skip, so the menu does not flicker through another hide/show
    // cycle.
    if (menu.visibility == View.VISIBLE && menu.anchorView === focusedView) return
    menu.anchorView = focusedView

    // start hiding menu if it's currently visible
    if (menu.visibility == View.VISIBLE) {
        ObjectAnimator.ofFloat(menu, View.ALPHA, 0F).apply {
            duration = 150L
            addListener(TransitionListener(menu))
        }.run {
            // start hide animation and wait for finish before showing menu and starting its position animation
            start()
            awaitEnd()
        }
    }
    else {
        // start from hidden state
        menu.visibility = View.VISIBLE
        // Transparent before fading in, so it never pops in at full opacity.
        menu.alpha = 0F
    }
    fragment.updateFloatingMenu(focusedView)

    // Cancelled while awaiting the hide: leave positioning and fade-in to the newer call.
    if (!isActive) return
    TvGuideChannelsListFragment.positionFloatingMenu(fragment, focusedView)

    menu.animate().alpha(1F).withLayer().apply {
        duration = 150L
    }
}
