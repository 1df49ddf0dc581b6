/*
 * Log wrappers, plus readers that turn a billing response Bundle into a code and a message without
 * throwing on bad input.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

/** Play billing's logging and response-bundle helpers, as the billing callables call them. */
public final class BillingLogger {
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /** The bundle's RESPONSE_CODE; a missing code is OK (0), a missing bundle or another type ERROR (6). */
    public static int getInt(Bundle bundle, String tag) {
        if (bundle == null) {
            logError(tag, "Unexpected null bundle received!");
            return 6;
        }
        // bundle.get is used instead of getInt so that a missing key, null, can be told apart from
        // 0 and a wrong type can be logged.
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            // For example, an Integer 7 returns 7, while a Long 7 falls through to ERROR.
            return (Integer) code;
        }
        logError(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The bundle's DEBUG_MESSAGE, or "" when there is none. */
    public static String getString(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message instanceof String) {
            return (String) message;
        }
        if (message != null) {
            // A message of the wrong type is logged but still yields the empty string.
            logError(tag, "Unexpected type for debug message: " + message.getClass().getName());
        }
        return "";
    }

    /**
     * The request is not read; only the client id goes in, under the key
     * playBillingLibraryVersion.
     */
    public static Bundle buildHistoryExtras(TextPair request, String clientId) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", clientId);
        return extras;
    }
}
