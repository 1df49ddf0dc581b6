/*
 * A TaskCompletionSource completes once: a second setResult or setException throws, while the
 * trySet forms return false.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The task that BundleRequestTask completes with the response bundle or the failure. */
public final class TaskSource {
    public final TaskCompletionSource<Bundle> task = new TaskCompletionSource<>();
}
