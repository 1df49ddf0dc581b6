/*
 * Supplies one shared, stateless ListenerSet event that calls onPositionDiscontinuity with reason
 * value 1 on the Player.Listener it is given.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class OneValueApplier implements ListenerSet.Event<Player.Listener> {
    public static final OneValueApplier INSTANCE = new OneValueApplier();

    private OneValueApplier() {}

    @Override
    public final void invoke(Player.Listener listener) {
        listener.onPositionDiscontinuity(1);
    }
}
