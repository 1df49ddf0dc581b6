/*
 * Decides how a decoded image is scaled toward a requested size. Each strategy returns a scale
 * factor from the source and requested width and height, plus whether sampling should favour
 * memory or quality. STRATEGY_KEY exposes the choice as a Glide option that defaults to FILL.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class ScaleStrategy {
    public static final ScaleStrategy FIT = new FitStrategy();
    public static final ScaleStrategy FIT_TO_FILL = new ScaleFitStrategy();
    public static final ScaleStrategy FILL = new FillStrategy();
    public static final ScaleStrategy FULL_SIZE = new FullSizeStrategy();
    public static final ScaleStrategy DEFAULT = FILL;
    public static final Option<ScaleStrategy> STRATEGY_KEY = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    public static final boolean ASSERTIONS_ENABLED = true;
    
    public enum SampleMode {
        MEMORY,
        QUALITY
    }

    /**
     * The arguments are source width, source height, requested width and requested height, in that
     * order, as the subclasses name them.
     */
    public abstract SampleMode getSampleMode(int i, int i2, int i3, int i4);

    public abstract float getScaleFactor(int i, int i2, int i3, int i4);

    public static class FitStrategy extends ScaleStrategy {
        @Override // unnamed.ScaleStrategy
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (ScaleStrategy.ASSERTIONS_ENABLED) {
                // With ASSERTIONS_ENABLED true, this returns the exact smaller ratio so the whole
                // image fits; e.g. 1000x800 into 300x300 gives min(0.3, 0.375) = 0.3.
                return Math.min(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
            }
            // This path takes the larger integer downscale, rounded down to a power of two: the
            // same sizes give max(2, 3) = 3, highestOneBit 2, factor 0.5.
            int maxIntegerFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            return maxIntegerFactor != 0 ? 1.0f / ((float) Integer.highestOneBit(maxIntegerFactor)) : 1.0f;
        }

        @Override // unnamed.ScaleStrategy
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (ScaleStrategy.ASSERTIONS_ENABLED) {
                return SampleMode.QUALITY;
            }
            return SampleMode.MEMORY;
        }
    }

    public static class FillStrategy extends ScaleStrategy {
        @Override // unnamed.ScaleStrategy
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes the image cover the requested box; 1000x800 into 300x300
            // gives 0.375.
            return Math.max(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
        }

        @Override // unnamed.ScaleStrategy
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    public static class FullSizeStrategy extends ScaleStrategy {
        @Override // unnamed.ScaleStrategy
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }

        @Override // unnamed.ScaleStrategy
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    public static class ScaleFitStrategy extends ScaleStrategy {
        @Override // unnamed.ScaleStrategy
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // FIT capped at 1.0, so images are only ever shrunk; e.g. 100x100 into 300x300 gives
            // min(1.0, 3.0) = 1.0.
            return Math.min(1.0f, ScaleStrategy.FIT.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override // unnamed.ScaleStrategy
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // An unscaled result needs no memory trade-off, so QUALITY; any other result defers to
            // FIT.
            if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f) {
                return SampleMode.QUALITY;
            }
            return ScaleStrategy.FIT.getSampleMode(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }
}
