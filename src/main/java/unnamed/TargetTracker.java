/*
 * Forwards Glide lifecycle events to every tracked target. The set is backed by a WeakHashMap, so
 * a target no longer referenced elsewhere drops out without being removed explicitly.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class TargetTracker implements LifecycleListener {
   public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

   @Override
   public void onDestroy() {
      // Iterates over a snapshot, so a target added or removed during a callback does not disturb
      // the loop.
      for (Target<?> target : Util.getSnapshot(this.targets)) {
         target.onDestroy();
      }
   }

   @Override
   public void onStart() {
      for (Target<?> target : Util.getSnapshot(this.targets)) {
         target.onStart();
      }
   }

   @Override
   public void onStop() {
      for (Target<?> target : Util.getSnapshot(this.targets)) {
         target.onStop();
      }
   }
}
