/*
 * Creates partial wake locks through the system PowerManager and records each with its prefixed
 * tag in a weak map, so that warnHeldWakeLocks can log every tracked lock that is still held. Both
 * methods lock the map. The warning pass copies the map first, so isHeld and logging run outside
 * the lock. Locks no longer referenced elsewhere drop out of the map.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.work.Logger;

/**
 * Shared helper for working with {@link PowerManager.WakeLock}s.
 */
public class WakeLockManager {

   public static final String tag = Logger.tagWithPrefix("WakeLocks");

   public static android.os.PowerManager.WakeLock newWakeLock(Context context, String tag1) {
      PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
      // For example, tag1 sync gives WorkManager: sync, the tag used both for the wake lock and in
      // the warning message.
      String tag = "WorkManager: " + tag1;
      PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
      synchronized (heldWakeLocks) {
         heldWakeLocks.put(wakeLock, tag);
      }
      return wakeLock;
   }

   public static final WeakHashMap<PowerManager.WakeLock, String> heldWakeLocks = new WeakHashMap<>();

   /**
    * Logs a warning for each tracked {@link PowerManager.WakeLock} that is still held.
    */
   public static void warnHeldWakeLocks() {

      Map<android.os.PowerManager.WakeLock, String> wakeLocksCopy = new HashMap<>();
      synchronized (heldWakeLocks) {
         wakeLocksCopy.putAll(heldWakeLocks);
      }

      for (android.os.PowerManager.WakeLock wakeLock : wakeLocksCopy.keySet()) {
         if (wakeLock != null && wakeLock.isHeld()) {
            String message = String.format("WakeLock held for %s", wakeLocksCopy.get(wakeLock));
            Logger.get().warning(tag, message);
         }
      }
   }
}
