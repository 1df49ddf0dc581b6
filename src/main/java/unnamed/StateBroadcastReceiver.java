/*
 * Forwards the boolean "state" extra of each broadcast to a listener. The first sticky delivery on
 * registration is skipped, so the listener hears only later changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

/**
 * Passes the boolean {@code state} extra of received broadcasts to a listener.
 */
public final class StateBroadcastReceiver extends BroadcastReceiver {

    public final UnaryFunction<Boolean, Unit> listener;

    public StateBroadcastReceiver(UnaryFunction<? super Boolean, Unit> listener) {
        super();
        // A null listener throws at construction, not at the first broadcast.
        if (listener == null) {
            Intrinsics.throwParameterIsNullException("listener");
            // Never reached, because the call above always throws.
            throw null;
        }
        this.listener = (UnaryFunction<Boolean, Unit>) listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.throwParameterIsNullException("intent");
            throw null;
        }
        // The sticky broadcast delivered on registration is ignored.
        if (!isInitialStickyBroadcast()) {
            // A broadcast that lacks the extra is reported as false.
            boolean state = intent.getBooleanExtra("state", false);
            this.listener.invoke(state);
        }
    }
}
