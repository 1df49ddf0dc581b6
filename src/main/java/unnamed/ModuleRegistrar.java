package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.GlideBuilder;

/**
 * Extension point for plugging logic into Glide's {@link Registry}.
 */
@Deprecated
public interface ModuleRegistrar {
    /**
     * Receives the Glide builder and registry, so an implementation can add or replace components.
     */
    void registerComponents(
            Context context, GlideBuilder builder, Registry registry);
}
