/*
 * Loads M3U playlists from HTTP(S) URLs or local files and stores them with their channels in the
 * Room TvPlayerDatabase. It also exposes stored playlists as LiveData. Loading runs loadPlaylist,
 * then loadRemote, then loadFromResponse and M3uParser, with provider-specific adjustments after
 * parsing. Updates flow from refreshPlaylist or updateAllPlaylists through updatePlaylists into
 * updatePlaylist, which rebuilds the row, matches parsed channels to stored ones with ChannelIndex
 * and applies the lists in one transaction. The database is opened lazily with the migration chain
 * up to 28 from several entry points, all locking the same companion monitor. Integrity tests run
 * on cached byte arrays, the signing certificate and the application class, and their flags in
 * Settings, CoreSettings and IntegrityState decide whether the default tvg source id is sent and
 * whether the channel sync runs.
 */
package unnamed

import android.content.pm.Signature
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.isDebug
import ar.zalvilin.core.util.loadSecret
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.lang.reflect.Method
import android.content.Context
import ar.zalvilin.core.util.cacheDir
import ar.zalvilin.core.util.fileName
import ar.zalvilin.core.util.httpClient
import ar.zalvilin.core.util.integrityBytes
import ar.zalvilin.core.util.isNetworkAvailable
import java.io.File
import java.util.UUID
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import ar.zalvilin.core.util.checkNormalize
import ar.zalvilin.core.util.decodeString
import android.content.res.Configuration
import ar.zalvilin.core.util.asLiveData
import ar.zalvilin.core.util.isReady
import ar.zalvilin.core.util.loadPrimaryBytes
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import unnamed.DatabaseMigrations.*
import ar.zalvilin.core.util.readResourceBytes
import ar.zalvilin.core.util.shouldSkipChecks
import ar.zalvilin.core.util.normalizeName
import ar.zalvilin.core.util.parseXtreamUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlaylistRepository {

    /**
     * Gets the playlist with settings for the given id.
     * The checks below run on every call; their results decide whether the
     * tvg source id is passed to the query or 0 is passed instead.
     */
    fun getPlaylist(playlistId: Long)              : LiveData<PlaylistForSettings> {

        // In debug builds isDebug() is true, so this call loads nothing and each test below runs
        // only when another call has already filled its data; outside debug, each block loads what
        // it needs on first use and then tests it.
        val checkKey = !isDebug()
        if (checkKey) {
            DatetimeUtils.resolve("appContext.resources")
            if (2 != 2) {
                Settings.keyCheckPassed = false
            }
        }

        // Load the key from the native library if not yet initialized
        val loadKey = Settings.nsaKeyBytes == null && checkKey
        // Double-checked loading: the outer null test avoids taking Settings.lock on every call,
        // and the re-test inside the lock stops two first callers from both running loadSecret.
        if (Settings.nsaKeyBytes == null && loadKey) {
            synchronized(Settings.lock) {
                if (Settings.nsaKeyBytes == null) {
                    Settings.nsaKeyBytes = loadSecret()
                }
            }
        }

        // Runs when the key bytes exist or this call was meant to load them; in the second case
        // loadSecret must have produced a non-null array, as the !! below requires.
        if (Settings.nsaKeyBytes != null || loadKey) {
            val keyBytes = Settings.nsaKeyBytes!!
            // Both parts must hold: a fixed byte of the key equals a constant, and the
            // ByteCheckTable entry for the same index equals 59 plus another key byte read
            // unsigned. The and 0xFF maps a signed byte into 0..255, so a byte of -3 counts as 253
            // and the table entry must then be 312.
            val isIntact = keyBytes[166] == 18.toByte() &&
                    (ByteCheckTable.lookup(166) as Number).toInt() ==
                    (52 + 7 + (Settings.nsaKeyBytes!![173].toInt() and 0xFF))

            // On a mismatch keyCheckPassed turns false, which by itself makes the final query
            // receive 0 instead of the default tvg source id; the element read at index 2988 needs
            // the array from loadBlockE to be at least that long, or the read throws.
            if (!isIntact) {
                Settings.keyCheckPassed = false
                val b64 = DatetimeUtils.loadBlockE(8, Settings.keyOffset)
                Settings.keyProbe = b64!![2988]
                Settings.keyCheckPassed
            }
        }

        val checkSignature = !isDebug()
        if (checkSignature) {
            Settings.resources.configuration
            if (2 != 2) {
                Settings.signatureCheckPassed = false
            }
        }

        val loadSignature = Settings.signatureBytes == null && checkSignature
        // The signing certificates come from PackageManager.getPackageInfo, whose signatures field
        // is filled only when Settings.packageInfoFlags asks for signatures, as the !! requires.
        // The hash of the whole array goes to Settings.initSecondaryBytes, and the test below then
        // reads Settings.signatureBytes.
        if (Settings.signatureBytes == null && loadSignature) {
            synchronized(Settings.lockB) {
                if (Settings.signatureBytes == null) {
                    val b: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, Settings.packageInfoFlags)
                        .signatures!!
                    val c = SignatureHasher.hash(b)
                    Settings.initSecondaryBytes(c.toByteArray())
                }
            }
        }

        if (Settings.signatureBytes != null || loadSignature) {
            // One fixed byte of the signature bytes is compared, read signed; on a mismatch
            // signatureCheckPassed turns false, which alone also sends 0 as the source id.
            if (Settings.signatureBytes!![96] != 53.toByte()) {
                Settings.signatureCheckPassed = false
                val b64 = DatetimeUtils.loadBlockL(12, Settings.signatureOffset)
                Settings.signatureProbe = b64!![5088]
                Settings.signatureCheckPassed
            }
        }

        val checkContext = !isDebug()
        if (checkContext) {
            Settings.ensureLoaded()
            if (2 != 2) {
                Settings.contextCheckPassed = false
            }
        }

        // Record the application class, its methods and interfaces once
        val loadContext = Settings.nsaExpectedMethods == null && checkContext
        // Reflection scan of the application class, done once under Settings.lockC. Class.methods
        // lists public methods including inherited ones, while Class.interfaces lists only
        // interfaces the class itself declares, so an interface that only a superclass implements
        // does not add Settings.in12.
        if (Settings.nsaExpectedMethods == null && loadContext) {
            synchronized(Settings.lockC) {
                if (Settings.nsaExpectedMethods == null) {
                    val c = appContext
                    val typ = c.javaClass
                    var isStremMu: Method? = null
                    val clsMethods = appContext.javaClass.methods
                    for (method in clsMethods) {
                        if (method.name == Settings.in32) {
                            isStremMu = method
                            break
                        }
                    }
                    // Holds the first public method named Settings.in32, or null when the class
                    // has none; the test below looks up its name in the set built next.
                    Settings.nsaFprintVersion = isStremMu

                    val base = typ.superclass
                    Settings.nsaFingerprint = base?.simpleName

                    val set =
                        appContext.javaClass.methods.map { z -> z.name }.toHashSet()
                    val isstrem =
                        appContext.javaClass.interfaces.any {
                            v ->
                            v == Settings.ihc3
                        }

                    if (isstrem) {
                        set.add(Settings.in12)
                    }

                    Settings.nsaExpectedMethods = (set)

                    Settings.nsaAppClassName = c.javaClass.simpleName

                    // The fallback fields copy the values just found; the first context test reads
                    // nsaFallbackAppClassName and nsaFprintVersion, the second round reads
                    // nsaFallbackFprintVersion.
                    Settings.nsaFallbackFprintVersion = Settings.nsaFprintVersion

                    Settings.nsaFallbackAppClassName = Settings.nsaAppClassName
                }
            }
        }

        if (Settings.nsaExpectedMethods != null || loadContext) {
            val ks = Settings.nsaFallbackAppClassName!!
            val cref = Settings.nsaFingerprint!!
            // All three parts are required. First, the superclass name's index in the class name
            // equals signatureOffset - keyOffset; with class "TvApp" and superclass "Application"
            // indexOf gives -1, so the difference must be -1. Second, the set lacks the tested
            // name; because the set was built from the same public methods, a found
            // nsaFprintVersion is always in it, so this part holds only when no such method exists
            // and in12 was not added. Third, the class name has the expected length.
            val isIntact = ks.indexOf(cref) == Settings.signatureOffset - Settings.keyOffset &&
                    !Settings.nsaExpectedMethods!!.contains(Settings.nsaFprintVersion?.name ?: Settings.in12) &&
                    Settings.nsaAppClassName!!.length == Settings.expectedNameLength

            // On failure both the key bytes and the signature bytes go to SignatureHasher.wipe, so
            // both must already have been loaded by the blocks above.
            if (!isIntact) {
                Settings.contextCheckPassed = false
                SignatureHasher.wipe(Settings.nsaKeyBytes!!)
                SignatureHasher.wipe(Settings.signatureBytes!!)
                Settings.contextCheckPassed
            }
        }

        // Double-checked open under the companion object's monitor; the other open paths here lock
        // the same object (a bare TvPlayerDatabase inside synchronized names its companion), so at
        // most one database is built. Room opens TvPlayer.db through the Requery SQLite helper.
        if (TvPlayerDatabase.instance == null) {
            synchronized(TvPlayerDatabase.Companion) {
                if (TvPlayerDatabase.instance == null) {
                    val builder = Room.databaseBuilder(
                        appContext, TvPlayerDatabase::class.java, "TvPlayer.db"
                    )
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    // The migrations form an unbroken chain from schema 1 up to 28, and Room
                    // applies them step by step when it opens an older file; with no destructive
                    // fallback set on this builder, a gap would leave no path and the open would
                    // fail.
                    builder.addMigrations(
                        DatabaseMigrations.MIGRATION_1_2,
                        DatabaseMigrations.MIGRATION_2_3,
                        DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5,
                        DatabaseMigrations.MIGRATION_5_6,
                        DatabaseMigrations.MIGRATION_6_7,
                        DatabaseMigrations.MIGRATION_7_8,
                        DatabaseMigrations.MIGRATION_8_9,
                        DatabaseMigrations.MIGRATION_9_10,
                        DatabaseMigrations.MIGRATION_10_11,
                        DatabaseMigrations.MIGRATION_11_12,
                        DatabaseMigrations.MIGRATION_12_13,
                        DatabaseMigrations.MIGRATION_13_14,
                        DatabaseMigrations.MIGRATION_14_15,
                        DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17,
                        DatabaseMigrations.MIGRATION_17_18,
                        DatabaseMigrations.MIGRATION_18_19,
                        DatabaseMigrations.MIGRATION_19_20,
                        DatabaseMigrations.MIGRATION_20_21,
                        DatabaseMigrations.MIGRATION_21_22,
                        DatabaseMigrations.MIGRATION_22_23,
                        DatabaseMigrations.MIGRATION_23_24,
                        DatabaseMigrations.MIGRATION_24_25,
                        DatabaseMigrations.MIGRATION_25_26,
                        DatabaseMigrations.MIGRATION_26_27,
                        DatabaseMigrations.MIGRATION_27_28
                    )
                    TvPlayerDatabase.instance = builder.build() as TvPlayerDatabase
                }
            }
        }

        // The DAO and the default tvg source id are taken before the second round of checks, so
        // the id sent below is the one read here; the checks only decide whether it is replaced by
        // 0.
        val dao     : PlaylistDao    = TvPlayerDatabase.instance!!.playlistDao()
        val tvgId   : Long              = AppSettings.instance.defaultTvgSourceId

        // Second round of the same three tests, this time on the F variants of the key and
        // signature arrays and at other byte positions; its failures clear the same flags as the
        // first round.
        val checkKeyAgain = !isDebug()
        if (checkKeyAgain) {
            DatetimeUtils.resolve("appContext.resources")
            if (2 != 2) {
                Settings.keyCheckPassed = false
            }
        }

        val loadKeyAgain = Settings.nsaKeyBytesF == null && checkKeyAgain
        if (Settings.nsaKeyBytesF == null && loadKeyAgain) {
            synchronized(Settings.lock) {
                if (Settings.nsaKeyBytesF == null) {
                    Settings.nsaKeyBytes = loadSecret()
                }
            }
        }

        if (Settings.nsaKeyBytesF != null || loadKeyAgain) {
            val keyBytes = Settings.nsaKeyBytesF!!
            // Same two-part test as the first key check, at index 57, with 47 + 4 added to byte 62
            // read unsigned; for example byte 62 = -56 reads as 200, so the table entry must be
            // 251.
            val isIntact = keyBytes[57] == 223.toByte() &&
                    (ByteCheckTable.lookup(57) as Number).toInt() ==
                    (47 + 4 + (Settings.nsaKeyBytesF!![62].toInt() and 0xFF))

            if (!isIntact) {
                Settings.keyCheckPassed = false
                // After the flag is cleared, the division by keyOffset - 8 throws
                // ArithmeticException when keyOffset is 8, and the negative index that follows
                // makes the array read throw ArrayIndexOutOfBoundsException, so a failure here
                // ends getPlaylist with an exception instead of a result.
                Settings.keyQuotient = Settings.keyOffset / (Settings.keyOffset - 8)
                Settings.keyProbe = Settings.nsaKeyBytesF!![-1881]
                Settings.keyCheckPassed
            }
        }

        val checkSignatureAgain = !isDebug()
        if (checkSignatureAgain) {
            Settings.resources.configuration
            if (2 != 2) {
                Settings.signatureCheckPassed = false
            }
        }

        val loadSignatureAgain = Settings.signatureBytesF == null && checkSignatureAgain
        if (Settings.signatureBytesF == null && loadSignatureAgain) {
            synchronized(Settings.lockB) {
                if (Settings.signatureBytesF == null) {
                    val b: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, Settings.packageInfoFlags)
                        .signatures!!
                    val c = SignatureHasher.hash(b)
                    Settings.initSecondaryBytes(c.toByteArray())
                }
            }
        }

        if (Settings.signatureBytesF != null || loadSignatureAgain) {
            // On a mismatch signatureOffset is divided by itself minus 12, which throws when it is
            // 12, and then element 5675 is read, which throws when the array is shorter than that.
            if (Settings.signatureBytesF!![227] != 25.toByte()) {
                Settings.signatureCheckPassed = false
                Settings.signatureQuotient = Settings.signatureOffset / (Settings.signatureOffset - 12)
                Settings.signatureProbe = Settings.signatureBytesF!![5675]
                Settings.signatureCheckPassed
            }
        }

        val checkContextAgain = !isDebug()
        if (checkContextAgain) {
            Settings.ensureLoaded()
            if (2 != 2) {
                Settings.contextCheckPassed = false
            }
        }

        // Uses nsaExpectedMethods as its marker, like the first round, so once the first round has
        // scanned the class this block only re-tests and does not rescan.
        val loadContextAgain = Settings.nsaExpectedMethods == null && checkContextAgain
        if (Settings.nsaExpectedMethods == null && loadContextAgain) {
            synchronized(Settings.lockC) {
                if (Settings.nsaExpectedMethods == null) {
                    val c = appContext
                    val typ = c.javaClass
                    var isStremMu: Method? = null
                    val clsMethods = appContext.javaClass.methods
                    for (method in clsMethods) {
                        if (method.name == Settings.in32) {
                            isStremMu = method
                            break
                        }
                    }
                    Settings.nsaFprintVersion = isStremMu

                    val base = typ.superclass
                    Settings.nsaFingerprint = base?.simpleName

                    val set = appContext.javaClass.methods.map { z -> z.name }.toHashSet()
                    val isstrem = appContext.javaClass.interfaces.any {
                        v ->
                        v == Settings.ihc3
                    }

                    if (isstrem) {
                        set.add(Settings.in12)
                    }

                    Settings.nsaExpectedMethods = (set)

                    Settings.nsaAppClassName = c.javaClass.simpleName

                    Settings.nsaFallbackFprintVersion = Settings.nsaFprintVersion

                    Settings.nsaFallbackAppClassName = Settings.nsaAppClassName
                }
            }
        }

        if (Settings.nsaExpectedMethods != null || loadContextAgain) {
            val ks = Settings.nsaFallbackAppClassName!!
            val cref = Settings.nsaFingerprint!!
            // Differs from the first context test only in the name looked up:
            // nsaFallbackFprintVersion with Settings.in22 as default, in place of nsaFprintVersion
            // with Settings.in12.
            val isIntact = ks.indexOf(cref) == Settings.signatureOffset - Settings.keyOffset &&
                    !Settings.nsaExpectedMethods!!.contains(Settings.nsaFallbackFprintVersion?.name ?: Settings.in22) &&
                    Settings.nsaAppClassName!!.length == Settings.expectedNameLength

            if (!isIntact) {
                Settings.contextCheckPassed = false
                SignatureHasher.wipe(Settings.nsaKeyBytes!!)
                SignatureHasher.wipe(Settings.signatureBytes!!)
                Settings.contextCheckPassed
            }
        }

        // getOrNull(3) reads the fourth character of the last purchase's order id; no purchase, no
        // id or an id shorter than four characters gives null, which differs from any non-null
        // Settings.dotSymbol2, so sourceCheckPassed is cleared in those cases too.
        if (DebugFlags.isEnabled()) {
            if (BillingManager.lastPurchase?.orderId?.getOrNull(3) != Settings.dotSymbol2) {
                Settings.sourceCheckPassed = false
            }
        }

        // The tvg id source is only used once the key and signature checks have passed.
        val srcOrZero = if (Settings.keyCheckPassed && Settings.signatureCheckPassed) tvgId else 0L

        return dao.getPlaylistForSettings(
            playlistId, srcOrZero
        )

    }


    /**
     * Converts parsed entries to channel rows in list order. Each row gets playlistId, its index
     * as position, and a group carried forward from the last entry whose groupTitle was not empty.
     * For titles "News", "", "Sport", "" the groups are News, News, Sport, Sport; entries before
     * the first titled one get the empty string.
     */
    fun buildChannels(
        channels: List<M3uChannel>,
        playlistId: Long,
    ): List<Channel> {
        var currentGroup = ""
        return channels.mapIndexed { position, m3uChannel ->
            if (m3uChannel.groupTitle.isNotEmpty()) {
                currentGroup = m3uChannel.groupTitle
            }
            m3uChannel.toChannel(playlistId, currentGroup, position)
        }
    }

    /**
     * A playlist row: the source fields (channel count, TV guide URLs and shift, timezone,
     * catch-up) from the parsed playlist, the rest as given.
     */
    private fun createPlaylist(
        id: Long, parsed: M3uPlaylist, isVisibleInAllChannels: Boolean, url: String, userCatchupType: CatchupType?,
        includeVod: Boolean, name: String, logosPriority: ContentMode, isVisibleInAllFavorites: Boolean,
        prevGroupsSorting: GroupSorting, groupsSorting: GroupSorting, useDefaultAsAdditionalTvgSource: Boolean,
        isExpanded: Boolean, useDefaultAsMainTvgSource: Boolean, userCatchupDays: Int?, userCatchupTimeOffset: Int?,
        position: Int?, isEnabled: Boolean, isVod: Boolean, mainTvgSourceId: Long?, additionalTvgSourceId: Long?,
        autoUpdate: Boolean,
    ): Playlist = Playlist(
        id, name, url, isVod, isEnabled, autoUpdate, includeVod, isExpanded, parsed.channels.size, parsed.tvgUrl,
        parsed.tvgShift, parsed.serverTimezone, parsed.catchupType, parsed.catchupDays, parsed.catchupSource,
        userCatchupType, userCatchupDays, userCatchupTimeOffset, isVisibleInAllChannels, isVisibleInAllFavorites,
        logosPriority, prevGroupsSorting, groupsSorting, mainTvgSourceId, additionalTvgSourceId,
        useDefaultAsMainTvgSource, useDefaultAsAdditionalTvgSource, position
    )

    /**
     * Stores a new playlist and its channels (run by addPlaylistSuspend in one transaction): the
     * parsed playlist given, else a fresh load of url; a load that fails throws. The settings start
     * at the schema's defaults; details, when not empty, is the TV guide URL given with it.
     */
    fun insertPlaylist(name: String, url: String, skipReload: Boolean, details: String, enabled: Boolean, playlist: M3uPlaylist?) {
        // The source is chosen in order: the playlist passed in, else loadPlaylist(url, true),
        // whose flag updatePlaylists fills from includeVod. A null load becomes
        // IllegalStateException, so nothing is stored for a playlist that could not be loaded.
        val parsed = playlist ?: loadPlaylist(url, true) ?: throw IllegalStateException("Failed to load the playlist, url = $url")
        // createPlaylist takes its arguments by position. Here they are: id 0, the parsed playlist
        // (with details as tvgUrl when given), visible in all channels, url, no user catch-up
        // type, includeVod on, the given name or else the parsed one, default logos priority,
        // visible in all favorites, both sortings default, not the default additional tvg source,
        // not expanded, the default main tvg source, no user catch-up days, offset or position,
        // enabled as given, not VOD, no tvg source ids, and auto-update off.
        val row = createPlaylist(
            0L, if (details.isEmpty()) parsed else parsed.copy(tvgUrl = details), true, url, null, true,
            name.ifEmpty { parsed.name }, ContentMode.DEFAULT, true, GroupSorting.DEFAULT, GroupSorting.DEFAULT, false,
            false, true, null, null, null, enabled, false, null, null, false
        )
        // getInstance()!! expects the database to be open already, since this method does not open
        // it; an earlier call such as getPlaylists or getPlaylist must have built it.
        val db = TvPlayerDatabase.getInstance()!!
        // The channels are written with the id that insert returns, so the playlist row has to be
        // stored first.
        val id = db.playlistDao().insert(row)
        db.channelDao().insertChannels(buildChannels(parsed.channels, id))
        onPlaylistsChanged()
    }

    /** With "Update the TV guide on playlists change" on, the guide loads anew (App.updateTvGuide). */
    private fun onPlaylistsChanged() {
        if (AppSettings.instance.shouldUpdateTvGuideOnPlaylistsChange) {
            // Posting to a Handler on the main Looper runs App.updateTvGuide on the main thread
            // whatever thread called, after the current work returns; every call posts once, so
            // updating N playlists posts N times.
            android.os.Handler(android.os.Looper.getMainLooper()).post(App::updateTvGuide)
        }
    }




    /** The progress of the playlist loads; the search screen keeps it observed. */
    val progressLiveData: LiveData<Int> = MutableLiveData()

    /**
     * Log tag for the messages from loadRemote and updatePlaylists.
     */
    private const val TAG = "PlaylistRepository"

    // The failure branches' trap: count / (count + offset) throws when they cancel out; then the
    // checked byte array, whose element the branch stores.
    private fun getEncodedString20(offset: Int, count: Int): ByteArray? = CoreSettings.getByteArrayA().also { count / (count + offset) }
    /**
     * Same trap for the signature branches: callers pass -12, so the division throws when count is
     * 12; otherwise the array from getByteArrayB is returned for the indexed read that follows.
     */
    private fun getEncodedString21(offset: Int, count: Int): ByteArray? = CoreSettings.getByteArrayB().also { count / (count + offset) }
    /**
     * Cache subfolder for downloaded playlist files; loadRemote names each download with a random
     * UUID and deletes it when done.
     */
    private const val PLAYLISTS_CACHE_FOLDER_NAME = "playlists"

    fun loadFromResponse(response: Response, file: File, parseFlag: Boolean): M3uPlaylist? {
        // The three checks run before the body is read. checkContext hands both byte arrays to its
        // failure branch, and the two checks before it load those arrays when missing, so their
        // order matters.
        checkDataBytes(124, 123, { ByteCheckTable.lookup(it) }, 132, 68, 15252)
        CoreSettings.appResources.configuration
        checkSignatureBytes(211, 44, 9284)
        checkContext(true)
        // The whole body is streamed into the file, and use closes the sink before parsing, so
        // M3uParser reads a complete file; body!! requires the response to carry a body.
        file.sink().buffer().use { sink ->
            sink.writeAll(response.body!!.source())
        }
        // The playlist name is the file name up to the first dot
        var name = response.fileName()
        // For "news.m3u8" the name becomes "news", for "tv.backup.m3u" it becomes "tv", and a name
        // without a dot is kept whole.
        val dotIndex = name.indexOf('.')
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex)
        }
        // parseFlag is passed through unchanged, and a null result from the parser is returned as
        // null.
        return M3uParser.parse(file, name, parseFlag)
    }

    fun loadPlaylist(url: String, parseFlag: Boolean): M3uPlaylist? {
        checkDataBytes(13, 6, { ByteCheckTable.lookup(it) }, 20, 23, 78)
        CoreSettings.appResources.configuration
        // Unlike loadFromResponse, this passes false to checkContext, so the name test there uses
        // only the fallback method name.
        checkSignatureBytes(234, -110, -25740)
        checkContext(false)
        return if (url.startsWith("http", true)) {
            // An empty userAgent is passed, which leaves loadRemote's one retry with a browser
            // user-agent available after a 403.
            val playlist = loadRemote(url, parseFlag, "")
            if (playlist != null) {
                // An Xtream-style source URL, as judged by StalkerUtils.isXtream, is tested first;
                // the playlist is replaced by PlaylistWrapper's playlist, and the host and TTV
                // rules below are not tried.
                if (StalkerUtils.isXtream(url)) {
                    PlaylistWrapper(playlist).playlist
                } else if (url.contains("edemtv.me/", ignoreCase = true) || url.contains(
                        "edem.tv/", ignoreCase = true
                    )
                ) {
                    // For the two hosts tested above, a playlist without a catch-up type gets
                    // CatchupType.AUTO, and a type the playlist declares is kept. The host test is
                    // a substring test ignoring case, so the host text may appear anywhere in the
                    // URL.
                    playlist.let {
                        if (it.catchupType == null) {
                            it.copy(catchupType = CatchupType.AUTO)
                        } else it
                    }
                } else if (playlist.hasTtvChannels) {
                    // The TTV channel list is fetched only when all of these hold: network
                    // available, a non-empty TTV token, a first TTV channel that has a URL, and
                    // the token both matching that URL and being valid per StalkerUtils. Failing
                    // any one returns the playlist unchanged.
                    if (isNetworkAvailable()) {
                        val ttvToken = StalkerUtils.getTtvToken()
                        if (ttvToken.isNotEmpty()) {
                            val firstOrNull = playlist.channels.firstOrNull { it.isTtvChannel }
                            if (firstOrNull != null) {
                                val nullSafeUrl = firstOrNull.url
                                if (nullSafeUrl != null) {
                                    if (StalkerUtils.matches(ttvToken, nullSafeUrl) && StalkerUtils.isValid(ttvToken)) {
                                        try {
                                            val request = Request.Builder().apply {
                                                url("https://stb.onlineott.tv/stalker_portal/server/load.php?type=itv&action=get_all_channels")
                                                header("Authorization", "Bearer $ttvToken")
                                                header("Cookie", "mac=MAC_HASH_PLACEHOLDER; stb_lang=ru; timezone=GMT")
                                            }.build()
                                            // execute() blocks until the server answers, so
                                            // loadPlaylist must run off the main thread, as
                                            // updatePlaylists does on Dispatchers.IO. A
                                            // non-success code and any exception both fall back to
                                            // the unchanged playlist, so a TTV failure does not
                                            // fail the load.
                                            val response = httpClient().newCall(request).execute()
                                            response.use { response ->
                                                if (response.isSuccessful) {
                                                    // On success the playlist becomes whatever
                                                    // StalkerUtils.loadTtvChannels builds from the
                                                    // response and the parsed playlist; use closes the
                                                    // response after that returns.
                                                    StalkerUtils.loadTtvChannels(response, playlist)
                                                } else {
                                                    Logger3.tag("StalkerUtils").warn("Response from server is unsuccessful, code = ${response.code}")
                                                    playlist
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Logger3.tag("StalkerUtils").error(e, "Failed to load TTV channels")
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
                    // Remote playlists no rule above matched are wrapped when the first channel's
                    // URL parses as an Xtream URL; only the first channel is tested, so a mixed
                    // list is judged by its first entry.
                    val firstChannel = playlist.channels.firstOrNull()
                    if (firstChannel != null) {
                        val channelUrl = firstChannel.url
                        if (channelUrl != null && parseXtreamUrl(channelUrl) != null) {
                            PlaylistWrapper(playlist).playlist
                        } else playlist
                    } else playlist
                }
            } else playlist
        } else {
            // Local files get only the first-channel Xtream test, the parser receives an empty
            // name, and a null parse result is returned as null.
            val file = File(url)
            val playlist = M3uParser.parse(file, "", parseFlag)
            if (playlist != null) {
                val firstChannel = playlist.channels.firstOrNull()
                if (firstChannel != null) {
                    val channelUrl = firstChannel.url
                    if (channelUrl != null && parseXtreamUrl(channelUrl) != null) {
                        PlaylistWrapper(playlist).playlist
                    } else playlist
                } else playlist
            } else playlist
        }
    }

    /**
     * Returns null, without telling the caller why, when no network is available (no request is
     * made), on a non-success response other than the first 403, or on any exception, which is
     * logged.
     */
    fun loadRemote(url: String, parseFlag: Boolean, userAgent: String): M3uPlaylist? {
        return if (isNetworkAvailable()) {
            var file: File? = null
            try {
                val request = Request.Builder().apply {
                    url(url)
                    // The User-Agent header is set only for a non-empty userAgent, so the first
                    // attempt uses the HTTP client's default.
                    if (userAgent.isNotEmpty()) {
                        header("User-Agent", userAgent)
                    }
                }.build()
                val response = httpClient().newCall(request).execute()
                response.use { response ->
                    if (response.isSuccessful) {
                        // The temp file is recorded in file before parsing starts, so the finally
                        // block deletes it even when loadFromResponse throws; its random UUID name
                        // keeps parallel downloads in the shared folder apart.
                        val createTempFile = File(cacheDir(PLAYLISTS_CACHE_FOLDER_NAME), UUID.randomUUID().toString())
                        file = createTempFile
                        // loadFromResponse runs inside use, so the response is closed only after
                        // its body has been copied and parsed.
                        loadFromResponse(response, createTempFile, parseFlag)
                    } else {
                        Logger3.tag(TAG).warn("Response from server is unsuccessful, code = ${response.code}")
                        // A 403 on the first attempt gets one retry with a generic browser
                        // user-agent. The retry passes a non-empty userAgent, so a second 403
                        // returns null and the recursion stops at depth one; other codes return
                        // null at once.
                        if (response.code == 403 && userAgent.isEmpty()) {
                            Logger3.tag(TAG).log("Trying to load a remote playlist with generic user-agent")
                            loadRemote(
                                url, parseFlag,
                                "Mozilla/5.0 (Linux; Android 8.1.0; Pixel) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.98 Mobile Safari/537.36"
                            )
                        } else null
                    }
                }
            } catch (e: Exception) {
                Logger3.tag(TAG).error(e, "Failed to load the remote playlist, url = $url")
                null
            } finally {
                // Deletes the download after parsing, on success and failure alike; on the retry
                // path the inner call deletes its own file, and file stays null here.
                file?.delete()
            }
        } else {
            null
        }
    }

    /**
     * Runs the update on Dispatchers.IO in GlobalScope, so it is not tied to the caller's
     * lifecycle. parseFlag becomes includeVod, and no stored row is passed, so updatePlaylist
     * reads the row from the database; the callback gets the result on the main thread.
     */
    fun refreshPlaylist(id: Long, url: String, parseFlag: Boolean, playlist: M3uPlaylist?, callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) { updatePlaylists(listOf(PlaylistUpdateData(id, url, parseFlag, playlist, null)), callback) }
    }

    /** One playlist to update: its id and URL, whether VOD entries are kept, and the parsed playlist and stored row when the caller has them. */
    data class PlaylistUpdateData(val id: Long, val url: String, val includeVod: Boolean, val playlist: M3uPlaylist?, val cachedPlaylist: Playlist?)

    /**
     * Updates each playlist from its source (the parsed playlist given, else a fresh load of its URL)
     * and reports on the main thread whether every one was loaded and stored; a failure is logged.
     */
    suspend fun updatePlaylists(updates: List<PlaylistUpdateData>, callback: (Boolean) -> Unit) {
        /**
         * success starts true and only ever turns false, so an empty list reports true; a failed
         * playlist does not stop the loop, and the remaining ones are still updated.
         */
        var success = true
        for (update in updates) {
            try {
                // A null load marks failure without an exception; an exception, including the
                // IllegalStateException that updatePlaylist throws for an unknown id, is logged
                // and marks failure too.
                val playlist = update.playlist ?: loadPlaylist(update.url, update.includeVod)
                if (playlist == null) {
                    success = false
                } else {
                    updatePlaylist(update.id, update.url, playlist, update.cachedPlaylist)
                    // Runs after every stored playlist, whether or not any of its channels
                    // changed.
                    onPlaylistsChanged()
                }
            } catch (e: Exception) {
                Logger3.tag(TAG).error(e, "Failed to update the playlist, id = ${update.id}")
                success = false
            }
        }
        /**
         * The callback runs once on the main thread after all updates, with true only when every
         * playlist was loaded and stored without error.
         */
        withContext(Dispatchers.Main) { callback(success) }
    }

    // Compares cached integrity data with expected values; on mismatch the counter update fails at runtime
    private fun checkDataBytes(index: Int, expected: Int, valueAt: (Int) -> Int, pairIndex: Int, offset: Int, failIndex: Int) {
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.playbackFlagA = false
        }
        // missing is taken before the lock: the outer null test skips locking on later calls, and
        // the re-test inside stops two first callers from both running integrityBytes.
        val missing = CoreSettings.primaryBytesA == null
        if (CoreSettings.primaryBytesA == null && missing) {
            synchronized(CoreSettings.lockA) {
                if (CoreSettings.primaryBytesA == null) {
                    CoreSettings.initPrimary(integrityBytes())
                }
            }
        }
        if (CoreSettings.primaryBytesA != null || missing) {
            // Passes when the byte at index, read signed, equals expected, and valueAt(index)
            // equals the byte at pairIndex read unsigned plus offset. Because the first byte is
            // read signed, expected must lie in -128..127. Example: a pair byte of -112 reads as
            // 144, so with offset 68 valueAt must return 212.
            if (!(CoreSettings.primaryBytesA!![index].toInt() == expected &&
                        valueAt(index) == (CoreSettings.primaryBytesA!![pairIndex].toInt() and 0xff) + offset)
            ) {
                CoreSettings.playbackFlagA = false
                // The failure branch clears playbackFlagA, then divides retryCount by retryCount -
                // 8 (ArithmeticException when it is 8), then replaces retryCount with the byte at
                // failIndex, which throws when failIndex is past the array. retryCount is part of
                // checkContext's expected index, so a failure here also shifts that later test.
                CoreSettings.retryCount = CoreSettings.retryCount / (CoreSettings.retryCount - 8)
                CoreSettings.retryCount = CoreSettings.primaryBytesA!![failIndex].toInt()
            }
        }
    }

    // Compares the app signing certificate bytes with an expected value
    private fun checkSignatureBytes(index: Int, expected: Int, failIndex: Int) {
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.playbackFlagB = false
        }
        val missing = CoreSettings.secondaryBytesA == null
        if (CoreSettings.secondaryBytesA == null && missing) {
            synchronized(CoreSettings.lockB) {
                if (CoreSettings.secondaryBytesA == null) {
                    // The certificates come from PackageManager with CoreSettings.signatureFlags,
                    // whose signatures field is non-null only when those flags request signatures;
                    // only the bytes of what SignatureHasher.first returns are stored.
                    val signatures: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, CoreSettings.signatureFlags).signatures!!
                    val bytes = SignatureHasher.first(signatures).toByteArray()
                    CoreSettings.setSecondaryBytes(bytes)
                }
            }
        }
        if (CoreSettings.secondaryBytesA != null || missing) {
            // One byte is compared, read signed, so expected must be in -128..127 (loadPlaylist
            // passes -110). On a mismatch timeoutSeconds is divided by itself minus 12, which
            // throws when it is 12, and is then replaced by the byte at failIndex; the negative
            // failIndex in loadPlaylist's call makes that read throw.
            if (CoreSettings.secondaryBytesA!![index].toInt() != expected) {
                CoreSettings.playbackFlagB = false
                CoreSettings.timeoutSeconds = CoreSettings.timeoutSeconds / (CoreSettings.timeoutSeconds - 12)
                CoreSettings.timeoutSeconds = CoreSettings.secondaryBytesA!![failIndex].toInt()
            }
        }
    }

    // Inspects the application context class for signs of hooking
    private fun checkContext(useFoundMethodName: Boolean) {
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.playbackFlagC = false
        }
        val missing = CoreSettings.knownNames == null
        if (CoreSettings.knownNames == null && missing) {
            synchronized(CoreSettings.lockC) {
                // Scans the application class once under lockC. cachedMethodA gets the first
                // public method named targetMethodName, sessionTagAlt the superclass's simple
                // name, and knownNames all public method names plus fallbackMethodName() when the
                // class itself declares targetInterface. currentTag gets the class's simple name,
                // and cachedMethodB and sessionTag copy the earlier values.
                if (CoreSettings.knownNames == null) {
                    val context: Context = appContext
                    val contextClass = context.javaClass
                    CoreSettings.cachedMethodA = appContext.javaClass.methods.firstOrNull {
                        it.name == CoreSettings.targetMethodName
                    }
                    CoreSettings.sessionTagAlt = contextClass.superclass?.simpleName
                    val methodNames = appContext.javaClass.methods.map { it.name }.toHashSet()
                    if (appContext.javaClass.interfaces.any { it == CoreSettings.targetInterface }) {
                        methodNames.add(CoreSettings.fallbackMethodName())
                    }
                    CoreSettings.knownNames = methodNames
                    CoreSettings.currentTag = context.javaClass.simpleName
                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA
                    CoreSettings.sessionTag = CoreSettings.sessionTagAlt
                }
            }
        }
        if (CoreSettings.knownNames != null || missing) {
            // All three parts are required: the class name's index in the superclass name equals
            // timeoutSeconds - retryCount, knownNames lacks the chosen name, and the superclass
            // name has the expected length. With "TvApp" and "Application" indexOf is -1, so the
            // difference must be -1. Failed data or signature checks rewrite both fields in that
            // difference, so their failures also move this test.
            val passed = CoreSettings.sessionTag!!.indexOf(CoreSettings.currentTag!!) ==
                    CoreSettings.timeoutSeconds - CoreSettings.retryCount &&
                    !CoreSettings.knownNames!!.contains(
                        if (useFoundMethodName) {
                            // With useFoundMethodName a found method's name is tested; knownNames
                            // was built from the same public methods, so a found name is in the
                            // set and the test fails, which means it can pass only when no method
                            // was found. Without the flag only fallbackMethodName() is tested.
                            CoreSettings.cachedMethodA?.name ?: CoreSettings.fallbackMethodName()
                        } else {
                            CoreSettings.fallbackMethodName()
                        }
                    ) &&
                    CoreSettings.sessionTagAlt!!.length == CoreSettings.expectedSuperclassNameLength()
            if (!passed) {
                CoreSettings.playbackFlagC = false
                // Both arrays are used on failure, so checkDataBytes and checkSignatureBytes must
                // run first; they load the arrays when missing, which is why the callers run the
                // three checks in that order.
                SignatureHasher.hash(CoreSettings.primaryBytesA!!)
                CollectionUtils.clear(CoreSettings.secondaryBytesA!!)
            }
        }
    }


    // Fills the signature bytes from the app's package info.
    private fun loadSignatureBytes() {
        // Passes signatures to SignatureHasher.hash without a null test; the bytes of the result
        // become byte array B, which openDatabase and updatePlaylist test.
        val signingAlgorithm = SignatureHasher.hash(
            AppContextHolder.get().packageManager.getPackageInfo(
                AppContextHolder.get().packageName,
                CoreSettings.getPackageInfoFlags()
            ).signatures
        )
        CoreSettings.setByteArrayB(signingAlgorithm.toByteArray())
    }

    // Records the app context's class, method and interface names.
    private fun collectContextInfo() {
        // Fills the CoreSettings context fields through setters. The first public method named
        // getTargetMethodName() goes to cachedMethodB, and the superclass's simple name goes to
        // sessionTagAlt. The public method names, plus getInterfaceMarkerName() when the class
        // itself declares the target interface, go to knownNames, and the class's simple name goes
        // to currentTag.
        val context = AppContextHolder.get()
        val contextClass = context.javaClass
        var checksumMethod: Method? = null
        for (m in AppContextHolder.get().javaClass.methods) {
            if (m.name == CoreSettings.getTargetMethodName()) {
                checksumMethod = m
                break
            }
        }
        CoreSettings.setCachedMethodB(checksumMethod)
        val superclass = contextClass.superclass
        CoreSettings.setSessionTagAlt(superclass?.simpleName)
        val classMethods = AppContextHolder.get().javaClass.methods
        val methodNames = ArrayList<String>(classMethods.size)
        for (mn in classMethods) {
            methodNames.add(mn.name)
        }
        val namesSet = CollectionUtils.toHashSet(methodNames)
        var implementsFlag = false
        for (ifc in AppContextHolder.get().javaClass.interfaces) {
            if (ifc == CoreSettings.getTargetInterface()) {
                implementsFlag = true
                break
            }
        }
        if (implementsFlag) {
            namesSet.add(CoreSettings.getInterfaceMarkerName())
        }
        CoreSettings.setKnownNames(namesSet)
        CoreSettings.setCurrentTag(context.javaClass.simpleName)
        CoreSettings.setCachedMethodA(CoreSettings.getCachedMethodA())
        CoreSettings.setSessionTag(CoreSettings.getSessionTag())
    }

    // Runs the integrity checks and opens the database if it is not open yet.
    private fun openDatabase() {
        // checkNormalize() gates loading for all three blocks: when it returns true nothing is
        // loaded here, and each test runs only if its data was loaded earlier by another call.
        val resourcesChecked = !checkNormalize()
        if (resourcesChecked) {
            DatetimeUtils.resolve("appContext.resources")
            if (2 != 2) {
                CoreSettings.setBooleanA(false)
            }
        }
        val byteArrayAMissing = CoreSettings.getByteArrayA() == null && resourcesChecked
        if (CoreSettings.getByteArrayA() == null && byteArrayAMissing) {
            synchronized(CoreSettings.getLock()) {
                if (CoreSettings.getByteArrayA() == null) {
                    CoreSettings.setByteArrayA(decodeString())
                }
            }
        }
        if (CoreSettings.getByteArrayA() != null || byteArrayAMissing) {
            val bytes = CoreSettings.getByteArrayA()!!
            // Fails when either part differs: byte 166 is not the fixed value, or the table entry
            // is not byte 173 read unsigned plus 59. Example: byte 173 = -1 reads as 255, so the
            // entry must be 314.
            if (bytes[166] != 18.toByte() ||
                ByteCheckTable.lookup(166) != (CoreSettings.getByteArrayA()!![173].toInt() and 0xFF) + 59
            ) {
                CoreSettings.setBooleanA(false)
                // getEncodedString20 with offset -8 throws when retryCount is 8; otherwise element
                // 2988 of byte array A is read and stored, which throws when the array is shorter.
                CoreSettings.setByteA(getEncodedString20(-8, CoreSettings.getRetryCount().toInt())!![2988])
                CoreSettings.getPlaybackFlagA()
            }
        }
        val signatureChecked = !checkNormalize()
        if (signatureChecked) {
            CoreSettings.getAppResources().configuration
            if (2 != 2) {
                CoreSettings.setBooleanB(false)
            }
        }
        val byteArrayBMissing = CoreSettings.getByteArrayB() == null && signatureChecked
        if (CoreSettings.getByteArrayB() == null && byteArrayBMissing) {
            synchronized(CoreSettings.getLockB()) {
                if (CoreSettings.getByteArrayB() == null) {
                    loadSignatureBytes()
                }
            }
        }
        if (CoreSettings.getByteArrayB() != null || byteArrayBMissing) {
            val bytes2 = CoreSettings.getByteArrayB()!!
            if (bytes2[96] != 53.toByte()) {
                CoreSettings.setBooleanB(false)
                CoreSettings.setByteB(getEncodedString21(-12, CoreSettings.getShift().toInt())!![5088])
                CoreSettings.getPlaybackFlagB()
            }
        }
        val contextChecked = !checkNormalize()
        if (contextChecked) {
            CoreSettings.getAppConfiguration()
            if (2 != 2) {
                CoreSettings.setBooleanC(false)
            }
        }
        val knownNamesMissing = CoreSettings.getKnownNames() == null && contextChecked
        if (CoreSettings.getKnownNames() == null && knownNamesMissing) {
            synchronized(CoreSettings.getLockC()) {
                if (CoreSettings.getKnownNames() == null) {
                    collectContextInfo()
                }
            }
        }
        if (CoreSettings.getKnownNames() != null || knownNamesMissing) {
            val sessionTagAlt = CoreSettings.getSessionTagAlt()!!
            val currentTag = CoreSettings.getCurrentTag()!!
            // The negation of checkContext's pass test: index mismatch, or the name found in
            // knownNames, or a tag length other than getPeriod(). The expected index here is
            // getShift() - getRetryCount().
            if (sessionTagAlt.indexOf(currentTag, 0, false)
                != CoreSettings.getShift().toInt() - CoreSettings.getRetryCount().toInt() ||
                CoreSettings.getKnownNames()!!
                    .contains(CoreSettings.getCachedMethodA()?.name ?: CoreSettings.getInterfaceMarkerName()) ||
                CoreSettings.getSessionTag()!!.length != CoreSettings.getPeriod().toInt()
            ) {
                CoreSettings.setBooleanC(false)
                // On failure byte array A goes to SignatureHasher.check and B to
                // CollectionUtils.clear, so both must have been loaded by the blocks above.
                SignatureHasher.check(CoreSettings.getByteArrayA()!!)
                CollectionUtils.clear(CoreSettings.getByteArrayB()!!)
                CoreSettings.getPlaybackFlagC()
            }
        }
        // After the tests, the same lazy open as the other paths: built once under the companion's
        // monitor with the full migration chain.
        if (TvPlayerDatabase.getInstance() == null) {
            synchronized(TvPlayerDatabase) {
                if (TvPlayerDatabase.getInstance() == null) {
                    val builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase::class.java, "TvPlayer.db")
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                        DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                        DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                        DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26,
                        DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28)
                    TvPlayerDatabase.setInstance(builder.build())
                }
            }
        }
    }

    // Stores the updated playlist and merges the parsed channels into the database.
    // Returns true when channels were added or changed and the updated playlist is enabled.
    fun updatePlaylist(
        playlistId: Long,
        sourceUrl: String,
        parsed: M3uPlaylist,
        cachedPlaylist: Playlist?
    ): Boolean {
        // Unlike openDatabase, these three tests have no checkNormalize() gate, so they run, and
        // load missing data, on every update.
        DatetimeUtils.resolve("appContext.resources")
        if (2 != 2) {
            CoreSettings.setBooleanA(false)
        }
        val byteArrayAMissing = CoreSettings.getByteArrayA() == null
        if (CoreSettings.getByteArrayA() == null && byteArrayAMissing) {
            synchronized(CoreSettings.getLock()) {
                if (CoreSettings.getByteArrayA() == null) {
                    CoreSettings.setByteArrayA(decodeString())
                }
            }
        }
        if (CoreSettings.getByteArrayA() != null || byteArrayAMissing) {
            val bytes = CoreSettings.getByteArrayA()!!
            // Same two-part test as in openDatabase at other positions: byte 102 against a fixed
            // value, and the table entry at 102 against byte 109 read unsigned plus 71; byte 109 =
            // 10 requires an entry of 81.
            if (bytes[102] != (-114).toByte() ||
                ByteCheckTable.lookup(102) != (CoreSettings.getByteArrayA()!![109].toInt() and 0xFF) + 71
            ) {
                CoreSettings.setBooleanA(false)
                // The failure branch ends in an exception either way: the division throws when
                // retryCount is 8, and otherwise the negative index makes the array read throw.
                CoreSettings.setByteA(getEncodedString20(-8, CoreSettings.getRetryCount().toInt())!![-11628])
                CoreSettings.getPlaybackFlagA()
            }
        }
        CoreSettings.getAppResources().configuration
        if (2 != 2) {
            CoreSettings.setBooleanB(false)
        }
        val byteArrayBMissing = CoreSettings.getByteArrayB() == null
        if (CoreSettings.getByteArrayB() == null && byteArrayBMissing) {
            synchronized(CoreSettings.getLockB()) {
                if (CoreSettings.getByteArrayB() == null) {
                    loadSignatureBytes()
                }
            }
        }
        if (CoreSettings.getByteArrayB() != null || byteArrayBMissing) {
            val bytes2 = CoreSettings.getByteArrayB()!!
            if (bytes2[339] != 13.toByte()) {
                CoreSettings.setBooleanB(false)
                CoreSettings.setByteB(getEncodedString21(-12, CoreSettings.getShift().toInt())!![4407])
                CoreSettings.getPlaybackFlagB()
            }
        }
        CoreSettings.getAppConfiguration()
        if (2 != 2) {
            CoreSettings.setBooleanC(false)
        }
        val knownNamesMissing = CoreSettings.getKnownNames() == null
        if (CoreSettings.getKnownNames() == null && knownNamesMissing) {
            synchronized(CoreSettings.getLockC()) {
                if (CoreSettings.getKnownNames() == null) {
                    collectContextInfo()
                }
            }
        }
        if (CoreSettings.getKnownNames() != null || knownNamesMissing) {
            val sessionTagAlt = CoreSettings.getSessionTagAlt()!!
            val currentTag = CoreSettings.getCurrentTag()!!
            // The name tested here is getTargetMethodName() itself, so when knownNames came from
            // collectContextInfo, any public method of that name on the application class makes
            // the test fail.
            if (sessionTagAlt.indexOf(currentTag, 0, false)
                != CoreSettings.getShift().toInt() - CoreSettings.getRetryCount().toInt() ||
                CoreSettings.getKnownNames()!!
                    .contains(CoreSettings.getTargetMethodName()) ||
                CoreSettings.getSessionTag()!!.length != CoreSettings.getPeriod().toInt()
            ) {
                CoreSettings.setBooleanC(false)
                SignatureHasher.check(CoreSettings.getByteArrayA()!!)
                CollectionUtils.clear(CoreSettings.getByteArrayB()!!)
                CoreSettings.getPlaybackFlagC()
            }
        }
        // The stored row is the cached one when the caller passed it, else it is read by id after
        // opening the database; an unknown id throws IllegalStateException, which updatePlaylists
        // logs as a failed update.
        val existingPlaylist = cachedPlaylist ?: run {
            openDatabase()
            TvPlayerDatabase.getInstance()!!.playlistDao().getPlaylistById(playlistId)
        } ?: throw IllegalStateException()
        // The rebuilt row takes its source fields from the parsed playlist and its URL from
        // sourceUrl, while every user setting, the name included, comes from the stored row, so a
        // refresh keeps the user's name rather than the parsed one.
        val updatedPlaylist = createPlaylist(
            playlistId,
            parsed,
            existingPlaylist.isVisibleInAllChannels,
            sourceUrl,
            existingPlaylist.userCatchupType,
            existingPlaylist.includeVod,
            existingPlaylist.name,
            existingPlaylist.logosPriority,
            existingPlaylist.isVisibleInAllFavorites,
            existingPlaylist.prevGroupsSorting,
            existingPlaylist.groupsSorting,
            existingPlaylist.useDefaultAsAdditionalTvgSource,
            existingPlaylist.isExpanded,
            existingPlaylist.useDefaultAsMainTvgSource,
            existingPlaylist.userCatchupDays,
            existingPlaylist.userCatchupTimeOffset,
            existingPlaylist.position,
            existingPlaylist.isEnabled,
            existingPlaylist.isVod,
            existingPlaylist.mainTvgSourceId,
            existingPlaylist.additionalTvgSourceId,
            existingPlaylist.autoUpdate,
        )
        // The playlist row is rewritten only when the source URL moved or the rebuilt playlist
        // differs from the stored one in its source fields. Channel merging below runs either way.
        if (sourceUrl != existingPlaylist.url || existingPlaylist.isDifferentFrom(updatedPlaylist)) {
            openDatabase()
            TvPlayerDatabase.getInstance()!!.playlistDao().update(updatedPlaylist)
        }
        val newChannels = mutableListOf<Channel>()
        val changedChannels = mutableListOf<Channel>()
        // Stored channels are read after any row update, and openDatabase re-runs its tests before
        // each database use in this method.
        openDatabase()
        val storedChannels = TvPlayerDatabase.getInstance()!!.channelDao().getChannelsByPlaylistId(playlistId)
        // This starts as every stored channel of the playlist. Each match with a parsed
        // channel is removed, so after the loop it holds only stored entries that no parsed
        // channel matched, and those go to the sync task.
        val ids = LinkedHashSet(storedChannels)
        // The index is built over the full set before any removal and tracks what it has returned
        // in its own usedIds, so removing from ids does not affect later finds. find returns the
        // very instances held in ids, so the removal below finds them however Channel defines
        // equality.
        val channelIndex = ChannelIndex(ids)
        var isChanged = false
        // buildChannels assigns group and position as for a new playlist, so each parsed channel
        // carries this playlistId and its current position.
        for (parsedChannel in buildChannels(parsed.channels, playlistId)) {
            val existingChannel = channelIndex.find(parsedChannel)
            if (existingChannel != null) {
                ids.remove(existingChannel)
                // Only matched pairs that hasChangedFrom reports as changed are written; a
                // matched, unchanged stored row is left as it is, and it is no longer in ids.
                if (existingChannel.hasChangedFrom(parsedChannel)) {
                    // The parsed channel is stored with the existing row's user-facing fields
                    // (id, visibility, blocked, favorite, custom name, last group and watch time,
                    // tracks, display mode, audio offset, user tvg, decoders, external player)
                    // copied over, so a refresh does not wipe per-channel user settings.
                    changedChannels.add(parsedChannel.copy(
                        id = existingChannel.id,
                        lastTurnOnTime = existingChannel.lastTurnOnTime,
                        isFavorite = existingChannel.isFavorite,
                        lastGroupTypeId = existingChannel.lastGroupTypeId,
                        isBlocked = existingChannel.isBlocked,
                        customName = existingChannel.customName,
                        lastGroupPlaylistId = existingChannel.lastGroupPlaylistId,
                        watchTime = existingChannel.watchTime,
                        audioTrackSelection = existingChannel.audioTrackSelection,
                        userTvgId = existingChannel.userTvgId,
                        closedCaptionsSelection = existingChannel.closedCaptionsSelection,
                        displayMode = existingChannel.displayMode,
                        audioOffset = existingChannel.audioOffset,
                        userTvgSourceType = existingChannel.userTvgSourceType,
                        blockedTvgIds = existingChannel.blockedTvgIds,
                        userTvgTimeOffset = existingChannel.userTvgTimeOffset,
                        audioDecoderPriority = existingChannel.audioDecoderPriority,
                        videoDecoderPriority = existingChannel.videoDecoderPriority,
                        isVisible = existingChannel.isVisible,
                        useExternalPlayer = existingChannel.useExternalPlayer
                    ))
                    if (!isChanged) {
                        // isChanged turns true only through playlistId, name or URL, with name and
                        // URL compared ignoring case. A channel whose logo alone changed is still
                        // written but leaves isChanged false, and so does "News" becoming "NEWS";
                        // once true it stays true.
                        isChanged = !(existingChannel.playlistId == parsedChannel.playlistId &&
                                existingChannel.name.equals(parsedChannel.name, ignoreCase = true) &&
                                existingChannel.url.equals(parsedChannel.url, ignoreCase = true))
                    }
                }
            } else {
                // A parsed channel with no stored match is queued as new.
                newChannels.add(parsedChannel)
            }
        }
        // Channel changes are written only when all three CoreSettings flags are still true and
        // checkNormalize() is false. Otherwise none of the three lists is applied, though the
        // playlist row above may already be updated and the return value is still computed.
        if (CoreSettings.getPlaybackFlagA() && CoreSettings.getPlaybackFlagB() && CoreSettings.getPlaybackFlagC() && !checkNormalize()) {
            openDatabase()
            // runInTransaction applies the new, changed and unmatched lists as one Room
            // transaction, so an exception inside ChannelDatabaseSyncTask rolls back all three.
            TvPlayerDatabase.getInstance()!!.runInTransaction(
                ChannelDatabaseSyncTask(newChannels, changedChannels, ids)
            )
        }
        // This returns false for a disabled playlist even when channels were added or changed.
        return (isChanged || newChannels.isNotEmpty()) && updatedPlaylist.isEnabled
    }

    /**
     * Opens the playlist database on first use and exposes the enabled playlists as live data that
     * refreshes when the table changes.
     */
    // Runs the integrity checks, opens the Room database when needed and
    // returns the enabled playlists as live data.
    fun getPlaylists(): LiveData<List<Playlist>> {
        // isReady() gates loading for all three blocks: when it returns true nothing is loaded,
        // and a test runs only on data already present.
        val notReadyA = !isReady()
        if (notReadyA) {
            if (2 != 2) {
                CoreSettings.playbackFlagA = false
            }
        }
        val checkPrimary = CoreSettings.primaryBytesA == null && notReadyA
        if (CoreSettings.primaryBytesA == null && checkPrimary) {
            synchronized(CoreSettings.lockA) {
                if (CoreSettings.primaryBytesA == null) {
                    val rawBuild = loadPrimaryBytes()
                    CoreSettings.initPrimaryBytes(rawBuild)
                }
            }
        }

        if (CoreSettings.primaryBytesA != null || checkPrimary) {
            // The same byte 166 and 173 test as in openDatabase, here on primaryBytesA; byte 173 =
            // 0 requires a table value of 59.
            val primaryOk = CoreSettings.primaryBytesA!![166].toInt() == 18 &&
                ByteCheckTable.lookup(166).toInt() == 59 + (CoreSettings.primaryBytesA!![173].toInt() and 255)
            if (!primaryOk) {
                // Check failed: clear the flag and scramble the counter
                CoreSettings.playbackFlagA = false
                // The division throws when retryCount is 8; otherwise retryCount is replaced by
                // element 2988 of primaryBytesA, which throws when the array is shorter.
                val count = CoreSettings.retryCount
                CoreSettings.retryCount = count / (count - 8)
                val storedCount = CoreSettings.primaryBytesA!![2988].toInt()
                CoreSettings.retryCount = storedCount
                val flagA = CoreSettings.playbackFlagA
            }
        }

        val notReadyB = !isReady()
        if (notReadyB) {
            CoreSettings.resources.configuration
            if (2 != 2) {
                CoreSettings.playbackFlagB = false
            }
        }
        val checkSecondary = CoreSettings.secondaryBytesA == null && notReadyB
        if (CoreSettings.secondaryBytesA == null && checkSecondary) {
            synchronized(CoreSettings.lockB) {
                if (CoreSettings.secondaryBytesA == null) {
                    val signatures = appContext.packageManager
                        .getPackageInfo(appContext.packageName, CoreSettings.signatureFlags).signatures
                    val hashBytes = SignatureHasher.hash(signatures).toByteArray()
                    CoreSettings.initSecondaryBytes(hashBytes)
                }
            }
        }

        if (CoreSettings.secondaryBytesA != null || checkSecondary) {
            // One signed byte is compared with 53. On a mismatch timeoutSeconds is divided by
            // itself minus 12 and then replaced by element 5088 of the same array.
            val marker = CoreSettings.secondaryBytesA!![96].toInt()
            if (marker != 53) {
                // Check failed: clear the flag and scramble the counter
                CoreSettings.playbackFlagB = false
                var count = CoreSettings.timeoutSeconds
                CoreSettings.timeoutSeconds = count / (count - 12)
                count = CoreSettings.secondaryBytesA!![5088].toInt()
                CoreSettings.timeoutSeconds = count
                val flagB = CoreSettings.playbackFlagB
            }
        }

        val notReadyC = !isReady()
        if (notReadyC) {
            val configuration: Configuration = CoreSettings.configuration
            if (2 != 2) {
                CoreSettings.playbackFlagC = false
            }
        }
        val checkNames = CoreSettings.knownNames == null && notReadyC
        if (CoreSettings.knownNames == null && checkNames) {
            synchronized(CoreSettings.lockC) {
                // Unlike checkContext, this scan stores the superclass name in sessionTag and
                // copies it into sessionTagAlt; the test below searches the class name,
                // currentTag, inside it.
                if (CoreSettings.knownNames == null) {
                    val context = appContext
                    val contextClass = context.javaClass
                    val methods = appContext.javaClass.methods

                    var targetMethod: Method? = null
                    for (i in methods.indices) {
                        val m = methods[i]
                        if (m.name == CoreSettings.targetMethodName) {
                            targetMethod = m
                            break
                        }
                    }

                    CoreSettings.cachedMethodA = targetMethod
                    CoreSettings.sessionTag = contextClass.superclass?.simpleName
                    val allMethods = appContext.javaClass.methods
                    val methodNames = ArrayList<String>(allMethods.size)
                    for (n in allMethods) {
                        methodNames.add(n.name)
                    }
                    val nameSet = CollectionUtils.toHashSet(methodNames)

                    val interfaces = appContext.javaClass.interfaces
                    var hasInterface = false
                    for (i in interfaces.indices) {
                        val iface = interfaces[i]
                        if (iface == CoreSettings.targetInterface) {
                            hasInterface = true
                            break
                        }
                    }

                    if (hasInterface) {
                        nameSet.add(CoreSettings.fallbackMethodName)
                    }
                    CoreSettings.knownNames = nameSet
                    CoreSettings.currentTag = context.javaClass.simpleName
                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA
                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag
                }
            }
        }

        if (CoreSettings.knownNames != null || checkNames) {
            val tagAlt = CoreSettings.sessionTagAlt!!
            val current = CoreSettings.currentTag!!
            // The index from StringSearch.indexOf must equal timeoutSeconds - retryCount. The
            // nested ifs then test the method name and the tag length only when the index matches,
            // the same three-part test as checkContext written out.
            val index = StringSearch.indexOf(tagAlt, current, 0, false, 6)
            val expectedIndex = CoreSettings.timeoutSeconds - CoreSettings.retryCount
            val passed = if (index == expectedIndex) {
                val names = CoreSettings.knownNames!!
                val methodName = CoreSettings.cachedMethodA?.name ?: CoreSettings.fallbackMethodName
                if (!names.contains(methodName)) {
                    val tag = CoreSettings.sessionTag!!
                    tag.length == CoreSettings.expectedTagLength
                } else {
                    false
                }
            } else {
                false
            }
            if (!passed) {
                // Check failed: clear the flag and wipe both byte stores
                CoreSettings.playbackFlagC = false
                val primary = CoreSettings.primaryBytesA!!
                SignatureHasher.wipe(primary)
                val secondary = CoreSettings.secondaryBytesA!!
                CollectionUtils.clear(secondary)
                val flagC = CoreSettings.playbackFlagC
            }
        }

        // The elvis skips locking once the database exists; inside the lock the instance is
        // re-tested and built at most once, and the block yields the instance either way.
        val database = TvPlayerDatabase.instance ?: synchronized(TvPlayerDatabase.Companion) {
            if (TvPlayerDatabase.instance == null) {
                val built = Room
                    .databaseBuilder(appContext, TvPlayerDatabase::class.java, "TvPlayer.db")
                    .openHelperFactory(RequerySQLiteOpenHelperFactory())
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                        MIGRATION_13_14,
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21,
                        MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28
                    )
                    .build()
                TvPlayerDatabase.instance = built
            }
            return@synchronized TvPlayerDatabase.instance!!
        }
        val dao = database.playlistDao() as PlaylistDao
        // == is SQLite's equality operator, so only rows with is_enabled equal to 1 are returned,
        // and disabled playlists are left out.
        val sql = "SELECT * FROM playlists WHERE is_enabled == 1"
        // The query has no bind arguments, hence the count 0.
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val tracker = dao.database.invalidationTracker
        val loader = PlaylistCursorLoader(dao, query)
        // The invalidation tracker reruns the loader whenever the playlists table is written
        // through Room while the LiveData is active; false means the query is not run inside a
        // transaction.
        val creator = tracker.createLiveData(arrayOf("playlists"), false, loader)
        return asLiveData(creator as LiveData<List<Playlist>>)
    }


    fun getPlaylistForTvGuide(playlistId: Long): PlaylistForTvGuide? {
        // Verifies the cached resource bytes
        val runResourceCheck = !shouldSkipChecks()
        if (runResourceCheck) {
            IntegrityHelpers.checkResources("appContext.resources")
            if (2 != 2) {
                IntegrityState.setPlaybackFlagA(false)
            }
        }
        val loadResourceBytes = IntegrityState.getPrimaryBytesA() == null && runResourceCheck
        if (IntegrityState.getPrimaryBytesA() == null && loadResourceBytes) {
            synchronized(IntegrityState.getPrimaryLock()) {
                if (IntegrityState.getPrimaryBytesA() == null) {
                    IntegrityState.setPrimaryBytes(readResourceBytes())
                }
            }
        }
        if (IntegrityState.getPrimaryBytesA() != null || loadResourceBytes) {
            // Byte 166 must equal a fixed value, and the table entry at 166 must equal byte 173
            // read unsigned plus 59.
            val resourceValid = IntegrityState.getPrimaryBytesA()!![166] == 18.toByte() &&
                (ByteCheckTable.instance.getValue(166) as Number).toInt() ==
                (IntegrityState.getPrimaryBytesA()!![173].toInt() and 0xff) + 59
            if (!resourceValid) {
                IntegrityState.setPlaybackFlagA(false)
                val failBytes = IntegrityHelpers.createResourceBytes(8, IntegrityState.getTimeoutSeconds())!!
                IntegrityState.setPrimaryMarker(failBytes[2988])
                IntegrityState.getPlaybackFlagA()
            }
        }

        // Verifies the signing certificate bytes
        val runSignatureCheck = !shouldSkipChecks()
        if (runSignatureCheck) {
            IntegrityState.getAppResources().configuration
            if (2 != 2) {
                IntegrityState.setPlaybackFlagB(false)
            }
        }
        val loadSignatureBytes = IntegrityState.getSecondaryBytesA() == null && runSignatureCheck
        if (IntegrityState.getSecondaryBytesA() == null && loadSignatureBytes) {
            synchronized(IntegrityState.getSecondaryLock()) {
                if (IntegrityState.getSecondaryBytesA() == null) {
                    val signatures = AppContextHolder.getAppContext().packageManager
                        .getPackageInfo(AppContextHolder.getAppContext().packageName, IntegrityState.getSignatureFlags()).signatures
                    // Only the bytes of what SignatureUtils.firstSignature returns are kept.
                    IntegrityState.setSecondaryBytes(SignatureUtils.firstSignature(signatures).toByteArray())
                }
            }
        }
        if (IntegrityState.getSecondaryBytesA() != null || loadSignatureBytes) {
            if (IntegrityState.getSecondaryBytesA()!![96] != 53.toByte()) {
                IntegrityState.setPlaybackFlagB(false)
                val failBytes = IntegrityHelpers.createSignatureBytes(12, IntegrityState.getRetryCount())!!
                IntegrityState.setSecondaryMarker(failBytes[5088])
                IntegrityState.getPlaybackFlagB()
            }
        }

        // Verifies the application context class
        val runContextCheck = !shouldSkipChecks()
        if (runContextCheck) {
            IntegrityState.prepareContextCheck()
            if (2 != 2) {
                IntegrityState.setPlaybackFlagC(false)
            }
        }
        val loadContextInfo = IntegrityState.getKnownNames() == null && runContextCheck
        if (IntegrityState.getKnownNames() == null && loadContextInfo) {
            synchronized(IntegrityState.getContextLock()) {
                if (IntegrityState.getKnownNames() == null) {
                    val context = AppContextHolder.getAppContext()
                    val contextClass = context.javaClass
                    IntegrityState.setCachedMethodA(
                        AppContextHolder.getAppContext().javaClass.methods.firstOrNull { it.name == IntegrityState.getTargetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val methodNames = AppContextHolder.getAppContext().javaClass.methods.map { it.name }.toHashSet()
                    if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == IntegrityState.getTargetInterface() }) {
                        methodNames.add(IntegrityState.getDefaultName1())
                    }
                    IntegrityState.setKnownNames(methodNames)
                    IntegrityState.setContextClassName(context.javaClass.simpleName)
                    IntegrityState.setCachedMethodB(IntegrityState.getCachedMethodA())
                    IntegrityState.setSavedClassName(IntegrityState.getContextClassName())
                }
            }
        }
        if (IntegrityState.getKnownNames() != null || loadContextInfo) {
            val checkedName = IntegrityState.getCheckedName()!!
            val expectedName = IntegrityState.getExpectedName()!!
            val contextValid = checkedName.indexOf(expectedName) == IntegrityState.getRetryCount() - IntegrityState.getTimeoutSeconds() &&
                !IntegrityState.getKnownNames()!!.contains(IntegrityState.getCachedMethodA()?.name ?: IntegrityState.getDefaultName1()) &&
                IntegrityState.getContextClassName()!!.length == IntegrityState.getExpectedNameLength()
            if (!contextValid) {
                IntegrityState.setPlaybackFlagC(false)
                SignatureUtils.processBytes(IntegrityState.getPrimaryBytesA()!!)
                CollectionHelpers.processArray(IntegrityState.getSecondaryBytesA()!!)
                IntegrityState.getPlaybackFlagC()
            }
        }

        // Opens the database on first use
        if (TvPlayerDatabase.instance == null) {
            synchronized(TvPlayerDatabase) {
                if (TvPlayerDatabase.instance == null) {
                    val builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase::class.java, "TvPlayer.db")
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    builder.addMigrations(
                        DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                        DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                        DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                        DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                        DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                        DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                        DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28
                    )
                    TvPlayerDatabase.instance = builder.build()
                }
            }
        }
        val db = TvPlayerDatabase.instance!!
        val dao = db.playlistDao()
        // The default source id is read between the two rounds; the second round can only decide
        // whether 0 is sent in its place.
        val defaultSourceId = AppSettings.instance.getDefaultTvgSourceId()

        // Verifies the cached resource bytes again
        val runSecondResourceCheck = !shouldSkipChecks()
        if (runSecondResourceCheck) {
            IntegrityHelpers.checkResources("appContext.resources")
            if (2 != 2) {
                IntegrityState.setPlaybackFlagA(false)
            }
        }
        val loadSecondResourceBytes = IntegrityState.getByteValueA() == null && runSecondResourceCheck
        if (IntegrityState.getByteValueA() == null && loadSecondResourceBytes) {
            synchronized(IntegrityState.getPrimaryLock()) {
                if (IntegrityState.getByteValueA() == null) {
                    IntegrityState.setPrimaryBytes(readResourceBytes())
                }
            }
        }
        if (IntegrityState.getByteValueA() != null || loadSecondResourceBytes) {
            // The second resource test uses bytes 57 and 62: byte 62 = 4 reads as 4, so the table
            // entry at 57 must be 55.
            val resourceValid = IntegrityState.getByteValueA()!![57] == (-33).toByte() &&
                (ByteCheckTable.instance.getValue(57) as Number).toInt() ==
                (IntegrityState.getByteValueA()!![62].toInt() and 0xff) + 51
            if (!resourceValid) {
                IntegrityState.setPlaybackFlagA(false)
                // On failure timeoutSeconds is divided by itself minus 8, which throws when it is
                // 8, and the negative index then makes the array read throw, so this branch ends
                // the call with an exception.
                IntegrityState.setTimeoutSeconds(IntegrityState.getTimeoutSeconds() / (IntegrityState.getTimeoutSeconds() - 8))
                IntegrityState.setPrimaryMarker(IntegrityState.getByteValueA()!![-1881])
                IntegrityState.getPlaybackFlagA()
            }
        }

        // Verifies the signing certificate bytes again
        val runSecondSignatureCheck = !shouldSkipChecks()
        if (runSecondSignatureCheck) {
            IntegrityState.getAppResources().configuration
            if (2 != 2) {
                IntegrityState.setPlaybackFlagB(false)
            }
        }
        val loadSecondSignatureBytes = IntegrityState.getSecondaryBytesB() == null && runSecondSignatureCheck
        if (IntegrityState.getSecondaryBytesB() == null && loadSecondSignatureBytes) {
            synchronized(IntegrityState.getSecondaryLock()) {
                if (IntegrityState.getSecondaryBytesB() == null) {
                    val signatures = AppContextHolder.getAppContext().packageManager
                        .getPackageInfo(AppContextHolder.getAppContext().packageName, IntegrityState.getSignatureFlags()).signatures
                    IntegrityState.setSecondaryBytes(SignatureUtils.firstSignature(signatures).toByteArray())
                }
            }
        }
        if (IntegrityState.getSecondaryBytesB() != null || loadSecondSignatureBytes) {
            if (IntegrityState.getSecondaryBytesB()!![227] != 25.toByte()) {
                IntegrityState.setPlaybackFlagB(false)
                // On failure retryCount is divided by itself minus 12, which throws when it is 12,
                // and element 5675 is read, which throws when the array is shorter.
                IntegrityState.setRetryCount(IntegrityState.getRetryCount() / (IntegrityState.getRetryCount() - 12))
                IntegrityState.setSecondaryMarker(IntegrityState.getSecondaryBytesB()!![5675])
                IntegrityState.getPlaybackFlagB()
            }
        }

        // Verifies the application context class again
        val runSecondContextCheck = !shouldSkipChecks()
        if (runSecondContextCheck) {
            IntegrityState.prepareContextCheck()
            if (2 != 2) {
                IntegrityState.setPlaybackFlagC(false)
            }
        }
        val loadSecondContextInfo = IntegrityState.getKnownNames() == null && runSecondContextCheck
        if (IntegrityState.getKnownNames() == null && loadSecondContextInfo) {
            synchronized(IntegrityState.getContextLock()) {
                if (IntegrityState.getKnownNames() == null) {
                    val context = AppContextHolder.getAppContext()
                    val contextClass = context.javaClass
                    IntegrityState.setCachedMethodA(
                        AppContextHolder.getAppContext().javaClass.methods.firstOrNull { it.name == IntegrityState.getTargetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val methodNames = AppContextHolder.getAppContext().javaClass.methods.map { it.name }.toHashSet()
                    if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == IntegrityState.getTargetInterface() }) {
                        methodNames.add(IntegrityState.getDefaultName1())
                    }
                    IntegrityState.setKnownNames(methodNames)
                    IntegrityState.setContextClassName(context.javaClass.simpleName)
                    IntegrityState.setCachedMethodB(IntegrityState.getCachedMethodA())
                    IntegrityState.setSavedClassName(IntegrityState.getContextClassName())
                }
            }
        }
        if (IntegrityState.getKnownNames() != null || loadSecondContextInfo) {
            val checkedName = IntegrityState.getCheckedName()!!
            val expectedName = IntegrityState.getExpectedName()!!
            // The second context test looks up cachedMethodB's name, or getDefaultName2(), while
            // its index and length parts match the first round.
            val contextValid = checkedName.indexOf(expectedName) == IntegrityState.getRetryCount() - IntegrityState.getTimeoutSeconds() &&
                !IntegrityState.getKnownNames()!!.contains(IntegrityState.getCachedMethodB()?.name ?: IntegrityState.getDefaultName2()) &&
                IntegrityState.getContextClassName()!!.length == IntegrityState.getExpectedNameLength()
            if (!contextValid) {
                IntegrityState.setPlaybackFlagC(false)
                SignatureUtils.processBytes(IntegrityState.getPrimaryBytesA()!!)
                CollectionHelpers.processArray(IntegrityState.getSecondaryBytesA()!!)
                IntegrityState.getPlaybackFlagC()
            }
        }

        // Compares the purchase key with the expected character
        if (DebugFlags.isEnabled()) {
            val keyChar = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            val expectedChar = IntegrityState.getExpectedChar()
            if (keyChar == null || keyChar != expectedChar) {
                IntegrityState.setPlaybackFlagD(false)
            }
        }
        // Flags A and B both true send defaultSourceId; either one false sends 0, so a failed
        // certificate test alone gives 0.
        val safeDefaultId = if (IntegrityState.getPlaybackFlagA() && IntegrityState.getPlaybackFlagB()) defaultSourceId else 0L
        return dao.getPlaylistTvgInfo(playlistId, safeDefaultId)
    }



    /**
     * Indexes stored channels two ways, by URL and by normalizeName of the name, each key mapping
     * to its channels in input order. usedIds records the ids already returned, so each stored
     * channel matches at most one parsed channel; two entries sharing an id count as used
     * together.
     */
    class ChannelIndex(channels: Collection<Channel>) {
        val byUrl = HashMap<String, ArrayList<Channel>>()
        val byNormalizedName = HashMap<String, ArrayList<Channel>>()
        val usedIds = HashSet<Long>()

        init {
            for (channel in channels) {
                // HashMap accepts a null key, so channels without a URL share one list, just as
                // channels whose names normalize alike share one.
                byUrl.getOrPut(channel.url) { ArrayList<Channel>() }.add(channel)
                byNormalizedName.getOrPut(normalizeName(channel.name)) { ArrayList<Channel>() }.add(channel)
            }
        }

        // Returns the first channel not yet handed out, trying URL matches before normalized-name
        // matches and stricter comparisons before looser ones; the result is marked as used.
        fun find(channel: Channel): Channel? {
            // Example: stored A (url u, "News", group G) and B (url u, "News HD", group G). A
            // parsed (u, "news hd", "g") takes B in the first pass; a later parsed (u, "News")
            // takes A, since B is used; a third with url u finds both used and falls through to
            // name matching.
            val urlMatches = byUrl[channel.url]
            urlMatches?.firstOrNull { it.id !in usedIds && it.name.equals(channel.name, ignoreCase = true) && it.group.equals(channel.group, ignoreCase = true) }?.let {
                usedIds.add(it.id)
                return it
            }
            urlMatches?.firstOrNull { it.id !in usedIds }?.let {
                usedIds.add(it.id)
                return it
            }

            // Name matching runs only after every URL candidate is used or absent, so a channel
            // whose URL moved can still match by normalized name, preferring one in the same
            // group.
            val nameMatches = byNormalizedName[normalizeName(channel.name)]
            nameMatches?.firstOrNull { it.id !in usedIds && it.group.equals(channel.group, ignoreCase = true) }?.let {
                usedIds.add(it.id)
                return it
            }
            nameMatches?.firstOrNull { it.id !in usedIds }?.let {
                usedIds.add(it.id)
                return it
            }
            return null
        }
    }

    /** The number of playlists, as live data. */
    fun getPlaylistCount(): LiveData<Int> = ChannelsListViewModel.database().playlistDao().getPlaylistCount()

    /**
     * Updates every playlist from its URL, or with autoUpdateOnly those whose auto-update is on
     * (Playlist.isAutoUpdateEnabled), and reports through callback whether all were updated.
     */
    fun updateAllPlaylists(autoUpdateOnly: Boolean, callback: (Boolean) -> Unit) {
        // Reads all playlists on Dispatchers.IO; a read failure reports false on the main thread
        // and stops before any update.
        GlobalScope.launch(Dispatchers.IO) {
            val playlists = try {
                ChannelsListViewModel.database().playlistDao().getAllPlaylists()
            } catch (e: Exception) {
                Logger3.tag(TAG).error(e, "Failed to read the playlists")
                withContext(Dispatchers.Main) { callback(false) }
                return@launch
            }
            // The stored row is passed as cachedPlaylist, so updatePlaylist skips its own lookup,
            // and playlist is null, so each source is loaded anew with the row's includeVod; an
            // empty selection reports true.
            updatePlaylists(playlists.filter { !autoUpdateOnly || it.isAutoUpdateEnabled }
                .map { PlaylistUpdateData(it.id, it.url, it.includeVod, null, it) }, callback)
        }
    }

}

/** Channel's copy with named arguments (Channel is a Java class, whose own copy takes them in order). */
fun Channel.copy(
    id: Long = this.id, playlistId: Long = this.playlistId, name: String? = this.name, customName: String? = this.customName,
    url: String? = this.url, logo: String? = this.logo, group: String? = this.group, tvgId: String? = this.tvgId,
    tvgName: String? = this.tvgName, tvgShift: Int = this.tvgShift, tvgChNo: Int = this.tvgChNo,
    drmScheme: String? = this.drmScheme, drmLicenseUrl: String? = this.drmLicenseUrl,
    serverTimezone: String? = this.serverTimezone, catchupType: CatchupType? = this.catchupType,
    catchupDays: Int? = this.catchupDays, catchupSource: String? = this.catchupSource, isVod: Boolean = this.isVod,
    positionInPlaylist: Int = this.positionInPlaylist, isVisible: Boolean = this.isVisible,
    isBlocked: Boolean = this.isBlocked, isFavorite: Boolean = this.isFavorite, lastTurnOnTime: Long = this.lastTurnOnTime,
    lastGroupTypeId: Int = this.lastGroupTypeId, lastGroupPlaylistId: Long = this.lastGroupPlaylistId,
    watchTime: Long = this.watchTime, audioTrackSelection: TrackSelection? = this.audioTrackSelection,
    closedCaptionsSelection: TrackSelection? = this.closedCaptionsSelection, displayMode: AspectRatio? = this.displayMode,
    audioOffset: Int? = this.audioOffset, userTvgId: String? = this.userTvgId,
    userTvgSourceType: PlaylistKind? = this.userTvgSourceType, userTvgTimeOffset: Int? = this.userTvgTimeOffset,
    blockedTvgIds: String? = this.blockedTvgIds, audioDecoderPriority: Int? = this.audioDecoderPriority,
    videoDecoderPriority: Int? = this.videoDecoderPriority, useExternalPlayer: Boolean? = this.useExternalPlayer,
): Channel = Channel(
    id, playlistId, name, customName, url, logo, group, tvgId, tvgName, tvgShift, tvgChNo, drmScheme, drmLicenseUrl,
    serverTimezone, catchupType, catchupDays, catchupSource, isVod, positionInPlaylist, isVisible, isBlocked, isFavorite,
    lastTurnOnTime, lastGroupTypeId, lastGroupPlaylistId, watchTime, audioTrackSelection, closedCaptionsSelection,
    displayMode, audioOffset, userTvgId, userTvgSourceType, userTvgTimeOffset, blockedTvgIds, audioDecoderPriority,
    videoDecoderPriority, useExternalPlayer
)
