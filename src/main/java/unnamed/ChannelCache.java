/*
 * Adapts a size-bounded LRU cache to Glide's MemoryCache for Resource values. Each entry is
 * charged its own byte size. When an entry is removed and a listener is set, the old resource goes
 * to the engine's recycler.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

public class ChannelCache extends LruCache implements MemoryCache {

    public ResourceRemovedListener listener;

    public ChannelCache(long maxSize) {
        super(maxSize);
    }

    public Resource get(Key key) {
        return (Resource) super.getEntry(key);
    }

    public Resource put(Key key, Resource value) {
        return (Resource) super.putEntry(key, value);
    }

    @Override
    public void onEntryRemoved(Object key, Object oldValue) {
        if (this.listener != null && oldValue != null) {
            ((Engine) this.listener).resourceRecycler.recycle((Resource) oldValue, true);
        }

    }

    @Override
    public int sizeOf(Object value) {
        Resource image = (Resource) value;
        // A null value still counts as 1, so every entry takes up some of the budget.
        return image == null ? 1 : image.getSize();
    }

}
