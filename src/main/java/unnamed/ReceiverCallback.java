package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Callback that carries out the work of a broadcast receiver.
 */
public interface ReceiverCallback {
    /**
     * Hands back the pending result so that work can finish after onReceive returns.
     */
    BroadcastReceiver.PendingResult goAsync();

    void onReceive(Context context, Intent intent);
}
