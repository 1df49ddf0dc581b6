/*
 * Turns the map answer of a Parse cloud call into the six arguments of a Kotlin callback. It fills
 * in defaults where the answer is missing or holds the wrong type.
 */
package unnamed;

import com.parse.FunctionCallback;
import com.parse.ParseException;
import java.util.Map;
import kotlin.jvm.functions.Function6;

/**
 * Hands the answer of the "checkAppInfo_v2" cloud function to its handler: the new apk's URL and
 * version name, whether to update the Google Play version, whether to update on its own, whether
 * the device is activated, and the error when the call failed.
 */
public final class CloudCallback implements FunctionCallback<Map<String, Object>> {
    public final Function6 handler;

    public CloudCallback(Function6 handler) {
        this.handler = handler;
    }

    @Override
    public void done(Map<String, Object> result, ParseException e) {
        if (result == null) {
            // When there is no map, the handler still runs once: it gets empty strings, three
            // false flags and whatever error came back.
            handler.invoke("", "", false, false, false, e);
            return;
        }
        // Boolean.TRUE.equals gives false for a missing key, a null, or a non-Boolean value. The
        // String casts pass null through but throw ClassCastException if the value has any other
        // type.
        handler.invoke((String) result.get("newApkUrl"), (String) result.get("newVersionName"),
                Boolean.TRUE.equals(result.get("shouldUpdateGooglePlayVersion")),
                Boolean.TRUE.equals(result.get("forceAutoUpdate")),
                Boolean.TRUE.equals(result.get("isActivated")), e);
    }
}
