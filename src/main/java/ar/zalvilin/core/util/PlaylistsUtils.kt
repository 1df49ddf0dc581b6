/*
 * Parsing helpers for stream URLs and download responses, built on OkHttp's HttpUrl and Response.
 */
package ar.zalvilin.core.util

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response
import unnamed.XtreamCodesParams

/**
 * The Xtream Codes login a stream URL carries (http://host:port/[live/]username/password/123.ts):
 * the server's base URL (ending in '/'), the user name, the password and the stream id; null when
 * the URL has no such form.
 */
fun parseXtreamUrl(url: String): XtreamCodesParams? {
    val httpUrl = url.toHttpUrlOrNull() ?: return null
    val segments = httpUrl.pathSegments
    if (segments.size < 3) return null
    // The text before the first dot must be an int: "123.m3u8" gives 123, while "abc.ts" gives
    // null and so no params.
    val streamId = segments.last().substringBefore('.').toIntOrNull() ?: return null
    // Only scheme, host and port are kept. HttpUrl prints an empty path as "/", which is where the
    // trailing slash comes from.
    val host = httpUrl.newBuilder().encodedPath("/").query(null).fragment(null).build().toString()
    return XtreamCodesParams(host, segments[segments.size - 3], segments[segments.size - 2], streamId)
}

/** The name of the file a response carries: its Content-Disposition file name, else the last segment of its URL. */
fun Response.fileName(): String =
    header("Content-Disposition")?.substringAfter("filename=", "")?.substringBefore(';')?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
        ?: request.url.pathSegments.last()
