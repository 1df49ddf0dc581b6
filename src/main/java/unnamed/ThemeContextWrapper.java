/*
 * Returns the given context unchanged in every case. When the context is neither a
 * ThemeContextWrapper nor backed by themed or vector-enabled resources, it first queries
 * VectorEnabledTintResources.shouldBeUsed and discards the result.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.appcompat.widget.VectorEnabledTintResources;

public class ThemeContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();

    public static Context wrap(Context context) {

        if (context instanceof ThemeContextWrapper || context.getResources() instanceof ThemedResources)
            return context;

        // The check runs only when the resources are neither themed nor vector-enabled.
        if (!(context.getResources() instanceof VectorEnabledTintResources))
            VectorEnabledTintResources.shouldBeUsed();

        return context;
    }

    /**
     * The base context is null, so a subclass has to attach a real base before any delegated
     * Context method is called.
     */
    protected ThemeContextWrapper() {
        super(null);
    }
}
