/*
 * Kotlin function reference bound to one PlayerFragment. It exposes the reflective name, owner and
 * JVM signature of onToggleFavoriteClicked, and on invoke calls that handler on the bound
 * fragment.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteToggleAction extends FunctionReferenceBase implements Function0 {
    public FavoriteToggleAction(PlayerFragment playerFragment) {
        super(0, playerFragment);
    }

    @Override
    public final String getName() {
        return "onToggleFavoriteClicked";
    }

    @Override
    public final KClassInfo getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(PlayerFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onToggleFavoriteClicked()V";
    }

    @Override
    public Object invoke() {
        // The fragment passed to the constructor is held as the receiver, and the call returns
        // Unit because the handler is void.
        PlayerFragment.onToggleFavoriteClicked((PlayerFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
