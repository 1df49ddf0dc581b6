/*
 * Bound reference to PlayerFragment.onSettingsClicked. invoke calls that method on the receiver
 * given at construction and returns Unit. The name, owner and signature methods describe it as a
 * no-argument void method of PlayerFragment.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSettingsClickAction extends FunctionReferenceBase implements Function0 {

    public PlayerSettingsClickAction(PlayerFragment receiver) {
        super(0, receiver);
    }

    @Override
    public Object invoke() {
        PlayerFragment.onSettingsClicked((PlayerFragment) this.receiver);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onSettingsClicked";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinClass(PlayerFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onSettingsClicked()V";
    }
}
