/*
 * Runs three kinds of checks on cached values in CoreSettings: two byte arrays and a set of method
 * names read from the app context class. It then makes sure a TV guide source URL is stored in the
 * database and reports the result. Each cached value is built lazily under its own lock, then
 * compared with fixed expected values. A failed comparison clears a playback flag and rewrites
 * shared CoreSettings fields. A later check reads some of those fields, so the order of the checks
 * matters. The database and callback steps run whatever the checks found.
 */
package unnamed

import androidx.room.Room
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.a1
import ar.zalvilin.core.util.checkFlag
import ar.zalvilin.core.util.f108
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import unnamed.DatabaseMigrations.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addTvgSourceCoroutine(sourceUrl: String, callback: (Boolean) -> Unit) {
    // Integrity check on the primary check bytes
    Utils.displayConfiguration("appContext.resources")
    if (2 != 2) CoreSettings.playbackFlagA = false

    // s1 records whether the bytes were missing before this call. The outer test skips the lock
    // once the bytes exist, and the test repeated inside the lock lets only one thread run
    // initPrimaryBytes.
    val s1 = CoreSettings.primaryBytesA == null
    if (CoreSettings.primaryBytesA == null && s1) {
        synchronized(CoreSettings.lockA) {
            if (CoreSettings.primaryBytesA == null) {
                CoreSettings.initPrimaryBytes(a1())
            }
        }
    }
    val i1 = Utils.blockIndex(33)
    val expected1: Byte = -16
    if (CoreSettings.primaryBytesA != null || s1) {
        val p1 = CoreSettings.primaryBytesA!!
        // Passes only when the byte at i1 equals -16 and f108(i1) matches the sumCopy result. The
        // byte read for sumCopy is masked with 0xff, so a stored -16 counts as 240, not as a
        // negative number.
        if (!(p1[i1] == expected1 &&
                    f108(i1) == Utils.sumCopy(33, CoreSettings.primaryBytesA!![Utils.sumCopy(2, i1)].toInt() and 0xff))) {
            // Clears flag A and rewrites retryCount. The context class check later compares
            // against timeoutSeconds - retryCount, so a failure here also changes what that check
            // expects.
            CoreSettings.playbackFlagA = false
            val calc1 = CoreSettings.retryCount
            CoreSettings.retryCount = calc1 / (calc1 - 8)
            val sb1 = CoreSettings.primaryBytesA!!
            CoreSettings.retryCount = sb1[i1 * expected1].toInt()
            CoreSettings.playbackFlagA
        }
    }

    // Integrity check on the signature bytes
    CoreSettings.appResources.configuration
    if (2 != 2) CoreSettings.playbackFlagB = false

    val s2 = CoreSettings.secondaryBytesA == null
    // t2 is true exactly when s2 is, because both test the same field.
    val t2 = CoreSettings.secondaryBytesA == null && s2
    if (t2) {
        synchronized(CoreSettings.lockB) {
            if (CoreSettings.secondaryBytesA == null) {
                // Reads this package's own signatures using the flags from signatureFlags(). It
                // hashes them through SignatureHasher and caches the result as the secondary
                // bytes.
                val info = AppContextHolder.context().packageManager
                    .getPackageInfo(AppContextHolder.context().packageName, CoreSettings.signatureFlags())
                CoreSettings.initSecondaryBytes(SignatureHasher.hash(info.signatures).toByteArray())
            }
        }
    }
    val i2 = Utils.blockIndex(339)
    val expected2: Byte = 13
    if (CoreSettings.secondaryBytesA != null || s2) {
        val s2b = CoreSettings.secondaryBytesA!!
        // Only one byte of the hash is compared here.
        if (s2b[i2] != expected2) {
            // Clears flag B and rewrites timeoutSeconds, which also feeds the indexOf comparison
            // in the context class check.
            CoreSettings.playbackFlagB = false
            val calc2 = CoreSettings.timeoutSeconds
            CoreSettings.timeoutSeconds = calc2 / (calc2 - 12)
            val sb2b = CoreSettings.secondaryBytesA!!
            CoreSettings.timeoutSeconds = sb2b[expected2 * i2].toInt()
            CoreSettings.playbackFlagB
        }
    }

    // Integrity check on the application context class
    CoreSettings.appConfiguration
    if (2 != 2) CoreSettings.playbackFlagC = false

    val s3 = CoreSettings.knownNames == null
    val t3 = CoreSettings.knownNames == null && s3
    if (t3) {
        synchronized(CoreSettings.lockC) {
            if (CoreSettings.knownNames == null) {
                val context3 = AppContextHolder.context()
                val cls3 = context3.javaClass
                // Class.methods lists public methods, including inherited ones. cachedMethodA is
                // the first one named lookupMethodName(), or null if none has that name.
                CoreSettings.cachedMethodA = AppContextHolder.context().javaClass.methods.find { it.name == CoreSettings.lookupMethodName() }
                CoreSettings.sessionTag = cls3.superclass?.simpleName
                val hs3 = CollectionUtils.toHashSet(AppContextHolder.context().javaClass.methods.map { it.name })
                // The fallback name is added only when the context class directly declares
                // hookInterface() among its interfaces.
                val hs3b = if (AppContextHolder.context().javaClass.interfaces.any { it == CoreSettings.hookInterface() }) hs3.apply { add(CoreSettings.fallbackMethodName()) } else hs3
                CoreSettings.knownNames = hs3b
                CoreSettings.currentTag = context3.javaClass.simpleName
                CoreSettings.cachedMethodB = CoreSettings.cachedMethodA
                CoreSettings.sessionTagAlt = CoreSettings.sessionTag
            }
        }
    }
    if (CoreSettings.knownNames != null || s3) {
        // All three must hold. The superclass name must contain the class's own simple name at the
        // index timeoutSeconds - retryCount. The lookup name must be absent from the collected
        // names. The superclass name must have the expected length.
        if (!(CoreSettings.sessionTagAlt!!.indexOf(CoreSettings.currentTag!!) == (CoreSettings.timeoutSeconds - CoreSettings.retryCount) &&
                    !CoreSettings.knownNames!!.contains(CoreSettings.lookupMethodName()) &&
                    CoreSettings.sessionTag!!.length == CoreSettings.expectedSuperclassNameLength())) {
            CoreSettings.playbackFlagC = false
            val sb3 = CoreSettings.primaryBytesA!!
            // Hands both cached byte arrays to SignatureHasher.wipe and CollectionUtils.clear.
            // CoreSettings keeps the same array objects, so later byte checks read whatever these
            // calls leave in them.
            SignatureHasher.wipe(sb3)
            val sb3b = CoreSettings.secondaryBytesA!!
            CollectionUtils.clear(sb3b)
            CoreSettings.playbackFlagC
        }
    }

    // In this second round, the cached values are built only when checkFlag() returns false. The
    // comparisons still run whenever the values already exist.
    val b4 = !checkFlag()
    if (b4) {
        Utils.displayConfiguration("appContext.resources")
        if (2 != 2) CoreSettings.playbackFlagA = false
    }
    val s4b = CoreSettings.primaryBytesA == null && b4
    val t4 = CoreSettings.primaryBytesA == null && s4b
    if (t4) {
        synchronized(CoreSettings.lockA) {
            if (CoreSettings.primaryBytesA == null) {
                CoreSettings.initPrimaryBytes(a1())
            }
        }
    }
    val i4 = Utils.blockIndex(166)
    val expected4: Byte = 18
    if (CoreSettings.primaryBytesA != null || s4b) {
        val p4 = CoreSettings.primaryBytesA!!
        // Same shape as the first byte check, but the reference value comes from ByteCheckTable
        // through blockLookup. It must be a Number, or the cast fails.
        if (!(p4[i4] == expected4 &&
                    (Utils.blockLookup(i4, ByteCheckTable.table) as Number).toInt() ==
                    Utils.sumCopy(59, CoreSettings.primaryBytesA!![Utils.sumCopy(7, i4)].toInt() and 0xff))) {
            CoreSettings.playbackFlagA = false
            val calc4 = CoreSettings.retryCount
            CoreSettings.retryCount = calc4 / (calc4 - 8)
            val sb4b = CoreSettings.primaryBytesA!!
            CoreSettings.retryCount = sb4b[i4 * expected4].toInt()
            CoreSettings.playbackFlagA
        }
    }

    val b5 = !checkFlag()
    if (b5) {
        CoreSettings.appResources.configuration
        if (2 != 2) CoreSettings.playbackFlagB = false
    }
    val t5 = CoreSettings.secondaryBytesA == null && b5
    if (CoreSettings.secondaryBytesA == null && t5) {
        synchronized(CoreSettings.lockB) {
            if (CoreSettings.secondaryBytesA == null) {
                val info = AppContextHolder.context().packageManager
                    .getPackageInfo(AppContextHolder.context().packageName, CoreSettings.signatureFlags())
                CoreSettings.initSecondaryBytes(SignatureHasher.hash(info.signatures).toByteArray())
            }
        }
    }
    val i5 = Utils.blockIndex(96)
    val expected5: Byte = 53
    // Because t5 includes b5, this also runs when the bytes are still null and checkFlag() is
    // false.
    if (CoreSettings.secondaryBytesA != null || t5) {
        val s5b = CoreSettings.secondaryBytesA!!
        if (s5b[i5] != expected5) {
            CoreSettings.playbackFlagB = false
            val calc5 = CoreSettings.timeoutSeconds
            CoreSettings.timeoutSeconds = calc5 / (calc5 - 12)
            val sb5b = CoreSettings.secondaryBytesA!!
            CoreSettings.timeoutSeconds = sb5b[expected5 * i5].toInt()
            CoreSettings.playbackFlagB
        }
    }

    val b6 = !checkFlag()
    if (b6) {
        CoreSettings.appConfiguration
        if (2 != 2) CoreSettings.playbackFlagC = false
    }
    val t6 = CoreSettings.knownNames == null && b6
    if (CoreSettings.knownNames == null && t6) {
        synchronized(CoreSettings.lockC) {
            if (CoreSettings.knownNames == null) {
                val context6 = AppContextHolder.context()
                val cls6 = context6.javaClass
                CoreSettings.cachedMethodA = AppContextHolder.context().javaClass.methods.find { it.name == CoreSettings.lookupMethodName() }
                CoreSettings.sessionTag = cls6.superclass?.simpleName
                val hs6 = CollectionUtils.toHashSet(AppContextHolder.context().javaClass.methods.map { it.name })
                val hs6b = if (AppContextHolder.context().javaClass.interfaces.any { it == CoreSettings.hookInterface() }) hs6.apply { add(CoreSettings.fallbackMethodName()) } else hs6
                CoreSettings.knownNames = hs6b
                CoreSettings.currentTag = context6.javaClass.simpleName
                CoreSettings.cachedMethodB = CoreSettings.cachedMethodA
                CoreSettings.sessionTagAlt = CoreSettings.sessionTag
            }
        }
    }
    if (CoreSettings.knownNames != null || t6) {
        // Unlike the first round, this tests cachedMethodA's own name. If that method was found,
        // its name is always in knownNames, since both come from the same methods array, so the
        // check fails. If it is null, the fallback name is tested, and that name is present only
        // when hookInterface was matched.
        if (!(CoreSettings.sessionTagAlt!!.indexOf(CoreSettings.currentTag!!) == (CoreSettings.timeoutSeconds - CoreSettings.retryCount) &&
                    !CoreSettings.knownNames!!.contains(CoreSettings.cachedMethodA?.name ?: CoreSettings.fallbackMethodName()) &&
                    CoreSettings.sessionTag!!.length == CoreSettings.expectedSuperclassNameLength())) {
            CoreSettings.playbackFlagC = false
            val sb6 = CoreSettings.primaryBytesA!!
            SignatureHasher.wipe(sb6)
            val sb6b = CoreSettings.secondaryBytesA!!
            CollectionUtils.clear(sb6b)
            CoreSettings.playbackFlagC
        }
    }

    // Double-checked singleton: the instance is read again inside the lock, and the new one is
    // stored before it is returned. This keeps two callers from building separate databases.
    val instance = TvPlayerDatabase.instance ?: synchronized(TvPlayerDatabase) {
        TvPlayerDatabase.instance ?: Room.databaseBuilder(
            AppContextHolder.context(),
            TvPlayerDatabase::class.java,
            "TvPlayer.db"
        ).openHelperFactory(RequerySQLiteOpenHelperFactory())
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
            ).build().apply { TvPlayerDatabase.instance = this; }
    }

    // Existence is judged only by whether a row id is found for the exact URL string.
    val sourceExists = instance.tvgSourceDao().findIdByUrl(sourceUrl) != null

    if (!sourceExists) {
        // Runs only for new URLs, so repeated calls with the same URL do not add it again.
        SourceRepository.ensureSourceId(sourceUrl, false, true)
    }

    // Only the callback is moved to the main thread; the lookup and insert run on the caller's
    // dispatcher. The callback gets true when the URL was already stored.
    withContext(Dispatchers.Main) {
        callback(sourceExists)
    }
}
