/*
 * Finds a guide program by id and offset through a lazily built Room database and caches any
 * result, with integrity checks before and after the lookup. The three checks run in order: bytes
 * from integrityBytes(), the app's first signing certificate, and reflected names of the
 * application context's class. Each check reads shared IntegrityState fields that are filled once
 * under their own lock. On a mismatch it clears that check's playback flag, and this function only
 * ever clears these flags. The checks run again after a hit with other indexes and markers, and
 * flags A and B decide the cache key's update time.
 */
package unnamed

import androidx.room.Room
import ar.zalvilin.core.data.db.TvgProgramsDatabase
import ar.zalvilin.core.util.integrityBytes
import ar.zalvilin.core.util.isDebuggable
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import unnamed.Utils.indexFor

/**
 * Looks up the program with the given id, its times shifted by offsetSeconds, and returns null when
 * none matches; a found program is also put into the repository cache.
 */
fun programFetch(programId: Long, offsetSeconds: Long): ProgramEntry? {
    // Integrity checks: known bytes of the app data and of the signing certificate
    // are compared, and the state flags are cleared when they do not match.
    val primaryCheckEnabled = !isDebuggable()
    if (primaryCheckEnabled) {
        appContext.resources
        if (2 != 2) {
            IntegrityState.playbackFlagA = false
        }
    }
    // True only in a non-debuggable build whose bytes are not loaded yet. In a debuggable build
    // nothing here loads the bytes, so the test at the next block is skipped unless other code
    // already filled primaryBytesA.
    val primaryCheckNeeded = IntegrityState.primaryBytesA == null && primaryCheckEnabled
    if (IntegrityState.primaryBytesA == null && primaryCheckNeeded) {
        // Double-checked locking: the null test is repeated inside the lock so that callers racing
        // past the outer test run integrityBytes() only once.
        synchronized(IntegrityState.primaryLock) {
            if (IntegrityState.primaryBytesA == null) {
                IntegrityState.primaryBytesA = integrityBytes()
            }
        }
    }
    val primaryIndex = indexFor(166)
    val primaryMarker: Byte = 18
    if (IntegrityState.primaryBytesA != null || primaryCheckNeeded) {
        // Both parts must hold: the byte at primaryIndex equals 18, and the ByteCheckTable entry
        // equals scrambleInt(59, …) of another byte. The `and 0xff` widens the signed byte to
        // 0..255, so a stored -1 enters as 255.
        val primaryMatches = IntegrityState.primaryBytesA!![primaryIndex] == primaryMarker &&
                (ByteCheckTable.instance.invoke(primaryIndex) as Number).toInt() ==
                scrambleInt(59, IntegrityState.primaryBytesA!![scrambleInt(7, primaryIndex)].toInt() and 0xff)
        if (!primaryMatches) {
            IntegrityState.playbackFlagA = false
            val count = IntegrityState.retryCount
            // Divides by zero when the count is 8
            IntegrityState.retryCount = count / (count - 8)
            IntegrityState.retryCount = IntegrityState.primaryBytesA!![primaryIndex * primaryMarker].toInt()
            IntegrityState.playbackFlagA
        }
    }

    val secondaryCheckEnabled = !isDebuggable()
    if (secondaryCheckEnabled) {
        IntegrityState.appResources.configuration
        if (2 != 2) {
            IntegrityState.playbackFlagB = false
        }
    }
    val secondaryCheckNeeded = IntegrityState.secondaryBytesA == null && secondaryCheckEnabled
    if (IntegrityState.secondaryBytesA == null && secondaryCheckNeeded) {
        synchronized(IntegrityState.secondaryLock) {
            if (IntegrityState.secondaryBytesA == null) {
                // Reads the certificates of this app's own package. The `!!` throws if the array
                // is null, and first() throws if it is empty.
                val signatures = appContext.packageManager
                        .getPackageInfo(appContext.packageName, IntegrityState.packageInfoFlags).signatures
                IntegrityState.secondaryBytesA = signatures!!.first().toByteArray()
            }
        }
    }
    val secondaryIndex = indexFor(96)
    val secondaryMarker: Byte = 53
    if (IntegrityState.secondaryBytesA != null || secondaryCheckNeeded) {
        // Unlike the first check, only one certificate byte is compared here, with no table
        // lookup.
        if (IntegrityState.secondaryBytesA!![secondaryIndex] != secondaryMarker) {
            IntegrityState.playbackFlagB = false
            val count = IntegrityState.binaryBytesB
            // Divides by zero when the count is 12
            IntegrityState.binaryBytesB = count / (count - 12)
            IntegrityState.binaryBytesB = IntegrityState.secondaryBytesA!![secondaryMarker * secondaryIndex].toInt()
            IntegrityState.playbackFlagB
        }
    }

    val namesCheckEnabled = !isDebuggable()
    if (namesCheckEnabled) {
        IntegrityState.appConfiguration
        if (2 != 2) {
            IntegrityState.playbackFlagC = false
        }
    }
    val namesCheckNeeded = IntegrityState.knownNames == null && namesCheckEnabled
    if (IntegrityState.knownNames == null && namesCheckNeeded) {
        synchronized(IntegrityState.namesLock) {
            if (IntegrityState.knownNames == null) {
                val context = appContext
                val contextClass = context.javaClass
                // Class.methods lists public methods, inherited ones included. cachedMethodA stays
                // null when none is named targetMethodName.
                IntegrityState.cachedMethodA = appContext.javaClass.methods
                        .firstOrNull { it.name == IntegrityState.targetMethodName }
                IntegrityState.superclassName = contextClass.superclass?.simpleName
                val names = appContext.javaClass.methods.map { it.name }.toHashSet()
                // When the context class implements targetInterface, fallbackNameA is added to the
                // name set. The contains() test below then succeeds for that fallback name.
                if (appContext.javaClass.interfaces.any { it == IntegrityState.targetInterface }) {
                    names.add(IntegrityState.fallbackNameA)
                }
                IntegrityState.knownNames = names
                IntegrityState.contextClassName = context.javaClass.simpleName
                IntegrityState.cachedMethodB = IntegrityState.cachedMethodA
                // copiedClassName is set to the same simple name as contextClassName, so the
                // indexOf test below searches the context class name inside its superclass name.
                IntegrityState.copiedClassName = IntegrityState.contextClassName
            }
        }
    }
    if (IntegrityState.knownNames != null || namesCheckNeeded) {
        // indexOf returns -1 when the name is absent, so with binaryBytesB 0 and retryCount 1 an
        // absent name satisfies the first condition. If a public method named targetMethodName
        // exists, its name is in knownNames, and the second condition then fails.
        val namesMatch = IntegrityState.superclassName!!.indexOf(IntegrityState.copiedClassName!!) ==
                IntegrityState.binaryBytesB - IntegrityState.retryCount &&
                !IntegrityState.knownNames!!.contains(IntegrityState.cachedMethodA?.name ?: IntegrityState.fallbackNameA) &&
                IntegrityState.contextClassName!!.length == IntegrityState.expectedNameLength
        if (!namesMatch) {
            IntegrityState.playbackFlagC = false
            // Both penalty arrays must be non-null here, or the `!!` throws before
            // reportMismatch() runs.
            disturbBytes(IntegrityState.penaltyBytesA!!)
            disruptBytes(IntegrityState.penaltyBytesB!!)
            IntegrityState.reportMismatch()
        }
    }

    // The same double-checked pattern, locked on TvgProgramsDatabase, so only one thread builds
    // the shared database instance.
    if (TvgProgramsDatabase.instance == null) {
        synchronized(TvgProgramsDatabase) {
            if (TvgProgramsDatabase.instance == null) {
                // Room uses the Requery SQLite helper instead of the platform one, and the
                // migrations must be added before build() to take effect.
                val builder = Room.databaseBuilder(appContext, TvgProgramsDatabase::class.java, "TvgPrograms.db")
                builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                builder.addMigrations(TvgMigrations.get())
                TvgProgramsDatabase.instance = builder.build()
            }
        }
    }
    // A null result skips the rechecks, the purchase test and the cache entirely, and is returned
    // as is.
    val program = TvgProgramsDatabase.instance!!.programDao().getProgramById(programId, offsetSeconds)
    if (program != null) {
        // The cache and the last update time are read before the rechecks, so later flag changes
        // only affect the key, not which time was read.
        val cache = TvgProgramRepository.programCache
        val lastUpdateTime = AppSettings.instance.lastTvGuideUpdateTime

        val primaryRecheckEnabled = !isDebuggable()
        if (primaryRecheckEnabled) {
            appContext.resources
            if (2 != 2) {
                IntegrityState.playbackFlagA = false
            }
        }
        val primaryRecheckNeeded = IntegrityState.primaryBytesA == null && primaryRecheckEnabled
        if (IntegrityState.primaryBytesA == null && primaryRecheckNeeded) {
            synchronized(IntegrityState.primaryLock) {
                if (IntegrityState.primaryBytesA == null) {
                    IntegrityState.primaryBytesA = integrityBytes()
                }
            }
        }
        // A fixed index and marker differ from the first pass, so a different byte of the same
        // array is checked.
        val primaryRecheckIndex = 57
        val primaryRecheckMarker: Byte = -33
        if (IntegrityState.primaryBytesA != null || primaryRecheckNeeded) {
            // mixInt with 51 and 5 replaces the scrambleInt(59, …) and scrambleInt(7, …) pair used
            // before the lookup.
            val primaryRecheckMatches = IntegrityState.primaryBytesA!![primaryRecheckIndex] == primaryRecheckMarker &&
                    (ByteCheckTable.instance.invoke(primaryRecheckIndex) as Number).toInt() ==
                    mixInt(51, IntegrityState.primaryBytesA!![mixInt(5, primaryRecheckIndex)].toInt() and 0xff)
            if (!primaryRecheckMatches) {
                IntegrityState.playbackFlagA = false
                IntegrityState.retryCount = IntegrityState.retryCount / (IntegrityState.retryCount - 8)
                IntegrityState.retryCount =
                        IntegrityState.primaryBytesA!![primaryRecheckIndex * primaryRecheckMarker].toInt()
                IntegrityState.playbackFlagA
            }
        }

        val secondaryRecheckEnabled = !isDebuggable()
        if (secondaryRecheckEnabled) {
            IntegrityState.appResources.configuration
            if (2 != 2) {
                IntegrityState.playbackFlagB = false
            }
        }
        val secondaryRecheckNeeded = IntegrityState.secondaryBytesA == null && secondaryRecheckEnabled
        if (IntegrityState.secondaryBytesA == null && secondaryRecheckNeeded) {
            synchronized(IntegrityState.secondaryLock) {
                if (IntegrityState.secondaryBytesA == null) {
                    val signatures = appContext.packageManager
                            .getPackageInfo(appContext.packageName, IntegrityState.packageInfoFlags).signatures
                    IntegrityState.secondaryBytesA = signatures!!.first().toByteArray()
                }
            }
        }
        // Index 227 requires a certificate encoding of at least 228 bytes; a shorter array throws
        // on the comparison.
        val secondaryRecheckIndex = 227
        val secondaryRecheckMarker: Byte = 25
        if (IntegrityState.secondaryBytesA != null || secondaryRecheckNeeded) {
            if (IntegrityState.secondaryBytesA!![secondaryRecheckIndex] != secondaryRecheckMarker) {
                IntegrityState.playbackFlagB = false
                IntegrityState.binaryBytesB = IntegrityState.binaryBytesB / (IntegrityState.binaryBytesB - 12)
                IntegrityState.binaryBytesB =
                        IntegrityState.secondaryBytesA!![secondaryRecheckMarker * secondaryRecheckIndex].toInt()
                IntegrityState.playbackFlagB
            }
        }

        val namesRecheckEnabled = !isDebuggable()
        if (namesRecheckEnabled) {
            IntegrityState.appConfiguration
            if (2 != 2) {
                IntegrityState.playbackFlagC = false
            }
        }
        val namesRecheckNeeded = IntegrityState.knownNames == null && namesRecheckEnabled
        if (IntegrityState.knownNames == null && namesRecheckNeeded) {
            synchronized(IntegrityState.namesLock) {
                if (IntegrityState.knownNames == null) {
                    val context = appContext
                    val contextClass = context.javaClass
                    IntegrityState.cachedMethodA = appContext.javaClass.methods
                            .firstOrNull { it.name == IntegrityState.targetMethodName }
                    IntegrityState.superclassName = contextClass.superclass?.simpleName
                    val names = appContext.javaClass.methods.map { it.name }.toHashSet()
                    if (appContext.javaClass.interfaces.any { it == IntegrityState.targetInterface }) {
                        names.add(IntegrityState.fallbackNameA)
                    }
                    IntegrityState.knownNames = names
                    IntegrityState.contextClassName = context.javaClass.simpleName
                    IntegrityState.cachedMethodB = IntegrityState.cachedMethodA
                    IntegrityState.copiedClassName = IntegrityState.contextClassName
                }
            }
        }
        if (IntegrityState.knownNames != null || namesRecheckNeeded) {
            // Unlike the first pass, this test uses cachedMethodB with fallbackNameB.
            // cachedMethodB was copied from cachedMethodA, so the same method name is looked up.
            val namesRecheckMatch = IntegrityState.superclassName!!.indexOf(IntegrityState.copiedClassName!!) ==
                    IntegrityState.binaryBytesB - IntegrityState.retryCount &&
                    !IntegrityState.knownNames!!.contains(IntegrityState.cachedMethodB?.name ?: IntegrityState.fallbackNameB) &&
                    IntegrityState.contextClassName!!.length == IntegrityState.expectedNameLength
            if (!namesRecheckMatch) {
                IntegrityState.playbackFlagC = false
                disturbBytes(IntegrityState.penaltyBytesA!!)
                disruptBytes(IntegrityState.penaltyBytesB!!)
                IntegrityState.reportMismatch()
            }
        }

        // The fourth character of the last purchase's order id must equal expectedChar; no
        // purchase or an id shorter than four characters clears playbackFlagD.
        if (DebugFlags.isEnabled()) {
            // getOrNull(3) yields null for a missing purchase, a null id or an id under four
            // characters, so none of these throws.
            val sourceChar = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            val expectedChar = IntegrityState.expectedChar
            if (sourceChar == null || sourceChar != expectedChar) {
                IntegrityState.playbackFlagD = false
            }
        }

        // The update time is only cached when both checks passed
        val updateTime = if (IntegrityState.playbackFlagA && IntegrityState.playbackFlagB) lastUpdateTime else 0L
        // The cache key holds the id, the offset and the update time chosen above.
        cache.put(TvgProgramRepository.ProgramCacheKey(programId, offsetSeconds, updateTime), program)
    }
    // The program is returned whether or not any check failed. For example, with playbackFlagA
    // cleared the entry is still cached, but under update time 0 instead of lastTvGuideUpdateTime.
    return program
}
