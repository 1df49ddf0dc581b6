/*
 * Wraps channel logo data as a Glide model; the nested factory builds the model's loader on top of
 * Glide's existing Uri-to-InputStream loader.
 */
package unnamed

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

/** Glide's model for a channel logo: its logo data, which [UriModelLoader] turns into a Uri. */
data class UriModel(@JvmField val urlSource: ChannelLogoData) {
    /** Builds [UriModelLoader] over Glide's own Uri loader; the app's Glide module registers it. */
    class Factory : ModelLoaderFactory<UriModel, InputStream> {
        /**
         * The cast is unchecked because generic arguments are erased at run time, so it cannot
         * fail at this point.
         */
        @Suppress("UNCHECKED_CAST")
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<UriModel, InputStream> =
            UriModelLoader(multiFactory.build(Uri::class.java, InputStream::class.java)) as ModelLoader<UriModel, InputStream>

        override fun teardown() {}
    }
}
