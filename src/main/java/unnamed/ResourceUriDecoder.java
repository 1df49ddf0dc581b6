/*
 * Turns android.resource URIs into Bitmap resources. handles accepts a URI only by its scheme.
 * decode asks the loader for a Drawable resource and passes that Drawable, with the requested
 * size, to DrawableUtils, which uses the shared bitmap pool to produce the Bitmap resource.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that decodes {@link android.net.Uri}s of android resources into
 * {@link Bitmap} resources.
 */
public class ResourceUriDecoder implements ResourceDecoder {
  public final ResourceLoader loader;
  public final BitmapPool bitmapPool;

  public ResourceUriDecoder(ResourceLoader loader, BitmapPool bitmapPool) {
    this.loader = loader;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Object uri, Options options) throws IOException {
    // Casts without checking, so a non-Uri model throws ClassCastException; a Uri with no scheme
    // simply returns false.
    String uriScheme = ((Uri) uri).getScheme();
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uriScheme);
  }

  @SuppressWarnings("resource")
  @Override
  public Resource<Bitmap> decode(Object uri, int width, int height, Options options)
      throws IOException {
    Resource drawableResource = loader.load((Uri) uri);
    // A null here means the loader produced nothing, and null is passed on to the caller as this
    // decoder's result.
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = (Drawable) drawableResource.get();
    return DrawableUtils.toBitmapResource(bitmapPool, drawable, width, height);
  }
}
