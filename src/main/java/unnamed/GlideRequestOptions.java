package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Overrides each builder method only to narrow the return to GlideRequestOptions, so chained calls
 * keep this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions clone() {
        // The cast is valid because super.clone() copies the runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public BaseRequestOptions override(int i, int i2) {
        return (GlideRequestOptions) super.override(i, i2);
    }

    @Override
    public BaseRequestOptions ֏(Drawable drawable) {
        return (GlideRequestOptions) super.֏(drawable);
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public BaseRequestOptions ֏(Transformation transformation) {
        return (GlideRequestOptions) super.֏(transformation);
    }

    @Override
    public BaseRequestOptions set(Option option, Object obj) {
        return (GlideRequestOptions) super.set(option, obj);
    }

    @Override
    public BaseRequestOptions ֏(boolean z) {
        return (GlideRequestOptions) super.֏(z);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public BaseRequestOptions ؠ() {
        return (GlideRequestOptions) super.ؠ();
    }

    @Override
    public BaseRequestOptions ؠ(boolean z) {
        return (GlideRequestOptions) super.ؠ(z);
    }

    /**
     * Sets the lock flag directly and returns this without delegating to the parent.
     */
    @Override
    public BaseRequestOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public BaseRequestOptions ށ() {
        return (GlideRequestOptions) super.ށ();
    }

    @Override
    public BaseRequestOptions ނ() {
        return (GlideRequestOptions) super.ނ();
    }

    @Override
    public BaseRequestOptions ކ() {
        return (GlideRequestOptions) super.ކ();
    }
}
