/*
 * Bound zero-argument function reference that calls PlayerFragment.onMultiViewClicked on the
 * fragment given at construction and returns Unit; it also exposes the target's name, owner class
 * and signature for reflection.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import kotlin.Unit;

public final class PlayerMultiViewClickReference extends FunctionReferenceBase implements NullaryFunction {
	public PlayerMultiViewClickReference(PlayerFragment receiver) {
		super(0, receiver);
	}

	@Override
	public Object invoke() {
		PlayerFragment.onMultiViewClicked((PlayerFragment) receiver);
		return Unit.INSTANCE;
	}

	@Override
	public final String getName() {
		return "onMultiViewClicked";
	}

	@Override
	public final KClassRef getOwner() {
		return Reflection.getOrCreateKotlinClass(PlayerFragment.class);
	}

	@Override
	public final String getSignature() {
		return "onMultiViewClicked()V";
	}
}
