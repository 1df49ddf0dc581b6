/*
 * Holds one channel's playlist and per-channel playback settings and derives what the player needs
 * from them: display name, logo data, TVG shift, last viewed group, decoder priorities and catchup
 * URLs. Catchup type and days are resolved lazily, and the playlist-level resolution decides first
 * whether catchup is off at all. buildCatchupUrl dispatches on the resolved type to build one of
 * three URL forms: an appended query, an Xtream timeshift path, or a rewritten last path segment;
 * in the third form, ttv URLs go to buildTimeshiftUrl. getFallbackCatchupUrl does network work on
 * Dispatchers.IO to refresh the flussonicInfoCache entry for this id, then rebuilds the URL
 * through buildTimeshiftUrl, which reads that entry.
 */
package unnamed

import ar.zalvilin.core.util.httpClient
import ar.zalvilin.core.util.isNetworkAvailable
import ar.zalvilin.core.util.parseXtreamUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Data class equality covers only these constructor fields; the lazy and derived properties below
 * are computed from them and take no part in equals or copy.
 */
data class ChannelForPlayer(
    val id: Long,
    val playlistId: Long,
    val playlistUrl: String,
    val playlistName: String,
    val isPlaylistVod: Boolean,
    val playlistTvgShift: Int,
    val playlistCatchupType: CatchupType?,
    val playlistCatchupDays: Int?,
    val playlistUserCatchupType: CatchupType?,
    val playlistUserCatchupDays: Int?,
    val playlistCatchupSource: String?,
    val playlistCatchupTimeOffset: Int?,
    val playlistServerTimezone: String?,

    val serverTimezone: String?,
    val name: String,
    val customName: String?,
    val url: String,
    val logo: String,
    val group: String,
    val logoFromTvg: String?,
    val tvgShift: Int,
    val tvgChannelId: Long?,
    val tvgSourceTimeOffset: Int?,
    val userTvgTimeOffset: Int?,

    val drmScheme: String,
    val drmLicenseUrl: String,
    val catchupType: CatchupType?,
    val catchupDays: Int?,
    val catchupSource: String?,
    val isVod: Boolean,
    val isFavorite: Boolean,
    val isBlocked: Boolean,
    val isGroupBlocked: Boolean?,

    val lastGroupTypeId: Int,
    val lastGroupPlaylistId: Long,
    val logosPriority: ContentMode,
    val audioTrackSelection: TrackSelection?,
    val closedCaptionsSelection: TrackSelection?,
    val displayMode: AspectRatio,
    val audioOffset: Int?,
    val audioDecoderPriority: Int?,
    val videoDecoderPriority: Int?,
    val useExternalPlayer: Boolean?,
) {
    val nameForUI by lazy { ChannelUtils.displayName(name, customName) }

    val logoData by lazy { ChannelLogoData(name, logo, logoFromTvg, logosPriority) }

    val tvgShiftSeconds: Long by lazy {
        ChannelUtils.effectiveTvgShift(tvgShift, playlistTvgShift, tvgSourceTimeOffset, userTvgTimeOffset)
    }

    /**
     * Computed once at construction, unlike the lazy properties, so it is stored as a plain field.
     */
    val isPlaylistOrChannelVod = isPlaylistVod || isVod

    val lastGroup by lazy {
        // An unknown lastGroupTypeId gives a null group.
        val chType = ChannelListType.fromValue(lastGroupTypeId) ?: return@lazy null
        // Only GROUP lists carry the channel's group name; every other list type uses an empty
        // name.
        val chGroupName = if (chType == ChannelListType.GROUP) group else ""
        ChannelGroupData(chType, lastGroupPlaylistId, chGroupName)
    }

    /**
     * If the playlist-level resolution is NONE, catchup stays off even when the channel sets its
     * own catchupType; otherwise the channel's value wins over the resolved one.
     */
    private val actualCatchupType by lazy {
        val type = CatchupResolver.resolveCatchupType(playlistCatchupType, playlistUserCatchupType)
        if (type == CatchupType.NONE) {
            return@lazy type
        }
        catchupType ?: type
    }

    /**
     * Mirrors actualCatchupType: days are 0 when the playlist-level type is NONE; otherwise the
     * channel's own days take precedence.
     */
    private val actualCatchupDays by lazy {
        if (CatchupResolver.resolveCatchupType(playlistCatchupType, playlistUserCatchupType) == CatchupType.NONE) {
            return@lazy 0
        }
        catchupDays ?: CatchupResolver.resolveCatchupDays(playlistCatchupDays, playlistUserCatchupDays)
    }

    val useExternalPlayerInt: Int? = if (useExternalPlayer == null) null else if (useExternalPlayer) 1 else 0

    /**
     * A null isGroupBlocked counts as not blocked.
     */
    val isBlockedOrGroupBlocked = isBlocked || isGroupBlocked == true

    /**
     * The channel value comes first; then the app setting, used only when ensureSafetyDownload()
     * returns true; otherwise 0.
     */
    fun resolveAudioDecoderPriority() = audioDecoderPriority
        ?: AppSettings.instance.audioDecoderPriority.takeIf {
            ensureSafetyDownload()
        } ?: 0

    fun resolveVideoDecoderPriority() = videoDecoderPriority
        ?: AppSettings.instance.videoDecoderPriority.takeIf {
            ensureSafetyDownload()
        } ?: 0

    /**
     * start and end are epoch seconds, and t is an extra offset in milliseconds; it is truncated
     * to whole seconds and added to the playlist catchup time offset.
     */
    fun buildCatchupUrl(start: Long, end: Long, t: Long = 0L): String {
        // Branches follow the ordinals of CatchupType
        return when (actualCatchupType.ordinal) {
            // An empty string tells callers that no catchup URL exists.
            0 -> ""

            1 -> {
                val timeOffset = (playlistCatchupTimeOffset ?: 0) + (t / 1_000).toInt()
                val lutc = System.currentTimeMillis() / 1_000
                // With start=1000, timeOffset=60 and lutc=5000, offset is 3940 and utc is 1060.
                val offset = lutc - start - timeOffset
                val utc = timeOffset + start
                val source = catchupSource ?: playlistCatchupSource

                // A custom source template has its ${offset}, ${start} and ${timestamp}
                // placeholders filled in; without one, utc and lutc are appended as query
                // parameters, joined with & if url already has a query and with ? otherwise.
                val suffix = if (!source.isNullOrEmpty()) {
                    source.replace("\${offset}", offset.toString())
                        .replace("\${start}", utc.toString())
                        .replace("\${timestamp}", lutc.toString())
                } else {
                    "${if (url.contains('?')) '&' else '?'}utc=$utc&lutc=$lutc"
                }
                when {
                    // An absolute template replaces the url entirely; if url carries a | part, the
                    // suffix is inserted before each |, so the text after it stays at the end.
                    suffix.startsWith("http", true) -> suffix
                    url.contains('|') -> url.replace("|", "$suffix|")
                    else -> url + suffix
                }
            }

            2 -> {
                // A url that parseXtreamUrl cannot parse gives no catchup URL.
                val xtreamInfo = parseXtreamUrl(url) ?: return ""
                val timeOffset = (playlistCatchupTimeOffset ?: 0) + (t / 1_000).toInt()
                val timezone = serverTimezone ?: playlistServerTimezone
                // Falls back to the device zone when no timezone is set or ZoneId.of rejects the
                // name.
                val zone = if (timezone.isNullOrEmpty()) {
                    ZoneId.systemDefault()
                } else {
                    try {
                        ZoneId.of(timezone)
                    } catch (e: Exception) {
                        ZoneId.systemDefault()
                    }
                }
                val startTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timeOffset + start), zone)
                // The shifted start is written as year-month-day:hour-minute in the chosen zone.
                val formattedStart = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").format(startTime)
                // Rounded to whole minutes: a span of 5430 seconds is 90.5 minutes, which becomes
                // 91.
                val durationMinutes = ((end - start) / 60f).roundToInt()
                // The timeshift file keeps m3u8 when the source is m3u8 and uses ts for everything
                // else.
                val extension = if (url.endsWith(".m3u8", true)) "m3u8" else "ts"
                xtreamInfo.host + "timeshift/" + xtreamInfo.username + "/" + xtreamInfo.password + "/" +
                        durationMinutes + "/" + formattedStart + "/" + xtreamInfo.streamId + "." + extension
            }

            3 -> {
                // ttv urls use the server and path form instead of rewriting the url.
                if (url.isTtvUrl()) {
                    return buildTimeshiftUrl(start, end, t)
                }
                if (url.startsWith("http", true)) {
                    // A malformed URL gives an empty segment, so no catchup URL is built from it.
                    val lastSegment = url.toHttpUrlOrNull()?.pathSegments?.last() ?: ""
                    if (lastSegment.isNotEmpty()) {
                        val startTime = (playlistCatchupTimeOffset ?: 0) + (t / 1_000).toInt() + start
                        val now = System.currentTimeMillis() / 1_000
                        // A programme still airing gets an open-ended timeshift_abs playlist; a
                        // finished or future one gets a fixed playlist from startTime lasting end
                        // - start seconds.
                        if (start <= now && end > now) {
                            // A last segment starting with video keeps the video prefix in its
                            // replacement name.
                            return if (lastSegment.startsWith("video")) {
                                url.replace(lastSegment, "timeshift_abs_video-$startTime.m3u8")
                            } else {
                                url.replace(lastSegment, "timeshift_abs-$startTime.m3u8")
                            }
                        }
                        val duration = end - start
                        return if (lastSegment.startsWith("video")) {
                            url.replace(lastSegment, "video-$startTime-$duration.m3u8")
                        } else {
                            url.replace(lastSegment, "index-$startTime-$duration.m3u8")
                        }
                    }
                }
                ""
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun buildTimeshiftUrl(start: Long, end: Long, t: Long): String {
        // The cached path and server for this id win; otherwise the path is the url text before
        // &login= and after the last %2F, and the server is the ttvServer setting when
        // ensureSafetyDownload() allows it, else empty.
        val (path, server) = flussonicInfoCache[id] ?: Pair(
            url.substringBefore("&login=").substringAfterLast("%2F"),
            AppSettings.instance.ttvServer.takeIf { ensureSafetyDownload() } ?: ""
        )
        val timeOffset = playlistCatchupTimeOffset ?: 0
        val startTime = start + (timeOffset + (t / 1_000).toInt())
        val now = System.currentTimeMillis() / 1_000
        // Uses the same airing test as buildCatchupUrl; both results append the ttv token, or an
        // empty token when the setting is withheld.
        return if (start <= now && end > now) {
            "http://$server/$path/timeshift_abs-$startTime.m3u8?token=" +
                    (AppSettings.instance.ttvToken.takeIf { ensureSafetyDownload() } ?: "")
        } else {
            "http://$server/$path/index-$startTime-${end - start}.m3u8?token=" +
                    (AppSettings.instance.ttvToken.takeIf { ensureSafetyDownload() } ?: "")
        }
    }

    /**
     * Returns an empty string unless a ttv url yields info and the token or the cached info
     * changed during the call; an unchanged state builds nothing.
     */
    suspend fun getFallbackCatchupUrl(start: Long, end: Long, t: Long): String {
        if (!url.isTtvUrl()) return ""
        // This token is captured before the network work and compared afterwards to detect a
        // change.
        val ttvToken = AppSettings.instance.ttvToken.takeIf { ensureSafetyDownload() } ?: ""
        val cachedInfo = flussonicInfoCache[id]
        // The id is the logo file name without its extension: a logo ending in /123.png gives 123;
        // a logo with no / or no . gives an empty id and skips the request.
        val stalkerChannelId = logo.substringAfterLast('/', "").substringBefore('.', "")
        val flussonicInfo = if (stalkerChannelId.isEmpty()) {
            null
        } else {
            withContext(Dispatchers.IO) {
                val channelUrl = url
                var info: Pair<String, String>? = null
                // The request goes out only when the network is available, the token is non-empty
                // and RoomHelper.matches accepts the token for this url.
                if (isNetworkAvailable()) {
                    val token = RoomHelper.getToken()
                    if (token.isNotEmpty() && RoomHelper.matches(token, channelUrl)) {
                        var programId = ""
                        // Asks for the day after today in the device's zone, formatted as
                        // year-month-day.
                        val date = LocalDate.now().plusDays(1).format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                        try {
                            val request = Request.Builder()
                                .url("http://stb.onlineott.tv/stalker_portal/server/load.php?type=epg&action=get_simple_data_table&ch_id=${stalkerChannelId}&date=${date}&p=1")
                                .header("Authorization", "Bearer ${token}")
                                .header("Cookie", "mac=MAC_PLACEHOLDER; stb_lang=ru; timezone=GMT")
                                .build()
                            programId = httpClient().newCall(request).execute().use {
                                if (!it.isSuccessful) {
                                    Logger3.tag("StalkerUtils").warn("Response from server is unsuccessful, code = ${it.code}")
                                    ""
                                } else {
                                    // The program id is the first "id" string value in the body,
                                    // found by plain text search rather than JSON parsing.
                                    it.body!!.string().substringAfter("\"id\":\"").substringBefore("\"")
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure here, including a missing body, leaves programId empty,
                            // so info stays null.
                            Logger3.tag("StalkerUtils").error(e, "Failed to get program id")
                        }
                        if (programId.isNotEmpty()) {
                            info = RoomHelper.extractTokenOrEpg(programId, token)
                        }
                    }
                }
                info
            }
        }
        if (flussonicInfo != null) {
            val currentToken = AppSettings.instance.ttvToken.takeIf { ensureSafetyDownload() } ?: ""
            // The cache is overwritten and a URL built only when the token or the fetched info
            // differs from the values captured before the request.
            if (currentToken != ttvToken || flussonicInfo != cachedInfo) {
                flussonicInfoCache[id] = flussonicInfo
                return buildTimeshiftUrl(start, end, t)
            }
        }
        return ""
    }
}
