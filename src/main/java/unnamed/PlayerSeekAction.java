/*
 * Two-argument callback: it unboxes a Number position to a long and a Boolean flag, passes both to
 * PlayerFragment.handleSeek for the captured fragment, and returns Unit.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerSeekAction extends Lambda implements Function2 {

    public final PlayerFragment fragment;

    public PlayerSeekAction(PlayerFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object position, Object flag) {
        PlayerFragment.handleSeek(fragment, ((Number) position).longValue(), ((Boolean) flag).booleanValue());
        return Unit.INSTANCE;
    }
}
