/*
 * Keeps Glide ResourceTranscoder instances keyed by source and target class and looks them up.
 * Every method is synchronized on the registry, so registration and lookups from different threads
 * do not interleave. A lookup first checks whether the source class is already assignable to the
 * target, in which case no conversion is needed. Otherwise it scans the entries in registration
 * order, so the earliest match wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class TranscoderRegistry {

    /**
     * Kept in registration order with no duplicate check, so earlier entries take precedence.
     */
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass,
                                                               Class<R> transcodedClass) {
        // Example: a Bitmap requested as Object is assignable, so the shared UnitTranscoder is
        // returned without looking at the list.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            //noinspection unchecked
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(dataClass, transcodedClass)) {
                //noinspection unchecked
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // Reached only when neither the shortcut nor any entry matches.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + dataClass + " to " + transcodedClass);
    }

    public synchronized <Z, R> void register(Class<Z> dataClass,
                                             Class<R> transcodedClass,
                                             ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<Z, R>(dataClass, transcodedClass, transcoder));
    }

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass,
                                                                  Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }
        // Adds resourceClass once per matching entry, so two matching registrations put it in the
        // list twice. No match gives an empty list rather than an exception.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(dataClass, resourceClass)) {
                transcodeClasses.add(resourceClass);
            }
        }
        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> dataClass,
                               Class<R> transcodedClass,
                               ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = transcodedClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the entry's data class is the requested class or a supertype of it, and the
         * entry's output is the requested type or a subtype of it. An entry from Bitmap to
         * BitmapDrawable therefore handles a request from Bitmap to Drawable.
         */
        public boolean handles(Class<?> dataClass, Class<?> transcodedClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(resourceClass);
        }
    }
}
