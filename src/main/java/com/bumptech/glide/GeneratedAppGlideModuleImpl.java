package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import unnamed.StreamLoaderGlideModule;
import unnamed.UriModel;

/**
 * The class Glide's annotation processor writes for the app, under the name Glide looks for: it
 * registers the app's Glide module, StreamLoaderGlideModule, and the channel logos' UriModelLoader.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        new StreamLoaderGlideModule().registerComponents(context, glide, registry);
        registry.prepend(UriModel.class, java.io.InputStream.class, new UriModel.Factory());
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
