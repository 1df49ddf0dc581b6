/*
 * Zero-argument callback that runs one of four calls on the object held in fragment when invoked,
 * chosen by the action code given at construction, and then returns Unit. Codes 0 and 1 call
 * updateState with true and false. Code 2 calls scheduleUpdate with 0L, false and 2, and code 3
 * calls refresh.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerFragmentAction extends Lambda implements Function0 {

    public final int action;
    public final Object fragment;

    public PlayerFragmentAction(int i, Object obj) {
        super(0);
        this.action = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // fragment is typed as Object, so an argument of another type fails with
                // ClassCastException only when invoke runs, not at construction.
                PlayerFragment.updateState((PlayerFragment) this.fragment, true);
                return Unit.INSTANCE;
            case 1:
                PlayerFragment.updateState((PlayerFragment) this.fragment, false);
                return Unit.INSTANCE;
            case 2:
                PlayerFragment.scheduleUpdate((PlayerFragment) this.fragment, 0L, false, 2);
                return Unit.INSTANCE;
            case 3:
                PlayerFragment.refresh((PlayerFragment) this.fragment);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
