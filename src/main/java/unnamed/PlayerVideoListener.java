/*
 * Receives the video renderer as a Kotlin one-argument function and passes the work to a coroutine
 * on the fragment's scope instead of doing it on the caller's thread.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The video renderer listener of PlayerFragment.createPlayer: RenderersFactory2 hands over the
 * video renderer it builds, and PlayerVideoRendererSuspendLambda stores it in the fragment.
 */
public final class PlayerVideoListener implements Function1<CustomMediaCodecVideoRenderer, Unit> {
    public final PlayerFragment fragment;

    public PlayerVideoListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CustomMediaCodecVideoRenderer renderer) {
        // launch returns at once, and the renderer is stored only when the coroutine runs, so code
        // right after invoke cannot rely on it being set. The empty context leaves the scope's own
        // dispatcher in charge.
        BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlayerVideoRendererSuspendLambda(this, renderer, null));
        return Unit.INSTANCE;
    }
}
