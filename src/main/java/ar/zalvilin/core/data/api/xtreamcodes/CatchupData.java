/*
 * Moshi fills the two int fields from the JSON keys stream_id and tv_archive_duration; an absent
 * key leaves 0.
 */
package ar.zalvilin.core.data.api.xtreamcodes;

import com.squareup.moshi.Json;

/** One stream of the player API's get_live_streams list: its id and how many days of archive it keeps. */
public final class CatchupData {
    @Json(name = "stream_id")
    public int streamId;

    @Json(name = "tv_archive_duration")
    public int catchupDays;
}
