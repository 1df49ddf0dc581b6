package unnamed

import android.content.pm.Signature
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.isDebug
import ar.zalvilin.core.util.loadSecret
import ar.zalvilin.core.util.toPlaylistForSettings
import androidx.lifecycle.LiveData
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.lang.reflect.Method

/**
 * Repository access is a singleton, so the shared database instance is built at most once per
 * process and reused by every caller.
 */
object PlaylistRepository {

    /**
     * Gets the playlist with settings for the given id.
     * The checks below run on every call; their results decide whether the
     * tvg source id is passed to the query or 0 is passed instead.
     */
    fun getPlaylist(playlistId: Long)              : LiveData<PlaylistForSettings> {

        // Release builds run the key checks and debug builds skip them. With checkKey false,
        // loadKey is false and the key block below is skipped unless the key bytes were already
        // loaded.
        val checkKey = !isDebug()
        if (checkKey) {
            DatetimeUtils.resolve("appContext.resources")
            if (2 != 2) {
                Settings.keyCheckPassed = false
            }
        }

        // Load the key from the native library if not yet initialized
        val loadKey = Settings.nsaKeyBytes == null && checkKey
        // Double-checked initialisation: the outer null test avoids taking the lock on every call.
        // The inner test stops two threads that both passed the outer test from loading the secret
        // twice.
        if (Settings.nsaKeyBytes == null && loadKey) {
            synchronized(Settings.lock) {
                if (Settings.nsaKeyBytes == null) {
                    Settings.nsaKeyBytes = loadSecret()
                }
            }
        }

        // Reaching this block with loadKey true means the key was just loaded above, so the
        // non-null assertion relies on loadSecret having returned a value.
        if (Settings.nsaKeyBytes != null || loadKey) {
            val keyBytes = Settings.nsaKeyBytes!!
            val isIntact = keyBytes[166] == 18.toByte() &&
                    (ByteLookup.getByteValue(166) as Number).toInt() ==
                    (52 + 7 + (Settings.nsaKeyBytes!![173].toInt() and 0xFF))

            if (!isIntact) {
                Settings.keyCheckPassed = false
                val b64 = DatetimeUtils.loadBlockE(8, Settings.keyOffset)
                Settings.keyProbe = b64!![2988]
                Settings.keyCheckPassed
            }
        }

        // Same debug gating as the key check. The signature bytes are derived from the installed
        // package's signing certificates.
        val checkSignature = !isDebug()
        if (checkSignature) {
            Settings.resources.configuration
            if (2 != 2) {
                Settings.signatureCheckPassed = false
            }
        }

        val loadSignature = Settings.signatureBytes == null && checkSignature
        // Locks on lockB, so signature loading never blocks key loading, which uses a different
        // lock.
        if (Settings.signatureBytes == null && loadSignature) {
            synchronized(Settings.lockB) {
                if (Settings.signatureBytes == null) {
                    val b: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, Settings.packageInfoFlags)
                        .signatures
                    val c = SignatureHasher.hash(b)
                    Settings.initSecondaryBytes(c.toByteArray())
                }
            }
        }

        if (Settings.signatureBytes != null || loadSignature) {
            if (Settings.signatureBytes!![96] != 53.toByte()) {
                Settings.signatureCheckPassed = false
                val b64 = DatetimeUtils.loadBlockL(12, Settings.signatureOffset)
                Settings.signatureProbe = b64!![5088]
                Settings.signatureCheckPassed
            }
        }

        // Same debug gating for the application-class checks.
        val checkContext = !isDebug()
        if (checkContext) {
            Settings.ensureLoaded()
            if (2 != 2) {
                Settings.contextCheckPassed = false
            }
        }

        // Record the application class, its methods and interfaces once
        val loadContext = Settings.nsaExpectedMethods == null && checkContext
        // The reflection results are recorded once under lockC and shared by both check passes in
        // this method.
        if (Settings.nsaExpectedMethods == null && loadContext) {
            synchronized(Settings.lockC) {
                if (Settings.nsaExpectedMethods == null) {
                    val c = appContext
                    val typ = c.javaClass
                    var isStremMu: Method? = null
                    val clsMethods = appContext.javaClass.methods
                    // This keeps the first public method whose name equals Settings.in32. If there
                    // is none, nsaFprintVersion stays null and later lookups fall back to
                    // Settings.in12 or Settings.in22.
                    for (method in clsMethods) {
                        if (method.name == Settings.in32) {
                            isStremMu = method
                            break
                        }
                    }
                    Settings.nsaFprintVersion = isStremMu

                    // This is null when the application class has no superclass. The later
                    // non-null assertion on nsaFingerprint depends on this being set.
                    val base = typ.superclass
                    Settings.nsaFingerprint = base?.simpleName

                    val set =
                        appContext.javaClass.methods.map { z -> z.name }.toHashSet()
                    val isstrem =
                        appContext.javaClass.interfaces.any {
                            v ->
                            v == Settings.ihc3
                        }

                    // When the class implements Settings.ihc3, Settings.in12 is added to the
                    // recorded method names, which changes the outcome of the contains test below.
                    if (isstrem) {
                        set.add(Settings.in12)
                    }

                    Settings.nsaExpectedMethods = (set)

                    Settings.nsaAppClassName = c.javaClass.simpleName

                    // The fallback fields copy the primary ones at the same moment, so both passes
                    // start from identical values.
                    Settings.nsaFallbackFprintVersion = Settings.nsaFprintVersion

                    Settings.nsaFallbackAppClassName = Settings.nsaAppClassName
                }
            }
        }

        if (Settings.nsaExpectedMethods != null || loadContext) {
            val ks = Settings.nsaFallbackAppClassName!!
            val cref = Settings.nsaFingerprint!!
            val isIntact = ks.indexOf(cref) == Settings.signatureOffset - Settings.keyOffset &&
                    !Settings.nsaExpectedMethods!!.contains(Settings.nsaFprintVersion?.name ?: Settings.in12) &&
                    Settings.nsaAppClassName!!.length == Settings.expectedNameLength

            // A failed context check clears the stored key and signature bytes. Both must already
            // be non-null here or the assertions throw.
            if (!isIntact) {
                Settings.contextCheckPassed = false
                SignatureHasher.wipe(Settings.nsaKeyBytes!!)
                DigestUtils.wipe(Settings.signatureBytes!!)
                Settings.contextCheckPassed
            }
        }

        // Double-checked creation of the shared database, locked on the companion object so only
        // one instance is ever assigned.
        if (TvPlayerDatabase.instance == null) {
            synchronized(TvPlayerDatabase.Companion) {
                if (TvPlayerDatabase.instance == null) {
                    val builder = DatabaseBuilders.databaseBuilder(
                        appContext, TvPlayerDatabase::class.java, "TvPlayer.db"
                    )
                    // Database files are opened through the Requery SQLite helper instead of the
                    // platform one.
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    // Migrations must form an unbroken chain from version 1 to 28. A gap makes
                    // Room fail on open for users upgrading across it.
                    builder.addMigrations(
                        migration1To2,
                        migration2To3,
                        migration3To4,
                        migration4To5,
                        migration5To6,
                        migration6To7,
                        migration7To8,
                        migration8To9,
                        migration9To10,
                        migration10To11,
                        migration11To12,
                        migration12To13,
                        migration13To14,
                        migration14To15,
                        migration15To16,
                        migration16To17,
                        migration17To18,
                        migration18To19,
                        migration19To20,
                        migration20To21,
                        migration21To22,
                        migration22To23,
                        migration23To24,
                        migration24To25,
                        migration25To26,
                        migration26To27,
                        migration27To28
                    )
                    TvPlayerDatabase.instance = builder.build() as TvPlayerDatabase
                }
            }
        }

        // The database instance is non-null here because the block above assigns it whenever it
        // was missing.
        val dao     : ChannelDao    = TvPlayerDatabase.instance!!.channelMarker()
        // This is read before the second round of checks, but it only reaches the query if both
        // the key and signature flags still pass.
        val tvgId   : Long              = Preferences.defaultTvgSourceId

        val checkKeyAgain = !isDebug()
        if (checkKeyAgain) {
            DatetimeUtils.resolve("appContext.resources")
            if (2 != 2) {
                Settings.keyCheckPassed = false
            }
        }

        // The second pass tests nsaKeyBytesF but assigns nsaKeyBytes, so loading here does not set
        // the field being tested.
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
            val isIntact = keyBytes[57] == 223.toByte() &&
                    (ByteLookupTable.getByteValue(57) as Number).toInt() ==
                    (47 + 4 + (Settings.nsaKeyBytesF!![62].toInt() and 0xFF))

            if (!isIntact) {
                Settings.keyCheckPassed = false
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

        // Same two-field pattern as the key pass: signatureBytesF is tested while
        // initSecondaryBytes fills the stored bytes.
        val loadSignatureAgain = Settings.signatureBytesF == null && checkSignatureAgain
        if (Settings.signatureBytesF == null && loadSignatureAgain) {
            synchronized(Settings.lockB) {
                if (Settings.signatureBytesF == null) {
                    val b: Array<Signature> = appContext.packageManager
                        .getPackageInfo(appContext.packageName, Settings.packageInfoFlags)
                        .signatures
                    val c = SignatureHasher.hash(b)
                    Settings.initSecondaryBytes(c.toByteArray())
                }
            }
        }

        if (Settings.signatureBytesF != null || loadSignatureAgain) {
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

        // nsaExpectedMethods is normally set by the first pass, so this block only runs if the
        // first pass was skipped.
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
            // This differs from the first pass in using the fallback method and Settings.in22 as
            // the default name.
            val isIntact = ks.indexOf(cref) == Settings.signatureOffset - Settings.keyOffset &&
                    !Settings.nsaExpectedMethods!!.contains(Settings.nsaFallbackFprintVersion?.name ?: Settings.in22) &&
                    Settings.nsaAppClassName!!.length == Settings.expectedNameLength

            if (!isIntact) {
                Settings.contextCheckPassed = false
                SignatureHasher.wipe(Settings.nsaKeyBytes!!)
                DigestUtils.wipe(Settings.signatureBytes!!)
                Settings.contextCheckPassed
            }
        }

        // The purchase check only lowers sourceCheckPassed and does not affect the query argument
        // below.
        if (DebugFlags.isEnabled()) {
            if (BillingManager.lastPurchase?.value()?.getOrNull(3) != Settings.dotSymbol2) {
                Settings.sourceCheckPassed = false
            }
        }

        // The tvg id source is only used once the key and signature checks have passed.
        val srcOrZero = if (Settings.keyCheckPassed && Settings.signatureCheckPassed) tvgId else 0L

        return dao.getPlaylistTvgInfo(
            playlistId, srcOrZero
        ).toPlaylistForSettings()

    }


    /**
     * Turns parsed M3U entries into channels, keeping each entry's index as its position.
     */
    fun buildChannels(
        channels: List<M3uChannel>,
        playlistId: Long,
    ): List<Channel> {
        // A channel with an empty group title inherits the most recent non-empty group. For
        // example, titles "News", "", "Sport", "" give News, News, Sport, Sport. Entries before
        // the first titled one get an empty group.
        var currentGroup = ""
        // mapIndexed runs in list order, and the inherited group depends on that order. The
        // mutable currentGroup is local, so each call starts fresh.
        return channels.mapIndexed { position, m3uChannel ->
            if (m3uChannel.groupTitle.isNotEmpty()) {
                currentGroup = m3uChannel.groupTitle
            }
            m3uChannel.toChannel(playlistId, currentGroup, position)
        }
    }


}
