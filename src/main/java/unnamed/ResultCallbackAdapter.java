package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultCallbackAdapter implements Completion {
    public final Function0 callback;

    public ResultCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onBillingResult(BillingResult result) {
        if (result == null) {
            Intrinsics.throwParameterIsNullException("result");
            throw null;
        }
        int response = result.responseCode;
        // Only response code 0 runs the callback. Any other code just records whether it was 3, so
        // a later failure with another code clears billingUnavailable again.
        if (response == 0) {
            this.callback.invoke();
        } else {
            RemoteConfigHolder holder = RemoteConfigHolder.INSTANCE;
            RemoteConfigHolder.billingUnavailable = response == 3;
        }
    }
}
