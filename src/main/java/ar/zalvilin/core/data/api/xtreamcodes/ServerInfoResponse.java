/*
 * Moshi reads only server_info into serverInfo and skips every other key of the answer; an absent
 * server_info leaves null.
 */
package ar.zalvilin.core.data.api.xtreamcodes;

import com.squareup.moshi.Json;

/** The answer of the Xtream Codes player API (player_api.php) to a login: its server_info part. */
public final class ServerInfoResponse {
    @Json(name = "server_info")
    public ServerInfo serverInfo;
}
