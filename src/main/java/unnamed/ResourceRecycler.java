/*
 * Recycles Glide resources without nesting. synchronized is reentrant, so a recycle that leads
 * back here on the same thread sees isRecycling set and is posted instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's ResourceRecycler (package-private in 4.11.0): recycles a resource, on the next main
 * looper turn when asked to or while another recycle is under way, so recycling never nests.
 */
public class ResourceRecycler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isRecycling;

    public synchronized void recycle(Resource<?> resource, boolean forceNextFrame) {
        if (isRecycling || forceNextFrame) {
            // The posted retry passes false, so on the main thread it recycles at once unless
            // another recycle is then under way.
            handler.post(() -> recycle(resource, false));
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
