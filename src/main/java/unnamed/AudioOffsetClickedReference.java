/*
 * Wraps PlayerFragment's onAudioOffsetClicked as a no-argument callable reference bound to one
 * fragment: invoke calls that method on the stored receiver and returns Unit, while name, owner
 * and signature describe the target.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;

public final class AudioOffsetClickedReference extends FunctionRef implements NoArgFunction {
    public AudioOffsetClickedReference(PlayerFragment playerFragment) {
        super(0, playerFragment);
    }

    @Override
    public Object invoke() {
        PlayerFragment.onAudioOffsetClicked((PlayerFragment) this.receiver);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onAudioOffsetClicked";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ReflectionLookup.getOrCreateClass(PlayerFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onAudioOffsetClicked()V";
    }
}
