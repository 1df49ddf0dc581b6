/*
 * Links a TTV playlist to its portal: loadTtvChannels fills the TTV channels' URLs from a
 * channel-list response, extractTokenOrEpg asks the portal for an archive link with the stored
 * token, and matches and isValid vet that token.
 */
package unnamed

import ar.zalvilin.core.util.httpClient
import ar.zalvilin.core.util.parseXtreamUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/** ChannelForPlayer's name for the TTV helpers. */
typealias RoomHelper = StalkerUtils

/** The TTV (Stalker portal) helpers of the playlist loader and of ChannelForPlayer's catch-up fallback. */
object StalkerUtils {
    /** The stored TTV token, behind the same gate as the other stored player settings. */
    fun getTtvToken(): String = AppSettings.instance.ttvToken.takeIf { ensureSafetyDownload() } ?: ""

    fun getToken(): String = getTtvToken()

    /** Xtream URLs are recognised from the playlist URL itself. */
    fun isXtream(url: String): Boolean = parseXtreamUrl(url) != null

    /** The token belongs to the login that the TTV channel URL names after "&login=". */
    fun matches(token: String, url: String): Boolean {
        // For a URL ending "&login=abc&x=1" the login is "abc"; with no "&login=" it is empty and
        // matches is false, whatever the token.
        val login = url.substringAfter("&login=", "").substringBefore('&')
        return login.isNotEmpty() && token.contains(login)
    }

    /** A token that can stand in an Authorization header. */
    fun isValid(token: String): Boolean = token.isNotBlank() && token.none { it.isWhitespace() }

    /** The TTV channels of the playlist take the stream URL ("cmd") of the portal's channel with the same name. */
    fun loadTtvChannels(response: Response, playlist: M3uPlaylist): M3uPlaylist {
        val data = JSONObject(response.body!!.string()).getJSONObject("js").getJSONArray("data")
        val urls = HashMap<String, String>()
        for (i in 0 until data.length()) {
            val item = data.getJSONObject(i)
            // A repeated name keeps the last entry's cmd; the URL is cmd after its first space, or
            // all of cmd when it has none.
            urls[item.optString("name")] = item.optString("cmd").substringAfter(' ')
        }
        return playlist.copy(channels = playlist.channels.map { channel ->
            val url = urls[channel.name]
            // Non-TTV channels, and names with no or an empty cmd, stay unchanged, in their order.
            if (channel.isTtvChannel && !url.isNullOrEmpty()) channel.copy(url = url) else channel
        })
    }

    /**
     * The timeshift path and server of a programme's archive link, asked from the portal with the
     * token; null when the portal gives no link.
     */
    fun extractTokenOrEpg(programId: String, token: String): Pair<String, String>? {
        val request = Request.Builder()
            .url("http://stb.onlineott.tv/stalker_portal/server/load.php?type=tv_archive&action=create_link&cmd=auto%20/media/$programId.mpg")
            .header("Authorization", "Bearer $token")
            .build()
        // execute blocks until the portal answers, so callers must be off the main thread; use
        // closes the response on every path.
        val link = httpClient().newCall(request).execute().use {
            if (it.isSuccessful) JSONObject(it.body!!.string()).optJSONObject("js")?.optString("cmd").orEmpty().substringAfter(' ') else ""
        }
        val server = link.substringAfter("://", "").substringBefore('/')
        val path = link.substringAfter("://", "").substringAfter('/', "").substringBefore('/')
        // The pair is (path, server), path first.
        return if (server.isEmpty() || path.isEmpty()) null else Pair(path, server)
    }
}
