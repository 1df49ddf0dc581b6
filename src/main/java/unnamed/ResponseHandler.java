/*
 * Defines the callback that receives a finished network response: its URL, status code, error,
 * body and headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Takes a network response that ResponseDelivery hands on. */
public interface ResponseHandler {
    void onResponse(String url, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
