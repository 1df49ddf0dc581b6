/*
 * Coroutine body that stores the captured CustomMediaCodecVideoRenderer into
 * outer.fragment.videoRenderer. create builds a fresh copy bound to a new completion and scope.
 * invoke goes through create and then makes the same assignment itself, while invokeSuspend makes
 * it on the current instance. Neither path suspends: both finish in one step and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ar.zalvilin.livetv.player.ui.PlayerFragment$createPlayer$videoRendererListener$1$1", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayerVideoRendererSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public CoroutineScope scope;
	public final CustomMediaCodecVideoRenderer renderer;
	public final PlayerVideoListener outer;

	public PlayerVideoRendererSuspendLambda(PlayerVideoListener outer, CustomMediaCodecVideoRenderer renderer, Continuation completion) {
		super(2, completion);
		this.outer = outer;
		this.renderer = renderer;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// A null completion throws before any copy is made.
		if (completion == null) {
			Intrinsics.throwParameterIsNullNPE("completion");
			throw null;
		}
		// Each start gets its own instance, so scope is set per run and is not shared with earlier
		// runs.
		PlayerVideoRendererSuspendLambda instance = new PlayerVideoRendererSuspendLambda(outer, renderer, completion);
		instance.scope = (CoroutineScope) value;
		return (Continuation<Unit>) (Continuation) instance;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		PlayerVideoRendererSuspendLambda instance = (PlayerVideoRendererSuspendLambda) (Object) create(value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		SignatureHasher.throwOnFailure(unit);
		instance.outer.fragment.videoRenderer = instance.renderer;
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		SignatureHasher.throwOnFailure(result);
		outer.fragment.videoRenderer = renderer;
		return Unit.INSTANCE;
	}
}
