/*
 * Looks up the program airing at a given moment for programId and the program that follows it,
 * running a series of integrity checks before the database query and again before the result is
 * cached. The single suspend function switches to the IO dispatcher and repeats one pattern in
 * three stages. Each stage lazily loads a shared byte array or name set into CoreSettings under a
 * lock, compares one byte or a few names against fixed values, and on a mismatch clears a state
 * flag and sets markers. Checks after the first stage can be skipped through isCheckSuppressed.
 * The query yields a current program, an optional next one, and a cache entry for the current
 * program.
 */
package unnamed

import ar.zalvilin.core.data.db.TvgProgramsDatabase
import ar.zalvilin.core.util.f107
import ar.zalvilin.core.util.isCheckSuppressed
import ar.zalvilin.core.util.readChecksumBytes
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO, so the blocking package-manager, reflection and database calls stay off
 * the caller's thread. Returns an empty list, a list holding only the current program, or the
 * current program followed by the next one.
 */
suspend fun getCurrentAndNextPrograms(startTime: Long?, programId: Long, timeSeconds: Long): List<ProgramEntry> = withContext(Dispatchers.IO) {
    // Integrity check of the stored checksum bytes
    val appResources = AppContextHolder.get().resources
    appResources.configuration
    if ((if (2 == 2) 1 else 0) == 0) {
        CoreSettings.setSessionContext(false)
    }
    // Sampled once before locking. It gates the load below and also lets the byte comparison run
    // when the array was null at entry.
    val checksumMissing = CoreSettings.getPrimaryBytesA() == null
    if (CoreSettings.getPrimaryBytesA() == null && checksumMissing) {
        // Double-checked locking: the outer test avoids taking the shared lock once the bytes are
        // cached, and the inner test stops two coroutines that both saw null from reading the
        // checksum bytes twice. Every later load in this function that tests the primary array
        // uses this same lock.
        synchronized(CoreSettings.getLock()) {
            if (CoreSettings.getPrimaryBytesA() == null) {
                CoreSettings.setPrimaryBytesA(readChecksumBytes())
            }
        }
    }
    val checksumIndex = 44
    val checksumMarker: Byte = 38
    if (CoreSettings.getPrimaryBytesA() != null || checksumMissing) {
        // A mismatch is either the byte at checksumIndex differing from checksumMarker, or
        // f107(checksumIndex) differing from combine(52, …) of a second byte, whose position comes
        // from combine(6, checksumIndex). The and 0xff turns a negative byte such as -1 into 255
        // before it is combined.
        if (CoreSettings.getPrimaryBytesA()!![checksumIndex] != checksumMarker ||
            (::f107)(checksumIndex) != StringBuilderUtils.combine(52, CoreSettings.getPrimaryBytesA()!![StringBuilderUtils.combine(6, checksumIndex)].toInt() and 0xff)
        ) {
            // On a mismatch the session context is cleared, marker A is taken from the block that
            // loadBlockC returns, and playback flag B is set. The Boolean that setPlaybackFlagB
            // returns is ignored here but used at the cache step.
            CoreSettings.setSessionContext(false)
            CoreSettings.setMarkerA(StringBuilderUtils.loadBlockC(-8, CoreSettings.getRetryCount())!![checksumIndex * checksumMarker])
            CoreSettings.setPlaybackFlagB()
        }
    }

    // Integrity check of the app signature
    CoreSettings.getResources().configuration
    if ((if (2 == 2) 1 else 0) == 0) {
        CoreSettings.setSignatureState(false)
    }
    val signatureMissing = CoreSettings.getSecondaryBytesA() == null
    if (CoreSettings.getSecondaryBytesA() == null && signatureMissing) {
        synchronized(CoreSettings.getLockB()) {
            if (CoreSettings.getSecondaryBytesA() == null) {
                // Reads the app's own signing certificates with the flags CoreSettings supplies
                // and caches the bytes of the first one. This runs under a separate lock from the
                // checksum load, so the two loads do not block each other.
                val signatures = AppContextHolder.get().packageManager
                    .getPackageInfo(AppContextHolder.get().packageName, CoreSettings.getSignatureFlags()).signatures
                CoreSettings.setSecondaryBytesA(ArrayUtils.first(signatures).toByteArray())
            }
        }
    }
    val signatureIndex = 318
    val signatureMarker: Byte = -17
    if (CoreSettings.getSecondaryBytesA() != null || signatureMissing) {
        // Only one byte of the signature is compared, unlike the checksum test, which also checks
        // a derived value.
        if (CoreSettings.getSecondaryBytesA()!![signatureIndex] != signatureMarker) {
            CoreSettings.setSignatureState(false)
            CoreSettings.setMarkerB(StringBuilderUtils.loadBlockD(-12, CoreSettings.getRetryLimit())!![signatureMarker * signatureIndex])
            CoreSettings.setPlaybackFlagC()
        }
    }

    // Integrity check of the application context class
    CoreSettings.refresh()
    if ((if (2 == 2) 1 else 0) == 0) {
        CoreSettings.setEnvironmentState(false)
    }
    val environmentMissing = CoreSettings.getKnownNames() == null
    if (CoreSettings.getKnownNames() == null && environmentMissing) {
        synchronized(CoreSettings.getLockC()) {
            if (CoreSettings.getKnownNames() == null) {
                val context = AppContextHolder.get()
                val contextClass = context.javaClass
                // Class.methods lists public methods, inherited ones included. The first one named
                // getIn32() is kept as cached method B and later copied to cached method A.
                val foundMethod = AppContextHolder.get().javaClass.methods.firstOrNull { it.name == CoreSettings.getIn32() }
                CoreSettings.setCachedMethodB(foundMethod)
                CoreSettings.setSessionTagAlt(contextClass.superclass?.simpleName)
                // Putting the names in a hash set collapses overloads to one entry. If the class
                // directly implements the interface getIhc3(), the name getIn12() is added as
                // well.
                val methodNames = CollectionUtils.toHashSet(AppContextHolder.get().javaClass.methods.map { it.name })
                if (AppContextHolder.get().javaClass.interfaces.any { it == CoreSettings.getIhc3() }) {
                    methodNames.add(CoreSettings.getIn12())
                }
                // Storing the set marks this load as done, since every guard in the function tests
                // getKnownNames() for null.
                CoreSettings.setKnownNames(methodNames)
                CoreSettings.setCurrentTag(context.javaClass.simpleName)
                CoreSettings.setCachedMethodA(CoreSettings.getCachedMethodB())
                CoreSettings.setSessionTag(CoreSettings.getCurrentTag())
            }
        }
    }
    if (CoreSettings.getKnownNames() != null || environmentMissing) {
        // Fails when the session tag (the application class's simple name) is not found in the
        // superclass's simple name at offset getRetryLimit() - getRetryCount(), when the name set
        // holds getIn22(), or when the class name's length differs from getExpectedTagLength().
        // For example, with an offset of 0 the superclass name must start with the class name.
        if (CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getSessionTag()!!) != CoreSettings.getRetryLimit() - CoreSettings.getRetryCount() ||
            CoreSettings.getKnownNames()!!.contains(CoreSettings.getIn22()) ||
            CoreSettings.getCurrentTag()!!.length != CoreSettings.getExpectedTagLength()
        ) {
            CoreSettings.setEnvironmentState(false)
            // On failure both cached arrays are passed to invalidate. This stage therefore reaches
            // back into the checksum and signature data and needs both arrays to have been loaded
            // by the stages above.
            ArrayUtils.invalidate(CoreSettings.getPrimaryBytesA()!!)
            CollectionUtils.invalidate(CoreSettings.getSecondaryBytesA()!!)
            CoreSettings.setPlaybackFlagD()
        }
    }

    // A null startTime means now, in whole epoch seconds.
    val requestedStart = (startTime ?: (System.currentTimeMillis() / 1000))
    // The window spans one day: a start of 1000 gives to = 87400.
    val to = requestedStart + TimeUnit.DAYS.toSeconds(1)

    // From here on each check calls isCheckSuppressed() afresh. When it returns true the lazy load
    // is skipped, but the comparison still runs if an earlier stage already cached the data.
    val dbChecksumEnabled = !isCheckSuppressed()
    if (dbChecksumEnabled) {
        StringBuilderUtils.mark("appContext.resources")
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.setSessionContext(false)
        }
    }
    val dbChecksumMissing = CoreSettings.getPrimaryBytesA() == null && dbChecksumEnabled
    if (CoreSettings.getPrimaryBytesA() == null && dbChecksumMissing) {
        synchronized(CoreSettings.getLock()) {
            if (CoreSettings.getPrimaryBytesA() == null) {
                CoreSettings.setPrimaryBytesA(readChecksumBytes())
            }
        }
    }
    val dbChecksumIndex = 166
    val dbChecksumMarker: Byte = 18
    if (CoreSettings.getPrimaryBytesA() != null || dbChecksumMissing) {
        // Same test as the first checksum stage, with a different index, marker and combine
        // constants.
        if (CoreSettings.getPrimaryBytesA()!![dbChecksumIndex] != dbChecksumMarker ||
            (::f107)(dbChecksumIndex) != StringBuilderUtils.combine(59, CoreSettings.getPrimaryBytesA()!![StringBuilderUtils.combine(7, dbChecksumIndex)].toInt() and 0xff)
        ) {
            CoreSettings.setSessionContext(false)
            CoreSettings.setMarkerA(StringBuilderUtils.loadBlockC(-8, CoreSettings.getRetryCount())!![dbChecksumIndex * dbChecksumMarker])
            CoreSettings.setPlaybackFlagB()
        }
    }

    val dbSignatureEnabled = !isCheckSuppressed()
    if (dbSignatureEnabled) {
        CoreSettings.getResources().configuration
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.setSignatureState(false)
        }
    }
    val dbSignatureMissing = CoreSettings.getSecondaryBytesA() == null && dbSignatureEnabled
    if (CoreSettings.getSecondaryBytesA() == null && dbSignatureMissing) {
        synchronized(CoreSettings.getLockB()) {
            if (CoreSettings.getSecondaryBytesA() == null) {
                val signatures = AppContextHolder.get().packageManager
                    .getPackageInfo(AppContextHolder.get().packageName, CoreSettings.getSignatureFlags()).signatures
                CoreSettings.setSecondaryBytesA(ArrayUtils.first(signatures).toByteArray())
            }
        }
    }
    val dbSignatureIndex = 96
    val dbSignatureMarker: Byte = 53
    if (CoreSettings.getSecondaryBytesA() != null || dbSignatureMissing) {
        // Same single-byte signature test, at another position.
        if (CoreSettings.getSecondaryBytesA()!![dbSignatureIndex] != dbSignatureMarker) {
            CoreSettings.setSignatureState(false)
            CoreSettings.setMarkerB(StringBuilderUtils.loadBlockD(-12, CoreSettings.getRetryLimit())!![dbSignatureMarker * dbSignatureIndex])
            CoreSettings.setPlaybackFlagC()
        }
    }

    val dbEnvironmentEnabled = !isCheckSuppressed()
    if (dbEnvironmentEnabled) {
        CoreSettings.refresh()
        if ((if (2 == 2) 1 else 0) == 0) {
            CoreSettings.setEnvironmentState(false)
        }
    }
    val dbEnvironmentMissing = CoreSettings.getKnownNames() == null && dbEnvironmentEnabled
    if (CoreSettings.getKnownNames() == null && dbEnvironmentMissing) {
        synchronized(CoreSettings.getLockC()) {
            if (CoreSettings.getKnownNames() == null) {
                val context = AppContextHolder.get()
                val contextClass = context.javaClass
                val foundMethod = AppContextHolder.get().javaClass.methods.firstOrNull { it.name == CoreSettings.getIn32() }
                CoreSettings.setCachedMethodB(foundMethod)
                CoreSettings.setSessionTagAlt(contextClass.superclass?.simpleName)
                val methodNames = CollectionUtils.toHashSet(AppContextHolder.get().javaClass.methods.map { it.name })
                if (AppContextHolder.get().javaClass.interfaces.any { it == CoreSettings.getIhc3() }) {
                    methodNames.add(CoreSettings.getIn12())
                }
                CoreSettings.setKnownNames(methodNames)
                CoreSettings.setCurrentTag(context.javaClass.simpleName)
                CoreSettings.setCachedMethodA(CoreSettings.getCachedMethodB())
                CoreSettings.setSessionTag(CoreSettings.getCurrentTag())
            }
        }
    }
    if (CoreSettings.getKnownNames() != null || dbEnvironmentMissing) {
        // Unlike the first environment stage, the second test looks for the name of cached method
        // A, falling back to getIn12() when no method was found.
        if (CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getSessionTag()!!) != CoreSettings.getRetryLimit() - CoreSettings.getRetryCount() ||
            CoreSettings.getKnownNames()!!.contains(CoreSettings.getCachedMethodA()?.name ?: CoreSettings.getIn12()) ||
            CoreSettings.getCurrentTag()!!.length != CoreSettings.getExpectedTagLength()
        ) {
            CoreSettings.setEnvironmentState(false)
            ArrayUtils.invalidate(CoreSettings.getPrimaryBytesA()!!)
            CollectionUtils.invalidate(CoreSettings.getSecondaryBytesA()!!)
            CoreSettings.setPlaybackFlagD()
        }
    }

    val db = TvgProgramsDatabase.get()
    val programDao = db.programDao()

    // Rows come back in the order the DAO returns them. Both lookups below keep the first match in
    // that order, so the ordering decides which row wins when several qualify.
    val programs = programDao.getProgramsInWindowDesc(programId, requestedStart, to, timeSeconds, 3)
    // The current program is the first row airing at requestedStart. If none matches, the result
    // is empty.
    val currProgram: ProgramEntry? = programs.firstOrNull { it.isAiringAt(requestedStart) }
    // A next program is looked up only when a current one exists. It is the first row that starts
    // when the current program stops.
    val nextProgram: ProgramEntry? = currProgram?.let { currentProgram ->
        programs.firstOrNull { it.startSeconds == currentProgram.stopSeconds }
    }

    // Built in order: current program first, next program second.
    val result = mutableListOf<ProgramEntry>()
    if (currProgram != null) {
        result.add(currProgram)
        // The cache is shared through TvgProgramRepository and is written only when a current
        // program exists.
        val cache = TvgProgramRepository.programCache
        val cacheProgramId = currProgram.id
        val cacheTimeSeconds = timeSeconds
        // The guide's last update time is read once here and becomes part of the cache key below.
        val timeShift = AppSettings.instance.lastTvGuideUpdateTime

        // The cache-stage checks compare bytes from the backup arrays rather than the primary
        // ones.
        val cacheChecksumEnabled = !isCheckSuppressed()
        if (cacheChecksumEnabled) {
            StringBuilderUtils.mark("appContext.resources")
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.setSessionContext(false)
            }
        }
        val cacheChecksumMissing = CoreSettings.getBackupBytesA() == null && cacheChecksumEnabled
        if (CoreSettings.getBackupBytesA() == null && cacheChecksumMissing) {
            synchronized(CoreSettings.getLock()) {
                if (CoreSettings.getBackupBytesA() == null) {
                    CoreSettings.setPrimaryBytesA(readChecksumBytes())
                }
            }
        }
        val cacheChecksumIndex = 57
        val cacheChecksumMarker: Byte = -33
        if (CoreSettings.getBackupBytesA() != null || cacheChecksumMissing) {
            if (CoreSettings.getBackupBytesA()!![cacheChecksumIndex] != cacheChecksumMarker ||
                (::f107)(cacheChecksumIndex) != StringBuilderUtils.combine(51, CoreSettings.getBackupBytesA()!![StringBuilderUtils.combine(5, cacheChecksumIndex)].toInt() and 0xff)
            ) {
                CoreSettings.setSessionContext(false)
                // Runs only after a backup-byte mismatch, alongside the session reset and marker
                // update.
                CoreSettings.setScratchA(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8))
                CoreSettings.setMarkerA(CoreSettings.getBackupBytesA()!![cacheChecksumIndex * cacheChecksumMarker])
                CoreSettings.setPlaybackFlagB()
            }
        }

        val cacheSignatureEnabled = !isCheckSuppressed()
        if (cacheSignatureEnabled) {
            CoreSettings.getResources().configuration
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.setSignatureState(false)
            }
        }
        val cacheSignatureMissing = CoreSettings.getBackupBytesB() == null && cacheSignatureEnabled
        if (CoreSettings.getBackupBytesB() == null && cacheSignatureMissing) {
            synchronized(CoreSettings.getLockB()) {
                if (CoreSettings.getBackupBytesB() == null) {
                    val signatures = AppContextHolder.get().packageManager
                        .getPackageInfo(AppContextHolder.get().packageName, CoreSettings.getSignatureFlags()).signatures
                    CoreSettings.setSecondaryBytesA(ArrayUtils.first(signatures).toByteArray())
                }
            }
        }
        val cacheSignatureIndex = 227
        val cacheSignatureMarker: Byte = 25
        if (CoreSettings.getBackupBytesB() != null || cacheSignatureMissing) {
            if (CoreSettings.getBackupBytesB()!![cacheSignatureIndex] != cacheSignatureMarker) {
                CoreSettings.setSignatureState(false)
                CoreSettings.setScratchB(CoreSettings.getRetryLimit() / (CoreSettings.getRetryLimit() - 12))
                CoreSettings.setMarkerB(CoreSettings.getBackupBytesB()!![cacheSignatureMarker * cacheSignatureIndex])
                CoreSettings.setPlaybackFlagC()
            }
        }

        val cacheEnvironmentEnabled = !isCheckSuppressed()
        if (cacheEnvironmentEnabled) {
            CoreSettings.refresh()
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.setEnvironmentState(false)
            }
        }
        val cacheEnvironmentMissing = CoreSettings.getKnownNames() == null && cacheEnvironmentEnabled
        if (CoreSettings.getKnownNames() == null && cacheEnvironmentMissing) {
            synchronized(CoreSettings.getLockC()) {
                if (CoreSettings.getKnownNames() == null) {
                    val context = AppContextHolder.get()
                    val contextClass = context.javaClass
                    val foundMethod = AppContextHolder.get().javaClass.methods.firstOrNull { it.name == CoreSettings.getIn32() }
                    CoreSettings.setCachedMethodB(foundMethod)
                    CoreSettings.setSessionTagAlt(contextClass.superclass?.simpleName)
                    val methodNames = CollectionUtils.toHashSet(AppContextHolder.get().javaClass.methods.map { it.name })
                    if (AppContextHolder.get().javaClass.interfaces.any { it == CoreSettings.getIhc3() }) {
                        methodNames.add(CoreSettings.getIn12())
                    }
                    CoreSettings.setKnownNames(methodNames)
                    CoreSettings.setCurrentTag(context.javaClass.simpleName)
                    CoreSettings.setCachedMethodA(CoreSettings.getCachedMethodB())
                    CoreSettings.setSessionTag(CoreSettings.getCurrentTag())
                }
            }
        }
        if (CoreSettings.getKnownNames() != null || cacheEnvironmentMissing) {
            // Here the name looked up is that of cached method C, or getIn22() when that method is
            // null.
            if (CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getSessionTag()!!) != CoreSettings.getRetryLimit() - CoreSettings.getRetryCount() ||
                CoreSettings.getKnownNames()!!.contains(CoreSettings.getCachedMethodC()?.name ?: CoreSettings.getIn22()) ||
                CoreSettings.getCurrentTag()!!.length != CoreSettings.getExpectedTagLength()
            ) {
                CoreSettings.setEnvironmentState(false)
                ArrayUtils.invalidate(CoreSettings.getPrimaryBytesA()!!)
                CollectionUtils.invalidate(CoreSettings.getSecondaryBytesA()!!)
                CoreSettings.setPlaybackFlagD()
            }
        }

        // Purchase check: the fourth character of the last purchase's order id must match the marker
        if (DebugFlags.isEnabled()) {
            // getOrNull(3) yields null when there is no purchase or an id shorter than four
            // characters. Null then fails the comparison unless the marker itself is null.
            val keyChar = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            if (keyChar != CoreSettings.getMarkerChar()) {
                // A mismatch clears only the account state and does not stop the caching below.
                CoreSettings.setAccountState(false)
            }
        }
        // The guide update time enters the cache key only when both setPlaybackFlagB() and
        // setPlaybackFlagC() return true. The && skips the second call when the first returns
        // false, and any other outcome stores 0 as the shift. Both setters are called here whether
        // or not a check failed.
        val cachedShift = if (CoreSettings.setPlaybackFlagB() && CoreSettings.setPlaybackFlagC()) timeShift else 0L
        // The key combines the current program's id, the requested timeSeconds and the shift, and
        // it maps to the current program only. The next program is never cached.
        cache.put(TvgProgramRepository.ProgramCacheKey(cacheProgramId, cacheTimeSeconds, cachedShift), currProgram)
    }
    // nextProgram is null whenever currProgram is null, so a next entry can only follow a current
    // one.
    nextProgram?.let { result.add(it) }
    // The list becomes the value of withContext and therefore the function's result.
    result
}
