/*
 * Bound reference to PlayerFragment.onSearchClicked. The fragment passed in becomes the receiver,
 * and invoke calls the static onSearchClicked on it and returns Unit. The other methods report the
 * name, the owning class and a no-argument void signature.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;

public final class OnSearchClickedReference extends FunctionReferenceBase implements NullaryFunction {
    public OnSearchClickedReference(PlayerFragment playerFragment) {
        super(0, playerFragment);
    }

    @Override
    public final String getName() {
        return "onSearchClicked";
    }

    @Override
    public final KClassRef getOwner() {
        return KotlinReflection.getOrCreateKotlinClass(PlayerFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onSearchClicked()V";
    }

    @Override
    public Object invoke() {
        PlayerFragment.onSearchClicked((PlayerFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
