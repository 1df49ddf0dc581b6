package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Filters channel entries on network connectivity, driven by the shared network state tracker
 * obtained for this context and config.
 */
public class ConnectionStateFilter extends FilterBase {
   public ConnectionStateFilter(Context context, ProviderConfig config) {
      super(ConnectionFactory.getInstance(context, config).networkStateTracker);
   }

   @Override
   public boolean accepts(ChannelEntry entry) {
      boolean connectedRequired;
      if (entry.constraints.networkType == ConnectionStatus.CONNECTED) {
         connectedRequired = true;
      } else {
         connectedRequired = false;
      }

      return connectedRequired;
   }

   @Override
   public boolean isAllowed(Object value) {
      NetworkState state = (NetworkState)value;
      int sdkVersion = Build.VERSION.SDK_INT;
      boolean result = true;
      // From API 26 on the network must also be validated, before that being connected is enough
      if (sdkVersion >= 26) {
         if (state.connected && state.validated) {
            result = false;
         } else {
            result = true;
         }
      } else {
         // XOR with true negates, so this is true exactly when not connected.
         result = state.connected ^ true;
      }

      return result;
   }
}
