package unnamed

import android.content.Context
import android.content.pm.Signature
import ar.zalvilin.core.util.cacheDir
import ar.zalvilin.core.util.fileName
import ar.zalvilin.core.util.httpClient
import ar.zalvilin.core.util.integrityBytes
import ar.zalvilin.core.util.isNetworkAvailable
import java.io.File
import java.util.UUID
import okio.buffer
import okio.sink

object PlaylistRepository {

    private const val TAG = "PlaylistRepository"
    private const val PLAYLISTS_CACHE_FOLDER_NAME = "playlists"

    fun loadFromResponse(response: el0, file: File, parseFlag: Boolean): M3uPlaylist? {
        // These integrity checks run before any playlist work on every call, so their cached state
        // is filled on first use.
        checkDataBytes(124, 123, { ResponseCheckValue.valueAt(it) }, 132, 68, 15252)
        TamperGuard.resources.configuration
        checkSignatureBytes(211, 44, 9284)
        checkContext(true)
        // The response body is written to the file in full before parsing, so the loader always
        // reads a complete local copy rather than the live stream.
        file.sink().buffer().use { sink ->
            sink.`֏`(response.މ!!.ށ())
        }
        // The playlist name is the file name up to the first dot
        var name = response.fileName()
        // Only the part before the first dot is kept, so "news.m3u8" gives "news" and a name with
        // no dot is used unchanged.
        val dotIndex = name.indexOf('.')
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex)
        }
        return PlaylistFileLoader.loader.load(file, name, parseFlag)
    }

    fun loadPlaylist(url: String, parseFlag: Boolean): M3uPlaylist? {
        checkDataBytes(13, 6, { LocalCheckValue.valueAt(it) }, 20, 23, 78)
        TamperGuard.resources.configuration
        checkSignatureBytes(234, -110, -25740)
        checkContext(false)
        // The "http" prefix is matched case-insensitively and also covers "https". Anything else
        // is treated as a local file path.
        return if (url.startsWith("http", true)) {
            val playlist = loadRemote(url, parseFlag, "")
            if (playlist != null) {
                // Xtream URLs are recognised from the playlist URL itself. Other playlists are
                // only enriched later if their first channel URL carries a token.
                if (StalkerUtils.isXtream(url)) {
                    XtreamPlaylistEnricher(playlist).value
                } else if (url.contains("edemtv.me/", ignoreCase = true) || url.contains(
                        "edem.tv/", ignoreCase = true
                    )
                ) {
                    playlist.let {
                        // An existing catch-up type is kept. AUTO is only filled in when the
                        // playlist gives none.
                        if (it.catchupType == null) {
                            it.copy(catchupType = CatchupType.AUTO)
                        } else it
                    }
                } else if (playlist.hasTtvChannels) {
                    // TTV channels are fetched only when the network is up, a token exists, the
                    // first TTV channel has a URL, and the token both matches that URL and is
                    // valid. Every other case returns the playlist unchanged.
                    if (isNetworkAvailable()) {
                        val ttvToken = StalkerUtils.getTtvToken()
                        if (ttvToken.isNotEmpty()) {
                            val firstOrNull = playlist.channels.firstOrNull { it.isTtvChannel }
                            if (firstOrNull != null) {
                                val nullSafeUrl = firstOrNull.url
                                if (nullSafeUrl != null) {
                                    if (StalkerUtils.matches(ttvToken, nullSafeUrl) && StalkerUtils.isValid(ttvToken)) {
                                        try {
                                            val request = al0.u58f().apply {
                                                ؠ("https://stb.onlineott.tv/stalker_portal/server/load.php?type=itv&action=get_all_channels")
                                                `֏`("Authorization", "Bearer $ttvToken")
                                                `֏`("Cookie", "mac=MAC_HASH_PLACEHOLDER; stb_lang=ru; timezone=GMT")
                                            }.`֏`()
                                            val response = httpClient().`֏`(request).ބ()
                                            response.use { response ->
                                                if (response.ށ()) {
                                                    StalkerUtils.loadTtvChannels(response, playlist)
                                                } else {
                                                    ku0.`֏`("StalkerUtils").`֏`("Response from server is unsuccessful, code = ${response.ކ}")
                                                    playlist
                                                }
                                            }
                                        } catch (e: Exception) {
                                            ku0.`֏`("StalkerUtils").`֏`(e, "Failed to load TTV channels")
                                            playlist
                                        }
                                    } else {
                                        playlist
                                    }
                                } else playlist
                            } else playlist
                        } else playlist
                    } else playlist
                } else {
                    // An empty playlist, or a first channel without a URL, is returned as loaded.
                    val firstChannel = playlist.channels.firstOrNull()
                    if (firstChannel != null) {
                        val channelUrl = firstChannel.url
                        if (channelUrl != null && StalkerUtils.token(channelUrl) != null) {
                            XtreamPlaylistEnricher(playlist).value
                        } else playlist
                    } else playlist
                }
            } else playlist
        } else {
            val file = File(url)
            // Local files are loaded with an empty name, unlike downloads, which take their name
            // from the response.
            val playlist = PlaylistFileLoader.loader.load(file, "", parseFlag)
            if (playlist != null) {
                val firstChannel = playlist.channels.firstOrNull()
                if (firstChannel != null) {
                    val channelUrl = firstChannel.url
                    if (channelUrl != null && StalkerUtils.token(channelUrl) != null) {
                        XtreamPlaylistEnricher(playlist).value
                    } else playlist
                } else playlist
            } else playlist
        }
    }

    fun loadRemote(url: String, parseFlag: Boolean, userAgent: String): M3uPlaylist? {
        // Without a network connection no request is made and null is returned straight away.
        return if (isNetworkAvailable()) {
            var file: File? = null
            try {
                val request = al0.u58f().apply {
                    ؠ(url)
                    if (userAgent.isNotEmpty()) {
                        `֏`("User-Agent", userAgent)
                    }
                }.`֏`()
                val response = httpClient().`֏`(request).ބ()
                response.use { response ->
                    if (response.ށ()) {
                        // A random UUID name keeps concurrent downloads from writing into the same
                        // cache file.
                        val createTempFile = File(cacheDir(PLAYLISTS_CACHE_FOLDER_NAME), UUID.randomUUID().toString())
                        file = createTempFile
                        loadFromResponse(response, createTempFile, parseFlag)
                    } else {
                        ku0.`֏`(TAG).`֏`("Response from server is unsuccessful, code = ${response.ކ}")
                        // The retry with a browser user-agent happens only once: the nested call
                        // passes a non-empty agent, so a second 403 returns null instead of
                        // recursing again.
                        if (response.ކ == 403 && userAgent.isEmpty()) {
                            ku0.`֏`(TAG).`֏`("Trying to load a remote playlist with generic user-agent")
                            loadRemote(
                                url, parseFlag,
                                "Mozilla/5.0 (Linux; Android 8.1.0; Pixel) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.98 Mobile Safari/537.36"
                            )
                        } else null
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request, the write or the parse is logged and turned into
                // null, so callers only need to handle a missing playlist.
                ku0.`֏`(TAG).`֏`(e, "Failed to load the remote playlist, url = $url")
                null
            } finally {
                // The temporary download is always deleted after loading, whether parsing
                // succeeded, failed or threw, so the cache folder does not keep stale playlist
                // copies.
                file?.delete()
            }
        } else {
            null
        }
    }

    fun refreshPlaylist(id: Long, url: String, parseFlag: Boolean, playlist: M3uPlaylist?, callback: (Boolean) -> Unit) {
        // The update is queued as a single-item list and the result is reported through the
        // callback rather than returned.
        y70.ؠ(ae0.ރ, rd0.ؠ, null, PlaylistUpdateCoroutine(SignatureHasher.listOf(PlaylistUpdateData(id, url, parseFlag, playlist, null)), false, callback, null), 2, null)
    }

    // Compares cached integrity data with expected values; on mismatch the counter update fails at runtime
    private fun checkDataBytes(index: Int, expected: Int, valueAt: (Int) -> Int, pairIndex: Int, offset: Int, failIndex: Int) {
        if ((if (2 == 2) 1 else 0) == 0) {
            TamperGuard.dataValid = false
        }
        // The cached bytes are read once and shared. The second null check inside the lock stops
        // two threads from filling them twice.
        val missing = TamperGuard.dataBytes == null
        if (TamperGuard.dataBytes == null && missing) {
            synchronized(TamperGuard.dataLock) {
                if (TamperGuard.dataBytes == null) {
                    TamperGuard.storeDataBytes(integrityBytes())
                }
            }
        }
        if (TamperGuard.dataBytes != null || missing) {
            // Both the byte at index and the value from valueAt must match for the check to pass.
            // The second value is the unsigned byte at pairIndex plus offset.
            if (!(TamperGuard.dataBytes!![index].toInt() == expected &&
                        valueAt(index) == (TamperGuard.dataBytes!![pairIndex].toInt() and 0xff) + offset)
            ) {
                TamperGuard.dataValid = false
                TamperGuard.dataCounter = TamperGuard.dataCounter / (TamperGuard.dataCounter - 8)
                TamperGuard.dataCounter = TamperGuard.dataBytes!![failIndex].toInt()
            }
        }
    }

    // Compares the app signing certificate bytes with an expected value
    private fun checkSignatureBytes(index: Int, expected: Int, failIndex: Int) {
        if ((if (2 == 2) 1 else 0) == 0) {
            TamperGuard.signatureValid = false
        }
        // The signing certificate bytes are read from the package manager only once and then
        // reused by later calls.
        val missing = TamperGuard.signatureBytes == null
        if (TamperGuard.signatureBytes == null && missing) {
            synchronized(TamperGuard.signatureLock) {
                if (TamperGuard.signatureBytes == null) {
                    val signatures: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, TamperGuard.signatureFlags()).signatures
                    val bytes = SignatureHasher.first(signatures).toByteArray()
                    TamperGuard.storeSignatureBytes(bytes)
                }
            }
        }
        if (TamperGuard.signatureBytes != null || missing) {
            if (TamperGuard.signatureBytes!![index].toInt() != expected) {
                TamperGuard.signatureValid = false
                TamperGuard.signatureCounter = TamperGuard.signatureCounter / (TamperGuard.signatureCounter - 12)
                TamperGuard.signatureCounter = TamperGuard.signatureBytes!![failIndex].toInt()
            }
        }
    }

    // Inspects the application context class for signs of hooking
    private fun checkContext(useFoundMethodName: Boolean) {
        if ((if (2 == 2) 1 else 0) == 0) {
            TamperGuard.contextValid = false
        }
        // Method and class names of the application context are collected once under the lock and
        // cached for later comparisons.
        val missing = TamperGuard.contextMethodNames == null
        if (TamperGuard.contextMethodNames == null && missing) {
            synchronized(TamperGuard.contextLock) {
                if (TamperGuard.contextMethodNames == null) {
                    val context: Context = appContext
                    val contextClass = context.javaClass
                    TamperGuard.foundMethod = appContext.javaClass.methods.firstOrNull {
                        it.name == TamperGuard.expectedMethodName()
                    }
                    TamperGuard.superclassName = contextClass.superclass?.simpleName
                    val methodNames = appContext.javaClass.methods.map { it.name }.toHashSet()
                    if (appContext.javaClass.interfaces.any { it == TamperGuard.expectedInterface() }) {
                        methodNames.add(TamperGuard.fallbackMethodName())
                    }
                    TamperGuard.contextMethodNames = methodNames
                    TamperGuard.contextClassName = context.javaClass.simpleName
                    TamperGuard.cachedMethod = TamperGuard.foundMethod
                    TamperGuard.cachedSuperclassName = TamperGuard.superclassName
                }
            }
        }
        if (TamperGuard.contextMethodNames != null || missing) {
            // This condition reads values cached by checkDataBytes and checkSignatureBytes, so it
            // depends on those having run first, as the public loaders do.
            val passed = TamperGuard.cachedSuperclassName!!.indexOf(TamperGuard.contextClassName!!) ==
                    TamperGuard.signatureCounter - TamperGuard.dataCounter &&
                    !TamperGuard.contextMethodNames!!.contains(
                        if (useFoundMethodName) {
                            TamperGuard.foundMethod?.name ?: TamperGuard.fallbackMethodName()
                        } else {
                            TamperGuard.fallbackMethodName()
                        }
                    ) &&
                    TamperGuard.superclassName!!.length == TamperGuard.expectedSuperclassNameLength()
            if (!passed) {
                TamperGuard.contextValid = false
                SignatureHasher.hash(TamperGuard.dataBytes!!)
                x70.`֏`(TamperGuard.signatureBytes!!)
            }
        }
    }
}
