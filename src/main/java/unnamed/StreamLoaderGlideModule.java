package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

public final class StreamLoaderGlideModule extends LibraryGlideModule {

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    UrlStreamLoader.Factory streamFactory = new UrlStreamLoader.Factory();
    // replace swaps out the loaders already registered for GlideUrl with this factory.
    registry.replace(GlideUrl.class, InputStream.class, streamFactory);
  }
}
