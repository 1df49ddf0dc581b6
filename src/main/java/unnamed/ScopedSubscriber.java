package unnamed;

public abstract class ScopedSubscriber extends BaseContinuationImpl {
    public transient Continuation<Object> listener;
    public final CoroutineContext context;

    public ScopedSubscriber(Continuation<Object> listener) {
        this(listener, listener != null ? listener.getContext() : null);
    }

    public ScopedSubscriber(Continuation<Object> listener, CoroutineContext context) {
        super(listener);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext it = this.context;
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return it;
    }

    // Hands the intercepted continuation back to its interceptor and marks this one as completed.
    @Override
    public void detach() {
        Continuation<Object> it = this.listener;
        if (!(it == null || it == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            if (element == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(it);
        }
        this.listener = CompletedContinuation.INSTANCE;
    }
}
