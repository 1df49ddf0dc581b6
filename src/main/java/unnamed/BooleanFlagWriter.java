/*
 * Carries one shuffle-mode flag. When ListenerSet invokes it for each Player.Listener, it reports
 * the flag through onShuffleModeEnabledChanged.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanFlagWriter implements ListenerSet.Event<Player.Listener> {
    private final boolean shuffleModeEnabled;

    public BooleanFlagWriter(boolean z) {
        this.shuffleModeEnabled = z;
    }

    @Override
    public final void invoke(Player.Listener listener) {
        listener.onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }
}
