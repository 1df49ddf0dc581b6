/*
 * Delegates to Logger.wrapPii and returns its result as a plain Object.
 */
package unnamed;

/** Wraps an app id for the measurement Logger, which prints it as it is. */
public final class LogHelper {
    public static Object wrapAppId(String appId) {
        return Logger.wrapPii(appId);
    }
}
