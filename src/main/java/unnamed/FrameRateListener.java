/*
 * Receives each frame rate as a Kotlin function call and starts a coroutine in the fragment's
 * scope to apply it, returning without waiting for that coroutine.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The frame rate listener of PlayerFragment.createPlayer: the video renderer reports each new
 * frame rate, and FrameRateListenerCoroutine applies it in the fragment's scope.
 */
public final class FrameRateListener implements Function1<Integer, Unit> {
    public final PlayerFragment playerFragment;

    public FrameRateListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override
    public Unit invoke(Integer frameRate) {
        // Adds nothing to the scope's context and uses the default start, so the coroutine runs on
        // whatever dispatcher the scope carries.
        BuildersKt.launch(playerFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FrameRateListenerCoroutine(this, frameRate, null));
        return Unit.INSTANCE;
    }
}
