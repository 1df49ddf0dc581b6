/*
 * Routes every resource that the memory cache reports as removed into the one recycler this engine
 * creates along with itself. The field is final, so that recycler is never replaced.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

/**
 * Glide's Engine as ChannelCache reads it: the removal listener whose recycler takes back the
 * resources the memory cache drops (Glide keeps that recycler private).
 */
public class Engine implements ResourceRemovedListener {
    public final ResourceRecycler resourceRecycler = new ResourceRecycler();

    @Override
    public void onResourceRemoved(Resource<?> removed) {
        resourceRecycler.recycle(removed, true);
    }
}
