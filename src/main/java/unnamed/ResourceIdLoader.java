/*
 * Glide model loader that turns an Android resource id into an android.resource Uri and hands that
 * Uri to another loader, which produces the data. Three nested factories build it for
 * ParcelFileDescriptor, AssetFileDescriptor and InputStream data by asking the
 * MultiModelLoaderFactory for the matching Uri loader. A fourth pairs it with a loader that
 * returns the Uri itself. An id that does not resolve yields no load data instead of an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.UnitModelLoader;

/**
 * Data is whatever the wrapped Uri loader produces; the resource id is only used to build the Uri.
 */
public class ResourceIdLoader<Data> implements ModelLoader {
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * The factory holds nothing but Resources, so teardown has no work; the same holds for the
         * factories below.
         */
        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }

        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }
    }

    public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // UnitModelLoader gives back its model as the data, so the result of this loader is
            // the built Uri itself.
            return new ResourceIdLoader<>(this.resources, UnitModelLoader.getInstance());
        }

        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }
    }

    /**
     * Every Integer is accepted, and invalid ids are only detected in buildLoadData. A model that
     * is not an Integer fails the cast with ClassCastException.
     */
    @Override
    public boolean handles(Object obj) {
        Integer integer = (Integer) obj;
        return true;
    }

    public ResourceIdLoader(Resources resources2, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources2;
        this.uriLoader = modelLoader;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(Object obj, int i, int i2, Options options) {
        int intValue = ((Integer) obj).intValue();
        Uri uri = null;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(intValue) + "/" + this.resources.getResourceTypeName(intValue) + "/" + this.resources.getResourceEntryName(intValue));
        } catch (Resources.NotFoundException e) {
            // Priority 5 is Log.WARN, so the warning is written only when this tag is loggable at
            // warn level.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + intValue, e);
            }
        }
        if (uri != null) {
            return this.uriLoader.buildLoadData(uri, i, i2, options);
        }
        // Null tells Glide this loader has no data for the id, so the caller gets no load instead
        // of a thrown exception.
        return null;
    }
}
