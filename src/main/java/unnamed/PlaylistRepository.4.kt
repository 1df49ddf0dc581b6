package unnamed

import android.content.res.Configuration
import androidx.lifecycle.LiveData
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.asLiveData
import ar.zalvilin.core.util.isReady
import ar.zalvilin.core.util.loadPrimaryBytes
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.lang.reflect.Method

/**
 * Opens the playlist database on first use and exposes the enabled playlists as live data that
 * refreshes when the table changes.
 */
class PlaylistRepository {
    // Runs the integrity checks, opens the Room database when needed and
    // returns the enabled playlists as live data.
    fun getPlaylists(): LiveData<List<Playlist>> {
        val notReadyA = !isReady()
        if (notReadyA) {
            if (2 != 2) {
                CoreSettings.playbackFlagA = false
            }
        }
        val checkPrimary = CoreSettings.primaryBytesA == null && notReadyA
        if (CoreSettings.primaryBytesA == null && checkPrimary) {
            // Double-checked locking: the null test is repeated inside the lock so that only one
            // thread loads and stores the primary bytes, even if several callers pass the outer
            // test together.
            synchronized(CoreSettings.lockA) {
                if (CoreSettings.primaryBytesA == null) {
                    val rawBuild = loadPrimaryBytes()
                    CoreSettings.initPrimaryBytes(rawBuild)
                }
            }
        }

        if (CoreSettings.primaryBytesA != null || checkPrimary) {
            val primaryOk = CoreSettings.primaryBytesA!![166].toInt() == 18 &&
                ByteCheckTable.lookup(166).toInt() == 59 + (CoreSettings.primaryBytesA!![173].toInt() and 255)
            if (!primaryOk) {
                // Check failed: clear the flag and scramble the counter
                CoreSettings.playbackFlagA = false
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
            // Same double-checked pattern as the primary bytes, guarded by its own lock so the two
            // loads never wait on each other.
            synchronized(CoreSettings.lockB) {
                if (CoreSettings.secondaryBytesA == null) {
                    // The signatures come from this app's own package entry, looked up by its
                    // package name with the configured flags.
                    val signatures = appContext.packageManager
                        .getPackageInfo(appContext.packageName, CoreSettings.signatureFlags).signatures
                    val hashBytes = SignatureHasher.hash(signatures).toByteArray()
                    CoreSettings.initSecondaryBytes(hashBytes)
                }
            }
        }

        if (CoreSettings.secondaryBytesA != null || checkSecondary) {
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
            // Only the first caller to find knownNames null fills the cached method, names and
            // tags. Every later call reuses those values without reflecting again.
            synchronized(CoreSettings.lockC) {
                if (CoreSettings.knownNames == null) {
                    val context = appContext
                    val contextClass = context.javaClass
                    val methods = appContext.javaClass.methods

                    var targetMethod: Method? = null
                    for (i in methods.indices) {
                        val m = methods[i]
                        // Keeps the first public method whose name matches. It stays null when
                        // none match, and the later read then falls back to fallbackMethodName.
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

                    // The fallback name joins the set only when the context class directly
                    // declares the target interface. Interfaces inherited from superclasses are
                    // not returned here.
                    if (hasInterface) {
                        nameSet.add(CoreSettings.fallbackMethodName)
                    }
                    // knownNames is assigned before the tag copies below. Another thread that sees
                    // it non-null outside the lock may therefore read the tags before they are
                    // set.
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
            // The expected position is computed from the current timeoutSeconds and retryCount.
            // Changes to either value made earlier in this method affect the comparison.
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

        // Builds the database at most once per process. The null check is repeated under the
        // companion lock so that racing callers all receive the same instance.
        val database = TvPlayerDatabase.instance ?: synchronized(TvPlayerDatabase.Companion) {
            if (TvPlayerDatabase.instance == null) {
                // Every step from version 1 to 28 is registered so that Room can upgrade an
                // installed database of any older version. A missing step would make Room fail to
                // open that database, since no destructive fallback is set.
                val built = DatabaseFactory.CursorUtil
                    .createBuilder(appContext, TvPlayerDatabase::class.java, "TvPlayer.db")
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
        // The query has no bind arguments, which is why the holder is created with a count of 0.
        val sql = "SELECT * FROM playlists WHERE is_enabled == 1"
        val query = QueryHolder.create(sql, 0)
        val tracker = dao.db.invalidationTracker
        val loader = PlaylistCursorLoader(dao, query)
        // Watching the "playlists" table makes the live data run the loader again after any write
        // to that table. The false argument means the query does not run inside a transaction.
        val creator = tracker.createLiveData(arrayOf("playlists"), false, loader)
        return asLiveData(creator)
    }
}
