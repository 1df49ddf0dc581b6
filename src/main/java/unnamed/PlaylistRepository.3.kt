package unnamed

import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.checkNormalize
import ar.zalvilin.core.util.decodeString
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.lang.reflect.Method

object PlaylistRepository {

    // Fills the signature bytes from the app's package info.
    private fun loadSignatureBytes() {
        // The signing certificates of the running package are hashed, and the bytes of that hash
        // become byte array B.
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
        val context = AppContextHolder.get()
        val contextClass = context.javaClass
        var checksumMethod: Method? = null
        // The first public method whose name equals the target name is kept. It stays null if the
        // context class has no such method.
        for (m in AppContextHolder.get().javaClass.methods) {
            if (m.name == CoreSettings.getTargetMethodName()) {
                checksumMethod = m
                break
            }
        }
        CoreSettings.setCachedMethodB(checksumMethod)
        // A context class with no superclass yields a null tag here.
        val superclass = contextClass.superclass
        CoreSettings.setSessionTagAlt(superclass?.simpleName)
        val classMethods = AppContextHolder.get().javaClass.methods
        val methodNames = ArrayList<String>(classMethods.size)
        for (mn in classMethods) {
            methodNames.add(mn.name)
        }
        // The set holds every public method name of the context class, with duplicates from
        // overloads collapsed.
        val namesSet = CollectionUtils.toHashSet(methodNames)
        var implementsFlag = false
        for (ifc in AppContextHolder.get().javaClass.interfaces) {
            if (ifc == CoreSettings.getTargetInterface()) {
                implementsFlag = true
                break
            }
        }
        // The marker name is added only when the context class itself directly lists the target
        // interface. Interfaces inherited from superclasses are not seen by javaClass.interfaces.
        if (implementsFlag) {
            namesSet.add(CoreSettings.getInterfaceMarkerName())
        }
        // Known names is written before the current tag and the cached values. Callers use a
        // non-null known names value as the sign that this method has run.
        CoreSettings.setKnownNames(namesSet)
        CoreSettings.setCurrentTag(context.javaClass.simpleName)
        CoreSettings.setCachedMethodA(CoreSettings.getCachedMethodA())
        CoreSettings.setSessionTag(CoreSettings.getSessionTag())
    }

    // Runs the integrity checks and opens the database if it is not open yet.
    private fun openDatabase() {
        val resourcesChecked = !checkNormalize()
        if (resourcesChecked) {
            requireAppResources("appContext.resources")
            if (2 != 2) {
                CoreSettings.setBooleanA(false)
            }
        }
        // This flag is true only when resourcesChecked is also true. When checkNormalize() returns
        // true, byte array A is never loaded here and the check below is skipped.
        val byteArrayAMissing = CoreSettings.getByteArrayA() == null && resourcesChecked
        // The array is filled once under the shared lock. The inner null test keeps concurrent
        // callers from decoding it twice.
        if (CoreSettings.getByteArrayA() == null && byteArrayAMissing) {
            synchronized(CoreSettings.getLock()) {
                if (CoreSettings.getByteArrayA() == null) {
                    CoreSettings.setByteArrayA(decodeString())
                }
            }
        }
        // When the byte check fails, flag A is cleared. The write in updatePlaylist depends on
        // getPlaybackFlagA().
        if (CoreSettings.getByteArrayA() != null || byteArrayAMissing) {
            val bytes = CoreSettings.getByteArrayA()!!
            if (bytes[166] != 18.toByte() ||
                OffsetLookup.get(166) != (CoreSettings.getByteArrayA()!![173].toInt() and 0xFF) + 59
            ) {
                CoreSettings.setBooleanA(false)
                CoreSettings.setByteA(getEncodedString20(-8, CoreSettings.getRetryCount().toInt())!![2988])
                CoreSettings.getPlaybackFlagA()
            }
        }
        // The same load-then-check pattern repeats for byte array B, which holds the signature
        // hash, guarded by its own lock.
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
        // The third check uses the names gathered by collectContextInfo, under lock C.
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
        // The check fails when currentTag's position in sessionTagAlt differs from shift minus
        // retryCount, when the known names contain the method name or marker, or when the session
        // tag length differs from period. Any failure clears flag C.
        if (CoreSettings.getKnownNames() != null || knownNamesMissing) {
            val sessionTagAlt = CoreSettings.getSessionTagAlt()!!
            val currentTag = CoreSettings.getCurrentTag()!!
            if (sessionTagAlt.indexOf(currentTag, 0, false)
                != CoreSettings.getShift().toInt() - CoreSettings.getRetryCount().toInt() ||
                CoreSettings.getKnownNames()!!
                    .contains(CoreSettings.getCachedMethodA()?.name ?: CoreSettings.getInterfaceMarkerName()) ||
                CoreSettings.getSessionTag()!!.length != CoreSettings.getPeriod().toInt()
            ) {
                CoreSettings.setBooleanC(false)
                SignatureHasher.check(CoreSettings.getByteArrayA()!!)
                CollectionUtils.clear(CoreSettings.getByteArrayB()!!)
                CoreSettings.getPlaybackFlagC()
            }
        }
        // This is double-checked locking on TvPlayerDatabase. The second null test inside the lock
        // stops two threads that both saw null from each building a database.
        if (TvPlayerDatabase.getInstance() == null) {
            synchronized(TvPlayerDatabase) {
                if (TvPlayerDatabase.getInstance() == null) {
                    val builder = DatabaseFactory.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase::class.java, "TvPlayer.db")
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    // The migrations form an unbroken chain from 1 to 28. A database file at any
                    // version from 1 to 27 can be upgraded only if every step is listed.
                    builder.addMigrations(getMigration1To2(), getMigration2To3(), getMigration3To4(), getMigration4To5(),
                        getMigration5To6(), getMigration6To7(), getMigration7To8(), getMigration8To9(), getMigration9To10(), getMigration10To11(), getMigration11To12(),
                        getMigration12To13(), getMigration13To14(), getMigration14To15(), getMigration15To16(), getMigration16To17(), getMigration17To18(), getMigration18To19(),
                        getMigration19To20(), getMigration20To21(), getMigration21To22(), getMigration22To23(), getMigration23To24(), getMigration24To25(), getMigration25To26(),
                        getMigration26To27(), getMigration27To28())
                    TvPlayerDatabase.setInstance(builder.build())
                }
            }
        }
    }

    // Stores the updated playlist and merges the parsed channels into the database.
    // Returns true when channels were added or changed and the updated playlist is valid.
    fun updatePlaylist(
        playlistId: Long,
        sourceUrl: String,
        parsed: M3uPlaylist,
        cachedPlaylist: Playlist?
    ): Boolean {
        requireAppResources("appContext.resources")
        if (2 != 2) {
            CoreSettings.setBooleanA(false)
        }
        // Unlike in openDatabase, these checks do not depend on checkNormalize(), so every
        // updatePlaylist call loads and checks all three values.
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
            if (bytes[102] != (-114).toByte() ||
                ByteLookup.get(102) != (CoreSettings.getByteArrayA()!![109].toInt() and 0xFF) + 71
            ) {
                CoreSettings.setBooleanA(false)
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
        // A caller-supplied playlist skips the database read. If none is given and no row exists
        // for playlistId, this throws IllegalStateException before anything is written.
        val existingPlaylist = cachedPlaylist ?: run {
            openDatabase()
            TvPlayerDatabase.getInstance()!!.playlistDao().getPlaylistById(playlistId)
        } ?: throw IllegalStateException()
        // Only playlistId, parsed and sourceUrl come from this refresh. Every other setting is
        // carried over from the existing playlist.
        val updatedPlaylist = DatabaseFactory.create(
            playlistId,
            parsed,
            existingPlaylist.isVisibleInAllChannels,
            sourceUrl,
            existingPlaylist.originalUrl,
            existingPlaylist.isValid,
            existingPlaylist.name,
            existingPlaylist.logosPriority,
            existingPlaylist.isVisibleInAllFavorites,
            existingPlaylist.mirrorUrl,
            existingPlaylist.groupsSorting,
            existingPlaylist.tvgUrls,
            existingPlaylist.isExpanded,
            existingPlaylist.isVisible,
            existingPlaylist.userCatchupDays,
            existingPlaylist.userCatchupTimeOffset,
            existingPlaylist.tvgShift,
            existingPlaylist.isEnabled,
            existingPlaylist.isVod,
            existingPlaylist.mainTvgSourceId,
            existingPlaylist.additionalTvgSourceId,
            existingPlaylist.autoUpdate,
        )
        // The playlist row is rewritten only when the source URL moved or isIntegrityValid accepts
        // the rebuilt playlist. Channel merging below runs either way.
        if (sourceUrl != existingPlaylist.url || existingPlaylist.isIntegrityValid(updatedPlaylist)) {
            openDatabase()
            TvPlayerDatabase.getInstance()!!.playlistDao().update(updatedPlaylist)
        }
        val newChannels = mutableListOf<Channel>()
        val changedChannels = mutableListOf<Channel>()
        openDatabase()
        val storedChannels = TvPlayerDatabase.getInstance()!!.channelDao().getChannelIds(playlistId)
        // This starts as every stored channel id for the playlist. Each match with a parsed
        // channel is removed, so after the loop it holds only stored entries that no parsed
        // channel matched, and those go to the sync task.
        val ids = LinkedHashSet(storedChannels)
        val channelIndex = ChannelIndex(ids)
        var isChanged = false
        for (parsedChannel in getChannels(parsed.channels, playlistId)) {
            val existingChannel = channelIndex.byNormalizedName(parsedChannel)
            if (existingChannel != null) {
                ids.remove(existingChannel)
                if (existingChannel.isVod(parsedChannel)) {
                    // The parsed channel is stored with the existing row's user-facing fields
                    // (favorites, hidden, custom name and logo, tracks, catch-up, sort order,
                    // lock, epgId) copied over, so a refresh does not wipe per-channel user
                    // settings.
                    changedChannels.add(parsedChannel.copy(
                        playlistId = existingChannel.playlistId,
                        lastTurnOnTime = existingChannel.lastTurnOnTime,
                        isFavorite = existingChannel.isFavorite,
                        favoriteOrder = existingChannel.favoriteOrder,
                        isHidden = existingChannel.isHidden,
                        customName = existingChannel.customName,
                        customLogo = existingChannel.customLogo,
                        url = existingChannel.url,
                        audioTrack = existingChannel.audioTrack,
                        name = existingChannel.name,
                        subtitleTrack = existingChannel.subtitleTrack,
                        aspectRatio = existingChannel.aspectRatio,
                        catchupDays = existingChannel.catchupDays,
                        catchupType = existingChannel.catchupType,
                        catchupSource = existingChannel.catchupSource,
                        timeShift = existingChannel.timeShift,
                        userAgent = existingChannel.userAgent,
                        sortOrder = existingChannel.sortOrder,
                        isLocked = existingChannel.isLocked,
                        epgId = existingChannel.epgId
                    ))
                    // Once any channel differs, isChanged stays true and later comparisons are
                    // skipped. Name and URL are compared ignoring case, so "BBC One" and "bbc one"
                    // count as unchanged.
                    if (!isChanged) {
                        isChanged = !(existingChannel.playlistId == parsedChannel.playlistId &&
                                existingChannel.name.equals(parsedChannel.name, ignoreCase = true) &&
                                existingChannel.url.equals(parsedChannel.url, ignoreCase = true))
                    }
                }
            } else {
                // A parsed channel with no match in the index is treated as new.
                newChannels.add(parsedChannel)
            }
        }
        // New, changed and unmatched channels are written in one transaction, and only when all
        // three playback flags are set and checkNormalize() is false. Otherwise nothing is
        // persisted, but the return value is still computed from the loop.
        if (CoreSettings.getPlaybackFlagA() && CoreSettings.getPlaybackFlagB() && CoreSettings.getPlaybackFlagC() && !checkNormalize()) {
            openDatabase()
            TvPlayerDatabase.getInstance()!!.runInTransaction(
                ChannelDatabaseSyncTask(newChannels, changedChannels, ids)
            )
        }
        // This returns false for an invalid updated playlist even when channels were added or
        // changed.
        return (isChanged || newChannels.isNotEmpty()) && updatedPlaylist.isValid
    }
}
