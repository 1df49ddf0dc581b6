package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: it keeps the application context for the code that reads it statically.
 */
public class App extends Application {
    private static App instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Backend.start();
    }
}
