package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Options;

/**
 * Decodes a FrameSequence source by taking its next frame, backed by the shared bitmap pool.
 */
public final class FrameResourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public FrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return BitmapResource.obtain(((FrameDecoder) source).getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        FrameDecoder frames = (FrameDecoder) source;
        return true;
    }
}
