/*
 * Registers, at most once per instance, a broadcast receiver on the application context for the
 * close-system-dialogs broadcast. The receiver runs the given action when the broadcast's reason
 * extra is "homekey" or "recentapps".
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class HomeKeyReceiverRegistrar {
  public HomeKeyReceiverRegistrar.CloseDialogsReceiver receiver;
  
  public final void register(@NonNull NullaryFunction<Unit> action) {
    // Later calls are ignored once a receiver exists, so the first action stays in place and the
    // new one is dropped.
    if (receiver == null) {
      receiver = new HomeKeyReceiverRegistrar.CloseDialogsReceiver(action);
      AppContextHolder.get().registerReceiver(receiver,
              new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

  }

  public static final class CloseDialogsReceiver extends BroadcastReceiver {
    public final NullaryFunction<Unit> action;

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      // A null intent is treated as a null action, so it fails the comparison and nothing runs.
      if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
        String reason = intent.getStringExtra("reason");
        // only the home and recent-apps keys trigger the action
        if (Intrinsics.areEqual(reason, "homekey") || Intrinsics.areEqual(reason, "recentapps")) {
          action.invoke();
        }
      }

    }

    public CloseDialogsReceiver(@NonNull NullaryFunction<Unit> action) {
      super();
      this.action = action;
    }
  }
}
