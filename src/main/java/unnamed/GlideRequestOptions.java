/*
 * Glide RequestOptions subclass whose overrides call the parent and cast the result back to
 * GlideRequestOptions, so chained builder calls keep this type. Each cast assumes the parent
 * returns an instance of this class; if the parent returned any other type, the cast would throw
 * ClassCastException. lock is the one override that returns this directly instead of casting.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions clone() {
        // clone gives a separate copy that can be changed without affecting this instance, which
        // matters once the options are locked or shared.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions override(int i, int i2) {
        // Requests a target size in pixels, width first and then height.
        return (GlideRequestOptions) super.override(i, i2);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Selects the resource class that the load is decoded into.
     */
    @Override
    public GlideRequestOptions decode(Class cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions transform(Transformation transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions set(Option option, Object obj) {
        return (GlideRequestOptions) super.set(option, obj);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean z) {
        // Passing true keeps the loaded resource out of Glide's memory cache.
        return (GlideRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Copies the options set on the argument onto this instance, so the values from the
        // argument take precedence.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, changes made to a locked instance go to a copy instead of failing.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean z) {
        return (GlideRequestOptions) super.useAnimationPool(z);
    }

    /**
     * Sets the lock flag through the parent and returns this.
     */
    @Override
    public GlideRequestOptions lock() {
        // The parent's return value is ignored because locking marks this instance itself.
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions centerCrop() {
        // centerCrop, centerInside and fitCenter each set a scaling transformation for the loaded
        // image.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }
}
