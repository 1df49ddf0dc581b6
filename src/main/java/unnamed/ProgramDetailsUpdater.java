/*
 * A no-argument callback that, while the player fragment still has a view, applies a stored UI
 * state and then refreshes the current-program details text in the control panel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;

public final class ProgramDetailsUpdater extends RenderableLambda implements NullaryFunction {
    public final PlayerFragment fragment;
    public final PlayerFragment.UiState uiState;

    public ProgramDetailsUpdater(PlayerFragment playerFragment, PlayerFragment.UiState uiState) {
        super(0);
        this.fragment = playerFragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // When getView is null, the callback skips every view lookup after the fragment's view is
        // gone and still returns Unit.
        if (this.fragment.getView() != null) {
            PlayerFragment.applyUiState(this.fragment, this.uiState);
            View controlPanel = this.fragment.findViewById(ViewIds6.controlPanel);
            Intrinsics.checkNotNullExpressionValue(controlPanel, "controlPanel");
            UiExtensions.updateText((TextView) controlPanel.findViewById(ViewIds6.tvCurrentProgramDetails), 0L, null, 3);
        }
        return Unit.INSTANCE;
    }
}
