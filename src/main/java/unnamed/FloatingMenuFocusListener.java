/*
 * One-shot layout listener that, after the next layout pass of the view it is attached to, moves
 * focus to the first enabled item of the host fragment's floating menu.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.commons.ui.view.FloatingMenu;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;

public final class FloatingMenuFocusListener implements View.OnLayoutChangeListener {
    public final PlayerHostFragment fragment;

    public FloatingMenuFocusListener(PlayerHostFragment playerHostFragment) {
        this.fragment = playerHostFragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view != null) {
            // Unregisters before doing anything else, so later layouts never pull focus back to
            // the menu.
            view.removeOnLayoutChangeListener(this);
            View firstEnabledItemView = ((FloatingMenu) this.fragment.findViewById(ViewIds6.floatingMenu)).getFirstEnabledItemView();
            // When the menu has no enabled item, focus is left unchanged.
            if (firstEnabledItemView != null) {
                firstEnabledItemView.requestFocus();
                return;
            }
            return;
        }
        // A null view throws a NullPointerException that names the parameter.
        Intrinsics.throwParameterIsNullNPE("view");
        throw null;
    }
}
