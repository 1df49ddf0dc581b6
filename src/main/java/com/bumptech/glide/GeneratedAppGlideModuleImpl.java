/*
 * Glide finds this class by name at start-up and calls it to register components and make request
 * managers. registerComponents first runs the app module's registrations, then prepends the
 * UriModel loader so that it is tried before loaders already registered for the same types.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import unnamed.ImageRequestManager;
import unnamed.StreamLoaderGlideModule;
import unnamed.UriModel;

/**
 * The class Glide's annotation processor writes for the app, under the name Glide looks for: it
 * registers the app's Glide module, StreamLoaderGlideModule, and the channel logos' UriModelLoader,
 * and hands Glide the app's request managers (ImageRequestManager, Glide's generated GlideRequests).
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
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide creates is an ImageRequestManager.
        return ImageRequestManager::new;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }
}
