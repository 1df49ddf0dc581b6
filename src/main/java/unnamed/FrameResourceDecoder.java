package unnamed;

import java.io.IOException;

/**
 * Decodes a FrameSequence source by taking its next frame, backed by the shared bitmap pool.
 */
public final class FrameResourceDecoder implements SourceDecoder {
    public final PooledBitmaps bitmapPool;

    public FrameResourceDecoder(PooledBitmaps bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return BitmapResourceFactory.obtain(((FrameSequence) source).nextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        FrameSequence frames = (FrameSequence) source;
        return true;
    }
}
