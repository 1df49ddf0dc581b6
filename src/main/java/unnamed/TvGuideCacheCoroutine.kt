/*
 * For each entry that has a tvg channel ID, gets that channel's schedule from
 * ProgramCache.programsCache, reading it from the TvgPrograms Room database on a miss and storing
 * it there. It then walks the schedule from the index findStartIndex gives for the current time
 * until the first program starting two hours or more ahead, and collects the IDs whose titles are
 * not cached. All collected IDs go to ProgramCache.updateTitlesCache in one call after the loop.
 * When filterTime equals an entry's channelId, the first live program in that window is also
 * fetched if it is not already cached. Before each cache lookup, checks on shared AppIntegrity
 * state run; their dataValid and signatureValid flags decide whether the entry's time shift is
 * part of the cache key.
 */
package unnamed

import androidx.room.Room
import ar.zalvilin.core.data.db.TvgProgramsDatabase
import ar.zalvilin.core.util.appDataBytes
import ar.zalvilin.core.util.skipIntegrityChecks
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.util.concurrent.TimeUnit

/**
 * filterTime is compared with each entry's channelId, not with a clock value; when it is null, no
 * current-program lookup happens for any entry.
 */
internal suspend fun tvGuideCacheCoroutine(
    programList: List<ChannelForTvGuide>,
    filterTime: Long?,
) {
    // Collect missing title IDs across all lookups
    val resultList = ArrayList<Long>()

    val params = programList

    // One timestamp is taken before the loop, so every entry's start index and window end are
    // measured from the same instant.
    val nowSeconds: Long = ProgramCache.currentSeconds(null)
    // For example, a nowSeconds of 1000 gives a windowEnd of 1000 + 7200 = 8200, and a program
    // starting at 8200 or later ends the scan.
    val windowEnd = nowSeconds + TimeUnit.HOURS.toSeconds(2)

    // Entries with a null tvgChannelId return early from the lambda. For that entry alone, this
    // skips the checks, the schedule load and the title scan, and the loop continues with the next
    // entry.
    params.forEach { entry ->
        val channelId = entry.tvgChannelId ?: return@forEach
        // The playlist ID is part of the cache key, so the same channel ID from two playlists is
        // cached and loaded separately.
        val sourceId = entry.playlistId
        // Each entry's own shift: its and its playlist's tvg-shift, its source's and the user's offset.
        val timeShift = entry.tvgShiftSeconds

        // Integrity checks; the time shift only goes into the cache key while
        // the data and signature checks pass.
        val dataChecksEnabled = !skipIntegrityChecks()
        if (dataChecksEnabled) {
            CheckCodes.touch("appContext.resources")
            if (2 != 2) {
                AppIntegrity.dataValid = false
            }
        }
        // dataMissing can be true only when checks are enabled and no app data has been stored
        // yet; when checks are skipped it stays false.
        val dataMissing = AppIntegrity.appData == null && dataChecksEnabled
        if (AppIntegrity.appData == null && dataMissing) {
            // The null test is repeated inside the lock so that, when calls overlap, only the
            // first one to take the lock stores the app data.
            synchronized(AppIntegrity.appDataLock) {
                if (AppIntegrity.appData == null) {
                    AppIntegrity.storeAppData(appDataBytes())
                }
            }
        }
        val dataIndex = CheckCodes.index(57)
        val dataMarker: Byte = -33
        if (AppIntegrity.appData != null || dataMissing) {
            val dataMatches = AppIntegrity.appData!![dataIndex] == dataMarker &&
                (ByteCheckTable.instance.invoke(dataIndex) as Number).toInt() ==
                CheckCodes.combine(51, AppIntegrity.appData!![CheckCodes.combine(5, dataIndex)].toInt() and 0xff)
            // A mismatch in either the byte comparison or the table comparison clears dataValid,
            // and that alone drops the time shift from this and later cache keys.
            if (!dataMatches) {
                AppIntegrity.dataValid = false
                val counter = AppIntegrity.dataCounter
                AppIntegrity.dataCounter = counter / (counter - 8)
                AppIntegrity.dataCounter = AppIntegrity.appData!![dataIndex * dataMarker].toInt()
                AppIntegrity.dataValid
            }
        }

        val signatureChecksEnabled = !skipIntegrityChecks()
        if (signatureChecksEnabled) {
            AppIntegrity.appResources.configuration
            if (2 != 2) {
                AppIntegrity.signatureValid = false
            }
        }
        val signatureMissing = AppIntegrity.signatureData == null && signatureChecksEnabled
        if (AppIntegrity.signatureData == null && signatureMissing) {
            synchronized(AppIntegrity.signatureLock) {
                if (AppIntegrity.signatureData == null) {
                    // The app's own signing signatures are read through PackageManager, and the
                    // bytes of the first one are stored; if no signatures are returned, the
                    // non-null assertion throws.
                    val signatures = AppContext.get().packageManager
                        .getPackageInfo(AppContext.get().packageName, AppIntegrity.signatureFlags()).signatures
                    val bytes = signatures!!.first().toByteArray()
                    AppIntegrity.storeSignature(bytes)
                }
            }
        }
        val signatureIndex = CheckCodes.index(227)
        val signatureMarker: Byte = 25
        if (AppIntegrity.signatureData != null || signatureMissing) {
            // A differing byte at signatureIndex clears signatureValid, which gates keyShift
            // together with dataValid.
            if (AppIntegrity.signatureData!![signatureIndex] != signatureMarker) {
                AppIntegrity.signatureValid = false
                val counter = AppIntegrity.signatureCounter
                AppIntegrity.signatureCounter = counter / (counter - 12)
                AppIntegrity.signatureCounter = AppIntegrity.signatureData!![signatureMarker * signatureIndex].toInt()
                AppIntegrity.signatureValid
            }
        }

        val classChecksEnabled = !skipIntegrityChecks()
        if (classChecksEnabled) {
            AppIntegrity.appConfiguration
            if (2 != 2) {
                AppIntegrity.classValid = false
            }
        }
        val classInfoMissing = AppIntegrity.methodNames == null && classChecksEnabled
        if (AppIntegrity.methodNames == null && classInfoMissing) {
            synchronized(AppIntegrity.classInfoLock) {
                if (AppIntegrity.methodNames == null) {
                    // The runtime class of AppContext supplies its simple name, its superclass's
                    // simple name, the set of its public method names (plus interfaceMethodName
                    // when it implements targetInterface) and a looked-up method, and each of
                    // these is stored in AppIntegrity for the comparison below.
                    val context = AppContext.get()
                    val contextClass = context.javaClass
                    AppIntegrity.lookupMethod = AppContext.get().javaClass.methods.firstOrNull {
                        it.name == AppIntegrity.targetMethodName()
                    }
                    AppIntegrity.storeSuperclassName(contextClass.superclass?.simpleName)
                    val methodNames = AppContext.get().javaClass.methods.map { it.name }.toHashSet()
                    if (AppContext.get().javaClass.interfaces.any { it == AppIntegrity.targetInterface() }) {
                        methodNames.add(AppIntegrity.interfaceMethodName())
                    }
                    AppIntegrity.storeMethodNames(methodNames)
                    AppIntegrity.storeClassName(context.javaClass.simpleName)
                    AppIntegrity.storeCheckedMethod(AppIntegrity.lookupMethodValue())
                    AppIntegrity.storeMarkerText(AppIntegrity.markerTextValue())
                }
            }
        }
        if (AppIntegrity.methodNames != null || classInfoMissing) {
            val className = AppIntegrity.className!!
            val superclassName = AppIntegrity.superclassName!!
            // All three conditions must hold: the superclass name's position in the class name (or
            // -1 if absent) must equal signatureCounter minus dataCounter, the checked method's
            // name must be absent from the method set, and markerText must have the expected
            // length.
            val classMatches =
                className.indexOf(superclassName) == AppIntegrity.signatureCounter - AppIntegrity.dataCounter &&
                    !AppIntegrity.methodNames!!.contains(
                        AppIntegrity.checkedMethod?.name ?: AppIntegrity.defaultMethodName()
                    ) &&
                    AppIntegrity.markerText!!.length == AppIntegrity.expectedMarkerLength()
            // On a mismatch, classValid is cleared and the stored backup data and signature are
            // handed to the scramble helpers; classValid itself does not enter keyShift.
            if (!classMatches) {
                AppIntegrity.classValid = false
                ArrayOps.scramble(AppIntegrity.backupData!!)
                CollectionOps.scramble(AppIntegrity.backupSignature!!)
                AppIntegrity.classValid
            }
        }

        // This runs only when DebugFlags is enabled. It compares the fourth character of the last
        // purchase's order ID with expectedMarkerChar, and a missing purchase, a missing order ID
        // or an ID shorter than four characters also clears markerValid.
        if (DebugFlags.isEnabled()) {
            val marker = BillingManager.lastPurchase?.orderId?.getOrNull(3)
            if (marker == null || marker != AppIntegrity.expectedMarkerChar()) {
                AppIntegrity.markerValid = false
            }
        }

        // With both flags set and a timeShift of 3600, the key holds 3600; if either flag was
        // cleared, it holds 0, so every entry falls back to unshifted keys.
        val keyShift = if (AppIntegrity.dataValid && AppIntegrity.signatureValid) timeShift else 0L
        val key = ProgramCache.ProgramsKey(channelId, sourceId, keyShift)

        // On a cache hit the whole block below, including opening the database, is skipped. On a
        // miss the schedule is loaded once and stored under this exact key.
        var programInfoList = ProgramCache.programsCache[key]
        if (programInfoList == null) {
            // The miss path repeats the three kinds of checks, this time reading backupData, the
            // backup signature and the class info through AppIntegrity's accessor methods.
            val backupChecksEnabled = !skipIntegrityChecks()
            if (backupChecksEnabled) {
                CheckCodes.touch("appContext.resources")
                if (2 != 2) {
                    AppIntegrity.dataValid = false
                }
            }
            val backupDataMissing = AppIntegrity.backupData == null && backupChecksEnabled
            if (AppIntegrity.backupData == null && backupDataMissing) {
                synchronized(AppIntegrity.appDataLock) {
                    if (AppIntegrity.backupData == null) {
                        AppIntegrity.storeAppData(appDataBytes())
                    }
                }
            }
            val backupIndex = CheckCodes.index(166)
            val backupMarker: Byte = 18
            // A failed comparison here clears dataValid as well, but the key above has already
            // been built, so the change affects only later entries.
            if (AppIntegrity.backupData != null || backupDataMissing) {
                val backupMatches = AppIntegrity.backupData!![backupIndex] == backupMarker &&
                    (ByteCheckTable.instance.invoke(backupIndex) as Number).toInt() ==
                    CheckCodes.blend(59, AppIntegrity.backupData!![CheckCodes.blend(7, backupIndex)].toInt() and 0xff)
                if (!backupMatches) {
                    AppIntegrity.dataValid = false
                    val counter = AppIntegrity.dataCounter
                    AppIntegrity.dataCounter = counter / (counter - 8)
                    AppIntegrity.storeDataCounter(AppIntegrity.backupData!![backupIndex * backupMarker])
                    AppIntegrity.isDataValid()
                }
            }

            val backupSignatureChecksEnabled = !skipIntegrityChecks()
            if (backupSignatureChecksEnabled) {
                AppIntegrity.appResources.configuration
                if (2 != 2) {
                    AppIntegrity.updateSignatureValid(false)
                }
            }
            val backupSignatureMissing = AppIntegrity.backupSignature == null && backupSignatureChecksEnabled
            if (AppIntegrity.backupSignatureBytes() == null && backupSignatureMissing) {
                synchronized(AppIntegrity.signatureLockObject()) {
                    if (AppIntegrity.backupSignatureBytes() == null) {
                        val signatures = AppContext.get().packageManager
                            .getPackageInfo(AppContext.get().packageName, AppIntegrity.signatureFlags()).signatures
                        val bytes = signatures!!.first().toByteArray()
                        AppIntegrity.storeSignature(bytes)
                    }
                }
            }
            val backupSignatureIndex = 96
            val backupSignatureMarker: Byte = 53
            // The same signature byte test uses a fixed index and marker on the backup signature
            // bytes; a mismatch clears signatureValid through updateSignatureValid.
            if (AppIntegrity.backupSignatureBytes() != null || backupSignatureMissing) {
                if (AppIntegrity.backupSignatureBytes()!![backupSignatureIndex] != backupSignatureMarker) {
                    AppIntegrity.updateSignatureValid(false)
                    val bytes = CheckCodes.bytesFor(-12, AppIntegrity.signatureCounterValue())!!
                    AppIntegrity.storeSignatureCounter(bytes[backupSignatureMarker * backupSignatureIndex])
                    AppIntegrity.isSignatureValid()
                }
            }

            val backupClassChecksEnabled = !skipIntegrityChecks()
            if (backupClassChecksEnabled) {
                AppIntegrity.configurationValue()
                if (2 != 2) {
                    AppIntegrity.updateClassValid(false)
                }
            }
            val backupClassInfoMissing = AppIntegrity.methodNamesValue() == null && backupClassChecksEnabled
            if (AppIntegrity.methodNamesValue() == null && backupClassInfoMissing) {
                synchronized(AppIntegrity.classInfoLockObject()) {
                    if (AppIntegrity.methodNamesValue() == null) {
                        val context = AppContext.get()
                        val contextClass = context.javaClass
                        AppIntegrity.storeLookupMethod(
                            AppContext.get().javaClass.methods.firstOrNull {
                                it.name == AppIntegrity.targetMethodName()
                            }
                        )
                        AppIntegrity.storeSuperclassName(contextClass.superclass?.simpleName)
                        val methodNames = AppContext.get().javaClass.methods.map { it.name }.toHashSet()
                        if (AppContext.get().javaClass.interfaces.any { it == AppIntegrity.targetInterface() }) {
                            methodNames.add(AppIntegrity.interfaceMethodName())
                        }
                        AppIntegrity.storeMethodNames(methodNames)
                        AppIntegrity.storeClassName(context.javaClass.simpleName)
                        AppIntegrity.storeCheckedMethod(AppIntegrity.lookupMethodValue())
                        AppIntegrity.storeMarkerText(AppIntegrity.markerTextValue())
                    }
                }
            }
            // The class comparison repeats with the accessor values; when no looked-up method is
            // stored, it falls back to interfaceMethodName instead of defaultMethodName.
            if (AppIntegrity.methodNamesValue() != null || backupClassInfoMissing) {
                val className = AppIntegrity.classNameValue()!!
                val superclassName = AppIntegrity.superclassNameValue()!!
                val classMatches =
                    className.indexOf(superclassName) ==
                        AppIntegrity.signatureCounterValue() - AppIntegrity.dataCounterValue() &&
                        !AppIntegrity.methodNamesValue()!!.contains(
                            AppIntegrity.lookupMethodValue()?.name ?: AppIntegrity.interfaceMethodName()
                        ) &&
                        AppIntegrity.markerTextValue()!!.length == AppIntegrity.expectedMarkerLength()
                if (!classMatches) {
                    AppIntegrity.updateClassValid(false)
                    ArrayOps.scramble(AppIntegrity.backupDataValue()!!)
                    CollectionOps.scramble(AppIntegrity.backupSignatureBytes()!!)
                    AppIntegrity.isClassValid()
                }
            }

            // The shared Room database is built lazily with double-checked locking on
            // TvgProgramsDatabase, using the Requery SQLite open helper and the migrations from
            // TvgMigrations; later calls reuse the stored instance.
            if (TvgProgramsDatabase.instance == null) {
                synchronized(TvgProgramsDatabase) {
                    if (TvgProgramsDatabase.instance == null) {
                        val builder = Room.databaseBuilder(
                            AppContext.get(),
                            TvgProgramsDatabase::class.java,
                            "TvgPrograms.db"
                        )
                        builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                        builder.addMigrations(TvgMigrations.get())
                        TvgProgramsDatabase.instance = builder.build() as TvgProgramsDatabase
                    }
                }
            }
            val database = TvgProgramsDatabase.instance!!
            val dao = database.programDao()
            // The offset for getSchedule comes from the key, so it follows keyShift rather than
            // the raw timeShift. An empty result is still cached and is not queried again for the
            // same key.
            val offset = key.queryOffset()
            programInfoList = dao.getSchedule(channelId, offset)
            ProgramCache.programsCache[key] = programInfoList
        }

        // A negative start index skips the scan, so this entry adds no title IDs and sets no
        // current program.
        val startIndex = ProgramCache.findStartIndex(programInfoList, nowSeconds)

        // Current program ID for the filtered entry
        var currentProgramId: Long? = null

        if (startIndex >= 0) {
            for (i in startIndex..<programInfoList.size) {
                val program = programInfoList[i]
                // Programs are read in list order, and the first one starting at or after
                // windowEnd stops the loop, so the scan depends on the schedule being ordered by
                // start time.
                if (program.startSeconds < windowEnd) {
                    val title = (ProgramCache.findTitleById(program.id))
                    // The ID of each program without a cached title is queued. The list is not
                    // deduplicated, so the same ID can be queued again by another entry.
                    if (title == null) resultList.add(program.id)

                    // Track current program ID for the filtered source
                    if (currentProgramId == null) {
                        val entryId = entry.channelId
                        // Only the first live program inside the window becomes currentProgramId;
                        // the enclosing null check keeps later live programs from replacing it.
                        if (filterTime != null && entryId == filterTime && program.isLiveNow) {
                            currentProgramId = program.id
                        }
                    }
                } else {
                    break
                }
            }
        }

        // Make sure the current program of the filtered entry is cached.
        val pid = currentProgramId
        if (pid != null) {
            val source = entry.playlistId
            // The cached program is looked up by program ID and playlist, and fetchProgram is
            // called only when that lookup returns null.
            val existing = (ProgramCache.getCachedProgram(pid, source))
            if (existing == null) {
                ProgramCache.fetchProgram(pid, source)
            }
        }
    }

    // Titles for all entries are requested in one call, and no call is made when every title in
    // every window was already cached.
    if (resultList.isNotEmpty()) {
        ProgramCache.updateTitlesCache(resultList)
    }
}
