/*
 * Parses an M3U playlist line by line into an M3uPlaylist of M3uChannel entries, along with the
 * header's TV guide URL, shift and catchup settings. The stream parser keeps one pending channel
 * built from an #EXTINF line. Later #EXTGRP lines can change its group, #KODIPROP lines collect
 * license values, and the next non-comment line supplies its URL and emits it. After reading, a
 * second pass normalises each channel's catchup days. It also derives a playlist-wide catchup type
 * and the most common day count, unless the header already set them. The file entry point wraps
 * the stream parser and turns a missing file or a thrown exception into null.
 */
package unnamed

import ar.zalvilin.core.util.toLowerCaseInvariant
import android.util.SparseIntArray
import okio.BufferedSource
import okio.buffer
import okio.source
import java.io.File

internal object M3uParser {

    /**
     * Each match gives the attribute key in group 2 and its value in group 3, quoted or not;
     * callers strip spaces and quotes, so tvg-id="abc" and tvg-id=abc both give abc.
     */
    private val attributesRegex by lazy { "(([a-z\\d-]+)\\s*=\\s*(\"([^\"]*)\"|([^\\s,]*)))".toRegex(RegexOption.IGNORE_CASE) }
    /**
     * Group 2 takes the name after an optional numeric prefix, so "#EXTGRP: 1.News" gives "News".
     */
    private val groupRegex by lazy { "#EXTGRP:(\\s*\\d+\\.)?(.*)".toRegex(RegexOption.IGNORE_CASE) }

    enum class KodiPropType { LICENSE_TYPE, LICENSE_KEY }
    /**
     * One license setting from a #KODIPROP line, held until the next stream URL line uses it.
     */
    data class KodiProp(val type: KodiPropType, val value: String)

    /**
     * Returns null when the file does not exist or parsing throws; the exception is logged and not
     * rethrown.
     */
    fun parse(file: File, name: String, proxyVod: Boolean): M3uPlaylist? {
        val parsed = try {
            if (!file.exists()) {
                return null
            }
            // use closes the source even when parsing fails.
            file.source().buffer().use { parse(it, name, proxyVod) }
        } catch (e: Exception) {
            Logger3.tag("M3uParser").error(e, "Failed to parse the playlist")
            return null
        }
        return parsed
    }

    fun parse(source: BufferedSource, name: String, proxyVod: Boolean): M3uPlaylist {
        val channels = ArrayList<M3uChannel>()
        var line: String?
        var channel: M3uChannel? = null
        // License properties seen since the last consumed channel; cleared only when a URL line
        // consumes a pending channel.
        val kodiProps = ArrayList<KodiProp>()
        var playlist: M3uPlaylist? = null
        // Set once any #EXTINF carries catchup info, and gates the post-processing pass below.
        var catchup = false
        var isTtv = false
        while (true) {
            line = source.readUtf8Line() ?: break
            // A byte order mark is stripped first, so a first-line #EXTM3U still matches.
            val trimmed = line.trimStart('\uFEFF').trim()
            when {
                trimmed.startsWith("#EXTM3U", true) -> {
                    var playlistName = name
                    // Only the first #EXTM3U header is parsed; later headers leave the playlist
                    // unchanged.
                    playlist = playlist ?: run {
                        var tvgUrl = ""
                        var tvgShift = 0
                        var catchupDays: Int? = null
                        var catchupType: String? = null
                        var catchupSource: String? = null
                        attributesRegex.findAll(trimmed).forEach { m ->
                            if (m.groupValues.size < 4) {
                                return@forEach
                            }
                            val key = m.groupValues[2].toLowerCaseInvariant()
                            val value = m.groupValues[3].trim(' ', '"')
                            if (value.isEmpty()) {
                                return@forEach
                            }
                            // Keys are lower-cased before this match. catchup-time is in seconds
                            // and becomes whole days, e.g. 604800 gives 7; a later timeshift or
                            // catchup-days key overwrites it.
                            when (key) {
                                "tvg-shift" -> tvgShift = value.toIntOrNull() ?: tvgShift
                                "timeshift" -> catchupDays = value.toIntOrNull()
                                "catchup-type" -> catchupType = value
                                "catchup" -> catchupType = value
                                "catchup-days" -> catchupDays = value.toIntOrNull()
                                "catchup-time" -> catchupDays = value.toIntOrNull()?.div(86400)
                                "url-tvg", "x-tvg-url" -> tvgUrl = value.trim('\'', '"')
                                "catchup-source" -> catchupSource = value
                                "playlist-name" -> playlistName = value
                            }
                        }
                        // An absent or unrecognised type still becomes AUTO when days or a source
                        // were given; with none of these the header declares no catchup.
                        val type = catchupType.catchupTypeOf() ?: if (catchupDays == null && catchupSource == null) null else CatchupType.AUTO
                        M3uPlaylist(
                            name = playlistName,
                            tvgUrl = tvgUrl,
                            tvgShift = tvgShift,
                            catchupType = type,
                            catchupDays = catchupDays,
                            catchupSource = catchupSource
                        )
                    }
                }
                trimmed.startsWith("#EXTINF", true) -> {
                    // A new #EXTINF discards any pending channel that never got a URL line.
                    channel = null
                    // A line with no comma or an empty name leaves no pending channel, so the URL
                    // after it is ignored.
                    val namePosition = trimmed.indexOf(',')
                    if (namePosition != -1) {
                        val chName = trimmed.substring(namePosition + 1).trim()
                        if (chName.isNotEmpty()) {
                            var id = ""
                            var tvgName = ""
                            var logo = ""
                            var group = ""
                            var catchupDays: Int? = null
                            var catchupType: String? = null
                            var catchupSource: String? = null
                            var shift = 0
                            var chno = -1
                            // Attributes are searched over the whole line, including the name
                            // after the comma.
                            attributesRegex.findAll(trimmed).forEach { m ->
                                if (m.groupValues.size < 4) {
                                    return@forEach
                                }
                                val key = m.groupValues[2].toLowerCaseInvariant()
                                val value = m.groupValues[3].trim(' ', '"')
                                if (value.isEmpty()) {
                                    return@forEach
                                }
                                // For tvg-rec and catchup-enable, "0" gives 0 and any other value
                                // gives -1, which marks catchup enabled with unknown days.
                                when (key) {
                                    "tvg-id", "ch-id" -> id = value
                                    "ch-number", "tvg-chno" -> value.toIntOrNull()?.let { chno = it }
                                    "tvg-name" -> tvgName = value
                                    "logo", "tvg-logo" -> logo = value
                                    "group-title" -> group = value
                                    "tvg-shift" -> value.toIntOrNull()?.let { shift = it }
                                    "tvg-rec", "catchup-enable" -> catchupDays = if (value == "0") 0 else -1
                                    "catchup-days", "timeshift" -> catchupDays = value.toIntOrNull()
                                    "catchup-type" -> catchupType = value
                                    "catchup" -> catchupType = value
                                    "catchup-source" -> catchupSource = value
                                }
                            }
                            val type = catchupType.catchupTypeOf()
                            // A recognised type without days also records -1, e.g. catchup="xc"
                            // alone gives XTREAM_CODES with days -1.
                            channel = M3uChannel(chName, "", group, id, tvgName, logo, shift, chno, catchupType = type, catchupDays = if (catchupDays == null && type != null) -1 else catchupDays, catchupSource = catchupSource)
                        }
                    }
                    catchup = catchup || channel?.catchupType != null || channel?.catchupDays != null
                }
                trimmed.startsWith("#EXTGRP", true) -> {
                    if (channel != null) {
                        val m = groupRegex.matchEntire(trimmed)
                        // Applies only to the pending channel; an unmatched line or empty group
                        // keeps the group-title value.
                        val group = m?.groupValues?.takeIf { it.size == 3 }?.get(2)?.trim()?.takeIf { it.isNotEmpty() }
                        if (group != null) {
                            channel = channel.copy(groupTitle = group)
                        }
                    }
                }
                // The offsets 33 and 32 are the lengths of the two property names, so
                // "...license_type=clearkey" gives clearkey after trimming '=' and spaces. A line
                // naming license_type is never read as a key.
                trimmed.startsWith("#KODIPROP", true) -> {
                    (trimmed.indexOf("inputstream.adaptive.license_type").takeIf { it != -1 }
                        ?.let { KodiProp(KodiPropType.LICENSE_TYPE, trimmed.substring(it + 33).trim('=', ' ')) }
                        ?: trimmed.indexOf("inputstream.adaptive.license_key").takeIf { it != -1 }
                            ?.let { KodiProp(KodiPropType.LICENSE_KEY, trimmed.substring(it + 32).trim('=', ' ')) })
                        ?.let { kodiProps.add(it) }
                }
                // Any non-empty, non-comment line is taken as the stream URL of the pending
                // channel.
                trimmed.isNotEmpty() && !trimmed.startsWith("#") -> {
                    val ch = channel
                    if (ch != null) {
                        // Paths containing /movie/ or /series/ mark VOD. These are dropped unless
                        // proxyVod is set, yet they still consume the pending channel and its
                        // properties.
                        val isVod = trimmed.contains("/movie/") || trimmed.contains("/series/")
                        if (proxyVod || !isVod) {
                            // Only the first license type and key count; the key keeps the text
                            // before '|', so key|headers gives key.
                            val type = kodiProps.firstOrNull { it.type == KodiPropType.LICENSE_TYPE }?.value.orEmpty()
                            val key = kodiProps.firstOrNull { it.type == KodiPropType.LICENSE_KEY }?.value?.substringBefore('|').orEmpty()
                            val ttv = trimmed.isTtvUrl()
                            isTtv = isTtv || ttv
                            channels.add(ch.copy(url = trimmed, drmScheme = type, drmLicenseUrl = key, isVod = isVod, isTtvChannel = ttv))
                        }
                        kodiProps.clear()
                        channel = null
                    }
                }
            }
        }
        var catchupType: CatchupType? = playlist?.catchupType
        var catchupDays: Int? = playlist?.catchupDays
        // Runs only when some channel carried catchup info; otherwise the header values pass
        // through and channel days stay unchanged.
        if (catchup) {
            catchupType = null
            val used = SparseIntArray()
            channels.forEachIndexed { index, channel ->
                val type = channel.catchupType?.takeIf { it != catchupType }?.let { if (catchupType != null) CatchupType.AUTO else it }
                if (type != null) {
                    catchupType = type
                }
                // Null (no catchup info) becomes 0, the -1 marker becomes null for unknown days,
                // and other values stay.
                val days = when (channel.catchupDays) {
                    null -> 0
                    -1 -> null
                    else -> channel.catchupDays
                }
                channels[index] = channel.copy(catchupDays = days)
                // Counts how many channels use each positive day count.
                days?.takeIf { it > 0 }?.let { used.put(it, used.get(it, 0) + 1) }
            }
            // The playlist header's catchup type takes precedence over the channels' ones
            catchupType = playlist?.catchupType ?: catchupType ?: CatchupType.AUTO
            var days = 0
            var max = 0
            // SparseIntArray iterates keys in ascending order and only a strictly greater count
            // replaces the pick, so ties keep the smaller days, e.g. {3:2, 7:2} gives 3.
            for (i in 0 until used.size()) {
                val count = used.valueAt(i)
                if (count > max) {
                    days = used.keyAt(i)
                    max = count
                }
            }
            // A day count from the header wins over the derived one.
            if (playlist?.catchupDays == null && days > 0) {
                catchupDays = days
            }
        }
        // Without an #EXTM3U header only the name and channels are set; the computed catchup
        // values and TTV flag are not applied.
        return playlist?.copy(catchupType = catchupType, catchupDays = catchupDays, channels = channels, hasTtvChannels = isTtv) ?: M3uPlaylist(
            name = name,
            channels = channels
        )
    }

    /**
     * Matching ignores case and a null receiver gives null; any value containing flussonic, e.g.
     * flussonic-hls, maps to FLUSSONIC, and unknown values give null.
     */
    fun String?.catchupTypeOf(): CatchupType? {
        return when {
            equals("xc", true) -> CatchupType.XTREAM_CODES
            equals("default", true) -> CatchupType.AUTO
            equals("append", true) -> CatchupType.AUTO
            this != null && contains("flussonic", true) -> CatchupType.FLUSSONIC
            else -> null
        }
    }
}
