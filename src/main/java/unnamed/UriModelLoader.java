/*
 * Glide model loader that turns a UriModel's logo source into a Uri and hands the actual loading
 * to the wrapped Uri loader.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class UriModelLoader implements ModelLoader {
    public final ModelLoader<Uri, InputStream> uriLoader;

    public UriModelLoader(ModelLoader<Uri, InputStream> loader) {
        if (loader != null) {
            this.uriLoader = loader;
        } else {
            Intrinsics.throwParameterIsNullException("uriLoader");
            throw null;
        }
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int i, int i2, Options decodeOptions) {
        UriModel uriModel = (UriModel) o;
        if (uriModel == null) {
            Intrinsics.throwParameterIsNullException("model");
            throw null;
        }
        if (decodeOptions == null) {
            Intrinsics.throwParameterIsNullException("options");
            throw null;
        }
        ChannelLogoData urlSource = uriModel.urlSource;
        // The primary URL is tried first, and the alternative URL (getUrl(true)) is used only when
        // the primary cannot be resolved.
        String url = urlSource.getUrl(false);
        Uri uri;
        // An empty URL gives no Uri, so no load data is built.
        if (url.length() == 0) {
            uri = null;
        } else if (StringSearch.startsWith(url, "http", true)) {
            uri = Uri.parse(url);
        } else {
            // Non-http references go to LogoUriResolver; if it returns null, the alternative URL
            // is accepted only when it also starts with http.
            uri = LogoUriResolver.INSTANCE.getLogoUri(url);
            if (uri == null) {
                // Not a resolvable logo reference: try the alternative URL
                String url2 = urlSource.getUrl(true);
                if (StringSearch.startsWith(url2, "http", true)) {
                    uri = Uri.parse(url2);
                }
            }
        }
        if (uri == null) {
            // Returning null tells Glide this loader cannot supply data for this model.
            return null;
        }
        return this.uriLoader.buildLoadData(uri, i, i2, decodeOptions);
    }

    @Override
    public boolean handles(Object o) {
        UriModel uriModel = (UriModel) o;
        if (uriModel != null) {
            // Every non-null UriModel is claimed, even one whose URL later resolves to no Uri.
            return true;
        }
        Intrinsics.throwParameterIsNullException("model");
        throw null;
    }
}
