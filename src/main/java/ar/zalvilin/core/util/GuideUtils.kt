package ar.zalvilin.core.util

import okhttp3.Response

/** The file name that the response's Content-Disposition header gives, or "" without one. */
fun contentDispositionName(response: Response): String =
    Regex("filename=\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)
        .find(response.header("Content-Disposition").orEmpty())?.groupValues?.get(1)?.trim().orEmpty()
