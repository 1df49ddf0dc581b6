package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ThemeContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();

    /**
     * Always returns the given context itself; it never wraps it.
     */
    public static Context wrap(Context context) {

        if (context instanceof ThemeContextWrapper || context.getResources() instanceof ThemedResources)
            return context;

        // The check runs only when the resources are neither themed nor a ThemeChecker.
        if (!(context.getResources() instanceof ThemeChecker))
            ThemeChecker.check();

        return context;
    }

    protected ThemeContextWrapper() {
        super(null);
    }
}
