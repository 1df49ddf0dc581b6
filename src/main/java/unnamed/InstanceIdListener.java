package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Completion listener that calls back into {@link FirebaseInstanceId} once the task is done,
 * if the registration allows it.
 */
public final class InstanceIdListener implements TaskCompleteListener {
    public final FirebaseInstanceId.u58f registration;
    public InstanceIdListener(FirebaseInstanceId.u58f registration) {
        this.registration = registration;
    }
    @Override
    public final void onComplete(PendingResult result) {
        FirebaseInstanceId.u58f registration = this.registration;
        // The check and the callback happen under the registration's lock, so they cannot
        // interleave with other code locking it.
        synchronized (registration) {
            // The callback fires only when this check passes; otherwise the completion is ignored.
            if (registration.֏()) {
                FirebaseInstanceId.֏(registration.this$0);
            }
        }
    }
}
