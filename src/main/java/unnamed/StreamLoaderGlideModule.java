package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;

public final class StreamLoaderGlideModule extends GlideModule {

  @Override
  public void registerComponents(Context context, GlideBuilder glide, Registry registry) {
    UrlStreamLoader.Factory streamFactory = new UrlStreamLoader.Factory();
    // append adds this factory after the loaders already registered for GlideUrl.
    registry.append(GlideUrl.class, InputStream.class, streamFactory);
  }
}
