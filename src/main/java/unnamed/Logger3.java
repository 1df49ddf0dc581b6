/*
 * Thin wrapper over android.util.Log that binds a tag once. The three factory methods do the same
 * thing, each returning a new instance.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger: messages go to the Android log under the tag they were asked for, where the
 * "send logs" job reads them back with logcat.
 */
public final class Logger3 {
    private final String tag;

    private Logger3(String tag) {
        this.tag = tag;
    }

    public static Logger3 tag(String tag) {
        return new Logger3(tag);
    }

    public static Logger3 get(String tag) {
        return new Logger3(tag);
    }

    public static Logger3 getLogger(String tag) {
        return new Logger3(tag);
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    /**
     * The throwable comes first here but goes last to Log.e, which appends its stack trace after
     * the message.
     */
    public void error(Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
