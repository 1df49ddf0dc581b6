/*
 * Glide decoder that turns a ParcelFileDescriptor into a decoded resource by passing it, with the
 * target width, height and options, to the wrapped Downsampler.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;

public final class ParcelFileDescriptorLoader implements ResourceDecoder2 {
    public final Downsampler downsampler;

    public ParcelFileDescriptorLoader(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // Every source is accepted as long as a downsampler is present; the source itself is not
        // examined here.
        if (this.downsampler == null) {
            throw null;
        }
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        return this.downsampler.decode(descriptor, width, height, options);
    }
}
