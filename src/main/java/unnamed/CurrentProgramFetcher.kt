/*
 * Finds the guide program that airs now on one channel, using a lazily built Room database, and
 * caches a found row in two repository caches. Around the lookup sit rounds of checks on stored
 * app key bytes, the signing certificate bytes and the application class's method names, whose
 * first setup runs only when isReleaseBuild() is false. Each check that fails clears a pass flag
 * in IntegrityState. Just before each cache write, the resource and signature flags decide whether
 * the key's seed is the guide's last update time or 0L, so failed checks file rows under different
 * keys. The row is returned whether or not any check passed.
 */
package unnamed

import androidx.room.Room
import ar.zalvilin.core.data.db.TvgProgramsDatabase
import ar.zalvilin.core.util.appKeyBytes
import ar.zalvilin.core.util.isReleaseBuild
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the program of guide channel channelId, its times shifted by offsetSeconds, that airs
 * at the current time. A found row is stored in both the by-channel and the by-id caches and then
 * returned. When no row matches, the result is null and nothing is cached.
 */
internal suspend fun CoroutineScope.fetchCurrentProgram(channelId: Long, offsetSeconds: Long): ProgramEntry? {
    // Epoch seconds, with the milliseconds dropped by integer division: 1234567 ms becomes 1234.
    val now = System.currentTimeMillis() / 1000
    // The query window runs from now to one second later, e.g. 1234 to 1235.
    val lookahead = now + 1

    // Bundled key bytes check
    val checkKey = !isReleaseBuild()
    // Setup of every check in this function runs only in non-release builds.
    if (checkKey) {
        IntegrityOps.traceAccess("appContext.resources")
        if (2 != 2) {
            IntegrityState.setResourceCheckPassed(false)
        }
    }
    // initKey is true only for a non-release build whose first key is not yet loaded. It also lets
    // the check below run on that first call.
    val initKey = IntegrityState.resourceKeyA() == null && checkKey
    if (IntegrityState.resourceKeyA() == null && initKey) {
        // Double-checked locking: the null test is repeated inside the lock so that two callers
        // racing here load the key once.
        synchronized(IntegrityState.resourceLock()) {
            if (IntegrityState.resourceKeyA() == null) {
                IntegrityState.setResourceKey(appKeyBytes())
            }
        }
    }
    val keyIndex = 166
    val keyMarker: Byte = 18
    // In a release build that has no key stored, this is skipped, because initKey is false.
    if (IntegrityState.resourceKeyA() != null || initKey) {
        // Passes only when the key byte at keyIndex equals keyMarker and the table entry for
        // keyIndex, as an Int, equals mix(59, ...) of the key byte at index mix(7, keyIndex). The
        // and 0xff turns a signed byte such as -1 into 255 before mixing. The key must hold more
        // than 166 bytes or the read throws. The as Number cast throws if the table entry is not
        // numeric.
        val keyPassed = IntegrityState.resourceKeyA()!![keyIndex] == keyMarker &&
            (ByteCheckTable.lookup(keyIndex) as Number).toInt() ==
            IntegrityOps.mix(59, IntegrityState.resourceKeyA()!![IntegrityOps.mix(7, keyIndex)].toInt() and 0xff)
        // A failure clears the resource flag, which later forces the cache seed to 0L.
        if (!keyPassed) {
            IntegrityState.setResourceCheckPassed(false)
            IntegrityState.setResourceByte(IntegrityOps.resourceTable(-8, IntegrityState.resourceSeed())!![keyIndex * keyMarker])
            IntegrityState.isResourceCheckPassed()
        }
    }

    // Signing certificate check
    val checkSignature = !isReleaseBuild()
    if (checkSignature) {
        IntegrityState.resources().configuration
        if (2 != 2) {
            IntegrityState.setSignatureCheckPassed(false)
        }
    }
    // Same pattern as the key: the signing bytes are loaded once under signatureLock, and only
    // from a non-release build.
    val initSignature = IntegrityState.signatureBytesA() == null && checkSignature
    if (IntegrityState.signatureBytesA() == null && initSignature) {
        synchronized(IntegrityState.signatureLock()) {
            if (IntegrityState.signatureBytesA() == null) {
                // Reads the package's own PackageInfo with the flags IntegrityState supplies. The
                // first signature's bytes are stored. The !! throws if the platform returned no
                // signature array.
                val signatures = appContext.packageManager
                    .getPackageInfo(appContext.packageName, IntegrityState.signatureFlags()).signatures
                IntegrityState.setSignatureBytes(signatures!!.first().toByteArray())
            }
        }
    }
    val signatureIndex = 96
    val signatureMarker: Byte = 53
    if (IntegrityState.signatureBytesA() != null || initSignature) {
        // Passes only when the byte at signatureIndex equals signatureMarker. The stored bytes
        // must be longer than 96.
        if (IntegrityState.signatureBytesA()!![signatureIndex] != signatureMarker) {
            IntegrityState.setSignatureCheckPassed(false)
            IntegrityState.setSignatureByte(IntegrityOps.signatureTable(-12, IntegrityState.signatureSeed())!![signatureMarker * signatureIndex])
            IntegrityState.isSignatureCheckPassed()
        }
    }

    // Application class check
    val checkClasses = !isReleaseBuild()
    if (checkClasses) {
        IntegrityState.prepareClassCheck()
        if (2 != 2) {
            IntegrityState.setClassCheckPassed(false)
        }
    }
    // The method-name set doubles as the marker that the class data was collected, so it is
    // gathered at most once.
    val initClasses = IntegrityState.methodNames() == null && checkClasses
    if (IntegrityState.methodNames() == null && initClasses) {
        synchronized(IntegrityState.classLock()) {
            if (IntegrityState.methodNames() == null) {
                val context = appContext
                val contextClass = context.javaClass
                // Looks among the public methods of the application context's runtime class for
                // one named targetMethodName(). A null result is stored when none matches.
                IntegrityState.setFoundMethod(
                    appContext.javaClass.methods.firstOrNull { it.name == IntegrityState.targetMethodName() }
                )
                IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                // A HashSet of names: overloads collapse into one entry, and inherited public
                // methods are included.
                val names = appContext.javaClass.methods.map { it.name }.toHashSet()
                // When the class implements checkedInterface(), fallbackMethodNameA() is counted
                // as present even if no such method exists.
                if (appContext.javaClass.interfaces.any { it == IntegrityState.checkedInterface() }) {
                    names.add(IntegrityState.fallbackMethodNameA())
                }
                IntegrityState.setMethodNames(names)
                IntegrityState.setClassName(context.javaClass.simpleName)
                IntegrityState.setCheckedMethod(IntegrityState.primaryMethod())
                IntegrityState.setCheckedClassName(IntegrityState.className())
            }
        }
    }
    if (IntegrityState.methodNames() != null || initClasses) {
        val source = IntegrityState.classNameSource()!!
        val fragment = IntegrityState.classNameFragment()!!
        // All three must hold: the fragment's position in source equals signatureSeed() -
        // resourceSeed(); the set lacks the primary method's name, or fallbackMethodNameA() when
        // there is no primary method; and the class name has the expected length. && stops at the
        // first false, so later parts are then not read.
        val classesPassed = source.indexOf(fragment) == IntegrityState.signatureSeed() - IntegrityState.resourceSeed() &&
            !IntegrityState.methodNames()!!.contains(IntegrityState.primaryMethod()?.name ?: IntegrityState.fallbackMethodNameA()) &&
            IntegrityState.className()!!.length == IntegrityState.expectedClassNameLength()
        if (!classesPassed) {
            IntegrityState.setClassCheckPassed(false)
            // On failure the arrays returned by the first-round key and signature getters are
            // changed in place: one is reversed and the other sorted.
            IntegrityState.resourceKeyA()!!.reverse()
            IntegrityState.signatureBytesA()!!.sort()
            IntegrityState.reportClassCheck()
        }
    }

    // The shared database is created once, with double-checked locking on the TvgProgramsDatabase
    // object. Later calls reuse instance.
    if (TvgProgramsDatabase.instance == null) {
        synchronized(TvgProgramsDatabase) {
            if (TvgProgramsDatabase.instance == null) {
                // The file TvgPrograms.db is opened through requery's SQLite open helper, and the
                // migrations from TvgMigrations.get() are applied.
                TvgProgramsDatabase.instance = Room.databaseBuilder(appContext, TvgProgramsDatabase::class.java, "TvgPrograms.db")
                    .openHelperFactory(RequerySQLiteOpenHelperFactory())
                    .addMigrations(TvgMigrations.get())
                    .build()
            }
        }
    }
    val database = TvgProgramsDatabase.instance!!
    val dao = database.programDao()
    // Asks for programs of channelId in the now-to-lookahead window with offsetSeconds applied,
    // passing 1 as the last argument. Only the first row, if any, is used.
    val row = dao.getProgramsInWindow(channelId, now, lookahead, offsetSeconds, 1).firstOrNull()
    // The second and third check rounds and both cache writes happen only for a found row. With no
    // match the function goes straight to returning null.
    if (row != null) {
        // The cache maps and the guide's last update time are read before the checks below run.
        val channelCache = TvgProgramRepository.programCacheByChannel
        val channelCacheSeed = AppSettings.instance.lastTvGuideUpdateTime

        // The second round checks resourceKeyB() and signatureBytesB() at other indices, but it
        // loads them through the same setResourceKey and setSignatureBytes setters.
        val checkKeyB = !isReleaseBuild()
        if (checkKeyB) {
            IntegrityOps.traceAccess("appContext.resources")
            if (2 != 2) {
                IntegrityState.setResourceCheckPassed(false)
            }
        }
        val initKeyB = IntegrityState.resourceKeyB() == null && checkKeyB
        if (IntegrityState.resourceKeyB() == null && initKeyB) {
            synchronized(IntegrityState.resourceLock()) {
                if (IntegrityState.resourceKeyB() == null) {
                    IntegrityState.setResourceKey(appKeyBytes())
                }
            }
        }
        val keyIndexB = 57
        val keyMarkerB: Byte = -33
        if (IntegrityState.resourceKeyB() != null || initKeyB) {
            // Same two-part test as the first round, with index 57, marker -33 and mix constants
            // 51 and 5. The key must be longer than 57 bytes.
            val keyPassedB = IntegrityState.resourceKeyB()!![keyIndexB] == keyMarkerB &&
                (ByteCheckTable.lookup(keyIndexB) as Number).toInt() ==
                IntegrityOps.mix(51, IntegrityState.resourceKeyB()!![IntegrityOps.mix(5, keyIndexB)].toInt() and 0xff)
            if (!keyPassedB) {
                IntegrityState.setResourceCheckPassed(false)
                IntegrityState.setResourceRatio(IntegrityState.resourceSeed() / (IntegrityState.resourceSeed() - 8))
                IntegrityState.setResourceByte(IntegrityState.resourceKeyB()!![keyIndexB * keyMarkerB])
                IntegrityState.isResourceCheckPassed()
            }
        }

        val checkSignatureB = !isReleaseBuild()
        if (checkSignatureB) {
            IntegrityState.resources().configuration
            if (2 != 2) {
                IntegrityState.setSignatureCheckPassed(false)
            }
        }
        val initSignatureB = IntegrityState.signatureBytesB() == null && checkSignatureB
        if (IntegrityState.signatureBytesB() == null && initSignatureB) {
            synchronized(IntegrityState.signatureLock()) {
                if (IntegrityState.signatureBytesB() == null) {
                    val signatures = appContext.packageManager
                        .getPackageInfo(appContext.packageName, IntegrityState.signatureFlags()).signatures
                    IntegrityState.setSignatureBytes(signatures!!.first().toByteArray())
                }
            }
        }
        val signatureIndexB = 227
        val signatureMarkerB: Byte = 25
        if (IntegrityState.signatureBytesB() != null || initSignatureB) {
            // The second-round signature bytes must be longer than 227, and the byte at 227 must
            // equal 25.
            if (IntegrityState.signatureBytesB()!![signatureIndexB] != signatureMarkerB) {
                IntegrityState.setSignatureCheckPassed(false)
                IntegrityState.setSignatureRatio(IntegrityState.signatureSeed() / (IntegrityState.signatureSeed() - 12))
                IntegrityState.setSignatureByte(IntegrityState.signatureBytesB()!![signatureMarkerB * signatureIndexB])
                IntegrityState.isSignatureCheckPassed()
            }
        }

        val checkClassesB = !isReleaseBuild()
        if (checkClassesB) {
            IntegrityState.prepareClassCheck()
            if (2 != 2) {
                IntegrityState.setClassCheckPassed(false)
            }
        }
        val initClassesB = IntegrityState.methodNames() == null && checkClassesB
        if (IntegrityState.methodNames() == null && initClassesB) {
            synchronized(IntegrityState.classLock()) {
                if (IntegrityState.methodNames() == null) {
                    val context = appContext
                    val contextClass = context.javaClass
                    IntegrityState.setFoundMethod(
                        appContext.javaClass.methods.firstOrNull { it.name == IntegrityState.targetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val names = appContext.javaClass.methods.map { it.name }.toHashSet()
                    if (appContext.javaClass.interfaces.any { it == IntegrityState.checkedInterface() }) {
                        names.add(IntegrityState.fallbackMethodNameA())
                    }
                    IntegrityState.setMethodNames(names)
                    IntegrityState.setClassName(context.javaClass.simpleName)
                    IntegrityState.setCheckedMethod(IntegrityState.primaryMethod())
                    IntegrityState.setCheckedClassName(IntegrityState.className())
                }
            }
        }
        if (IntegrityState.methodNames() != null || initClassesB) {
            val source = IntegrityState.classNameSource()!!
            val fragment = IntegrityState.classNameFragment()!!
            // Differs from the first round only in the method tested: secondaryMethod(), or
            // fallbackMethodNameB() when that is null.
            val classesPassedB = source.indexOf(fragment) == IntegrityState.signatureSeed() - IntegrityState.resourceSeed() &&
                !IntegrityState.methodNames()!!.contains(IntegrityState.secondaryMethod()?.name ?: IntegrityState.fallbackMethodNameB()) &&
                IntegrityState.className()!!.length == IntegrityState.expectedClassNameLength()
            // The penalty still changes the first-round arrays, not the second-round ones.
            if (!classesPassedB) {
                IntegrityState.setClassCheckPassed(false)
                IntegrityState.resourceKeyA()!!.reverse()
                IntegrityState.signatureBytesA()!!.sort()
                IntegrityState.reportClassCheck()
            }
        }

        // Purchase marker check
        if (DebugFlags.isEnabled()) {
            // A missing purchase or an order id shorter than four characters yields null. That null
            // counts as a mismatch unless expectedChar() is null too.
            val marker = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            if (marker != IntegrityState.expectedChar()) {
                IntegrityState.setSessionCheckPassed(false)
            }
        }
        // Only the resource and signature flags matter here. A failed purchase or class check
        // alone leaves the seed untouched. For example, with an update time of 500 and both flags
        // set, the key is (channelId, offsetSeconds, 500); if either flag is cleared, it is
        // (channelId, offsetSeconds, 0).
        val channelSeed = if (IntegrityState.isResourceCheckPassed() && IntegrityState.isSignatureCheckPassed()) channelCacheSeed else 0L
        // Key is (requested channelId, offsetSeconds, seed), so the same channel stored under a
        // different seed becomes a separate entry.
        channelCache.put(TvgProgramRepository.ProgramCacheKey(channelId, offsetSeconds, channelSeed), row)

        val programCache = TvgProgramRepository.programCache
        // The by-id cache reuses ProgramCacheKey, with the row's id in the slot that holds
        // channelId in the by-channel key.
        val programId = row.id
        // The by-id key uses the requested offsetSeconds.
        val programEndTime = offsetSeconds
        // The update time is read a second time here, so a change made during the checks above reaches
        // only this key.
        val programCacheSeed = AppSettings.instance.lastTvGuideUpdateTime

        // The third round repeats the second with the same indices and markers. A failure here can
        // still clear a flag before the by-id seed is chosen.
        val checkKeyC = !isReleaseBuild()
        if (checkKeyC) {
            IntegrityOps.traceAccess("appContext.resources")
            if (2 != 2) {
                IntegrityState.setResourceCheckPassed(false)
            }
        }
        val initKeyC = IntegrityState.resourceKeyB() == null && checkKeyC
        if (IntegrityState.resourceKeyB() == null && initKeyC) {
            synchronized(IntegrityState.resourceLock()) {
                if (IntegrityState.resourceKeyB() == null) {
                    IntegrityState.setResourceKey(appKeyBytes())
                }
            }
        }
        val keyIndexC = 57
        val keyMarkerC: Byte = -33
        if (IntegrityState.resourceKeyB() != null || initKeyC) {
            val keyPassedC = IntegrityState.resourceKeyB()!![keyIndexC] == keyMarkerC &&
                (ByteCheckTable.lookup(keyIndexC) as Number).toInt() ==
                IntegrityOps.mix(51, IntegrityState.resourceKeyB()!![IntegrityOps.mix(5, keyIndexC)].toInt() and 0xff)
            if (!keyPassedC) {
                IntegrityState.setResourceCheckPassed(false)
                IntegrityState.setResourceRatio(IntegrityState.resourceSeed() / (IntegrityState.resourceSeed() - 8))
                IntegrityState.setResourceByte(IntegrityState.resourceKeyB()!![keyIndexC * keyMarkerC])
                IntegrityState.isResourceCheckPassed()
            }
        }

        val checkSignatureC = !isReleaseBuild()
        if (checkSignatureC) {
            IntegrityState.resources().configuration
            if (2 != 2) {
                IntegrityState.setSignatureCheckPassed(false)
            }
        }
        val initSignatureC = IntegrityState.signatureBytesB() == null && checkSignatureC
        if (IntegrityState.signatureBytesB() == null && initSignatureC) {
            synchronized(IntegrityState.signatureLock()) {
                if (IntegrityState.signatureBytesB() == null) {
                    val signatures = appContext.packageManager
                        .getPackageInfo(appContext.packageName, IntegrityState.signatureFlags()).signatures
                    IntegrityState.setSignatureBytes(signatures!!.first().toByteArray())
                }
            }
        }
        val signatureIndexC = 227
        val signatureMarkerC: Byte = 25
        if (IntegrityState.signatureBytesB() != null || initSignatureC) {
            if (IntegrityState.signatureBytesB()!![signatureIndexC] != signatureMarkerC) {
                IntegrityState.setSignatureCheckPassed(false)
                IntegrityState.setSignatureRatio(IntegrityState.signatureSeed() / (IntegrityState.signatureSeed() - 12))
                IntegrityState.setSignatureByte(IntegrityState.signatureBytesB()!![signatureMarkerC * signatureIndexC])
                IntegrityState.isSignatureCheckPassed()
            }
        }

        // The same class check as the second round, run again so that its result is fresh before
        // the by-id write.
        val checkClassesC = !isReleaseBuild()
        if (checkClassesC) {
            IntegrityState.prepareClassCheck()
            if (2 != 2) {
                IntegrityState.setClassCheckPassed(false)
            }
        }
        val initClassesC = IntegrityState.methodNames() == null && checkClassesC
        if (IntegrityState.methodNames() == null && initClassesC) {
            synchronized(IntegrityState.classLock()) {
                if (IntegrityState.methodNames() == null) {
                    val context = appContext
                    val contextClass = context.javaClass
                    IntegrityState.setFoundMethod(
                        appContext.javaClass.methods.firstOrNull { it.name == IntegrityState.targetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val names = appContext.javaClass.methods.map { it.name }.toHashSet()
                    if (appContext.javaClass.interfaces.any { it == IntegrityState.checkedInterface() }) {
                        names.add(IntegrityState.fallbackMethodNameA())
                    }
                    IntegrityState.setMethodNames(names)
                    IntegrityState.setClassName(context.javaClass.simpleName)
                    IntegrityState.setCheckedMethod(IntegrityState.primaryMethod())
                    IntegrityState.setCheckedClassName(IntegrityState.className())
                }
            }
        }
        if (IntegrityState.methodNames() != null || initClassesC) {
            val source = IntegrityState.classNameSource()!!
            val fragment = IntegrityState.classNameFragment()!!
            val classesPassedC = source.indexOf(fragment) == IntegrityState.signatureSeed() - IntegrityState.resourceSeed() &&
                !IntegrityState.methodNames()!!.contains(IntegrityState.secondaryMethod()?.name ?: IntegrityState.fallbackMethodNameB()) &&
                IntegrityState.className()!!.length == IntegrityState.expectedClassNameLength()
            if (!classesPassedC) {
                IntegrityState.setClassCheckPassed(false)
                IntegrityState.resourceKeyA()!!.reverse()
                IntegrityState.signatureBytesA()!!.sort()
                IntegrityState.reportClassCheck()
            }
        }

        // Only clears the session flag. The by-id seed below does not read that flag.
        if (DebugFlags.isEnabled()) {
            val marker = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            if (marker != IntegrityState.expectedChar()) {
                IntegrityState.setSessionCheckPassed(false)
            }
        }
        // Chosen from the flags as they stand after the third round, so the two caches can get
        // different seeds for the same row: 500 in one and 0 in the other.
        val programSeed = if (IntegrityState.isResourceCheckPassed() && IntegrityState.isSignatureCheckPassed()) programCacheSeed else 0L
        // Key is (row id, requested offsetSeconds, seed).
        programCache.put(TvgProgramRepository.ProgramCacheKey(programId, programEndTime, programSeed), row)
    }
    // The row is returned even when checks failed; only the cache keys differ. The result is null
    // when the query found nothing.
    return row
}
