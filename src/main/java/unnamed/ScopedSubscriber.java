/*
 * Serves as a coroutine continuation base that keeps the CoroutineContext it runs in; by default
 * that context comes from the continuation passed in. On release, it hands a stored intercepted
 * continuation back to the ContinuationInterceptor in that context and then marks itself
 * completed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class ScopedSubscriber extends BaseContinuationImpl {
    public transient Continuation<Object> listener;
    public final CoroutineContext context;

    public ScopedSubscriber(Continuation<Object> listener) {
        // A null listener leaves the context null, and getContext then throws instead of returning
        // it.
        this(listener, listener != null ? listener.getContext() : null);
    }

    public ScopedSubscriber(Continuation<Object> listener, CoroutineContext context) {
        super(listener);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext it = this.context;
        // A null context never gets returned: if throwNpe does not throw, the throw null after it
        // raises a NullPointerException.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return it;
    }

    // Hands the intercepted continuation back to its interceptor and marks this one as completed.
    @Override
    public void releaseIntercepted() {
        Continuation<Object> it = this.listener;
        // Nothing is handed back when listener is null or is this object. Otherwise the context
        // must hold a ContinuationInterceptor, or the call throws.
        if (!(it == null || it == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            if (element == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(it);
        }
        // The completed marker is stored on every path that does not throw, whether or not
        // anything was released.
        this.listener = CompletedContinuation.INSTANCE;
    }
}
