/*
 * Static accessors that all resolve to App.getAppContext(), so each returns null before the
 * Application's onCreate has run; isReady tests exactly that. The device checks read flags and
 * services from that context, so they need it to be set first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.UserManager;

import ar.zalvilin.core.util.CommonUtilsKt;

/**
 * The application context, as the Application class (App) keeps it, for code that reads it
 * statically; ContextHolder, AppContextProvider and AppContext are the same holder under the
 * other names the code uses, and ApiExtensionsKt.getAppContext() hands on here too.
 */
public class AppContextHolder {
    /**
     * Package-private, so only the alias subclasses in this package can extend it.
     */
    AppContextHolder() {
    }

    public static Context get() {
        return App.getAppContext();
    }

    public static Context getAppContext() {
        return get();
    }

    public static Context getContext() {
        return get();
    }

    public static Context context() {
        return get();
    }

    /** True once the Application has started and set its context. */
    public static boolean isReady() {
        return get() != null;
    }

    /** True when the installed app is built debuggable (android:debuggable). */
    public static boolean isDebuggable() {
        // Precondition: isReady() is true, because the result of get() is dereferenced without a
        // check.
        return (get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when the user the app runs as has restrictions set (a restricted profile or policy). */
    public static boolean isRestrictedEnvironment() {
        UserManager userManager = (UserManager) get().getSystemService(Context.USER_SERVICE);
        // A missing UserManager counts as unrestricted, and so does an empty restrictions bundle.
        return userManager != null && !userManager.getUserRestrictions().isEmpty();
    }

    public static boolean isTvDevice() {
        return CommonUtilsKt.isTvDevice();
    }
}
