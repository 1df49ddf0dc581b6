/*
 * A bound Kotlin function reference with no arguments, tied to one PlayerFragment. Invoking it
 * runs onChannelsListClicked on that fragment and returns Unit.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;

public final class OnChannelsListClickedReference extends FunctionReferenceBase implements NullaryFunction {
    public OnChannelsListClickedReference(PlayerFragment playerFragment) {
        // Arity 0, and the fragment becomes the bound receiver that invoke later casts back from
        // this.receiver.
        super(0, playerFragment);
    }

    @Override
    public Object invoke() {
        PlayerFragment.onChannelsListClicked((PlayerFragment) this.receiver);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onChannelsListClicked";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(PlayerFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onChannelsListClicked()V";
    }
}
