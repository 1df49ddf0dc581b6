/*
 * Holds one exception and, on each result, passes it to the result object, which must be an
 * ErrorHandler.
 */
package unnamed;

public final class FailureConsumer implements EventDispatcher.ResultCallback {
    private final Exception $error;

    public FailureConsumer(Exception error) {
        this.$error = error;
    }

    @Override
    public final void onResult(Object obj) {
        Exception exc = this.$error;
        ErrorHandler errorHandler = (ErrorHandler) (ResultHolder) obj;
        errorHandler.onError(exc);
    }
}
