/*
 * Ties WorkManager work items to the network state tracker. matchesItem picks out work that
 * requires a CONNECTED network. matchesValue receives the tracked NetworkState and reports whether
 * that state falls short of the requirement, with a stricter test from API 26.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ConnectionStateFilter extends FilterBase {
   public ConnectionStateFilter(Context context, TaskExecutor config) {
      // The tracker comes from the shared Trackers instance for this context and executor, so
      // every filter built this way watches the same network state source.
      super(Trackers.getInstance(context, config).getNetworkStateTracker());
   }

   @Override
   public boolean matchesItem(WorkSpec entry) {
      boolean connectedRequired;
      // Only the plain CONNECTED type selects an item; work needing UNMETERED or any other type is
      // not matched here.
      if (entry.constraints.getRequiredNetworkType() == NetworkType.CONNECTED) {
         connectedRequired = true;
      } else {
         connectedRequired = false;
      }

      return connectedRequired;
   }

   @Override
   public boolean matchesValue(Object value) {
      // The value is assumed to be a NetworkState; any other type throws ClassCastException.
      NetworkState state = (NetworkState)value;
      int sdkVersion = Build.VERSION.SDK_INT;
      boolean result = true;
      // From API 26 on the network must also be validated, before that being connected is enough
      if (sdkVersion >= 26) {
         if (state.isConnected() && state.isValidated()) {
            result = false;
         } else {
            result = true;
         }
      } else {
         // XOR with true negates, so a disconnected state yields true and a connected one yields
         // false.
         result = state.isConnected() ^ true;
      }

      return result;
   }
}
