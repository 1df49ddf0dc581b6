/*
 * Moshi fills serverTimezone from the JSON key timezone; an absent key leaves null.
 */
package ar.zalvilin.core.data.api.xtreamcodes;

import com.squareup.moshi.Json;

/** The server_info of an Xtream Codes player API answer: the time zone the server runs in. */
public final class ServerInfo {
    @Json(name = "timezone")
    public String serverTimezone;
}
