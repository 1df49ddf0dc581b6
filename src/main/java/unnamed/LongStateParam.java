/*
 * Saves and restores one long value under a caller-chosen Bundle key.
 */
package unnamed;

import android.os.Bundle;

public class LongStateParam extends StateParam {
   public long value;
   public long minimum = Long.MIN_VALUE;
   public long maximum = Long.MAX_VALUE;

   @Override
   public void readFrom(Bundle bundle, String key) {
      // Passing the current value as the default leaves it unchanged when the key is absent.
      this.value = bundle.getLong(key, this.value);
   }

   @Override
   public void writeTo(Bundle bundle, String key) {
      bundle.putLong(key, this.value);
   }
}
