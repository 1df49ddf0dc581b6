package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;

/**
 * Each action code maps to one PlayerFragment call, and the fragment must be a PlayerFragment.
 */
public final class PlayerFragmentAction extends u90 implements g90 {

    public final int action;
    public final Object fragment;

    public PlayerFragmentAction(int i, Object obj) {
        super(0);
        this.action = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 differ only in the flag passed to updateState. Code 2 schedules with zero
        // delay. Any other code throws.
        switch (this.action) {
            case 0:
                PlayerFragment.updateState((PlayerFragment) this.fragment, true);
                return r70.֏;
            case 1:
                PlayerFragment.updateState((PlayerFragment) this.fragment, false);
                return r70.֏;
            case 2:
                PlayerFragment.scheduleUpdate((PlayerFragment) this.fragment, 0L, false, 2);
                return r70.֏;
            case 3:
                PlayerFragment.refresh((PlayerFragment) this.fragment);
                return r70.֏;
            default:
                throw null;
        }
    }
}
