/*
 * Coroutine that completes into a wrapped caller continuation. resumeWith sends the boxed result
 * through Dispatcher.dispatch, while resumeWithUnchecked resumes the continuation directly. It
 * reports the wrapped continuation as its caller stack frame.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public class ResumableContinuation<T> extends AbstractCoroutine<T> implements StackFrame {

	public final Continuation<T> continuation;

	public ResumableContinuation(CoroutineContext context, Continuation<? super T> uCont) {
		super(context, true);

		// The null checks follow super because the super call must come first. If the helper ever
		// returns, throw null still raises a NullPointerException.
		if (context == null) {
			Intrinsics.throwParameterIsNullNPE("context");
			throw null;
		}

		if (uCont == null) {
			Intrinsics.throwParameterIsNullNPE("uCont");
			throw null;
		}
		this.continuation = (Continuation<T>) uCont;
	}

	@Override
	public void resumeWith(Object result) {
		Dispatcher.dispatch(CharUtils.boxCompletion(this.continuation), CharUtils.boxResult(result, this.continuation));
	}

	@Override
	public final StackFrame getCallerFrame() {
		// Throws ClassCastException if the wrapped continuation does not implement StackFrame.
		return (StackFrame) this.continuation;
	}

	@Override
	public final StackTraceElement getStackTraceElement() {
		// This coroutine contributes no stack-trace entry of its own.
		return null;
	}

	@Override
	public void resumeWithUnchecked(Object result) {
		Continuation<T> continuation = this.continuation;
		continuation.resumeWith(CharUtils.boxResult(result, continuation));
	}

	@Override
	public final boolean isResumeWithDirect() {
		return true;
	}
}
