/*
 * Sorts channel groups and channels by the user's chosen order, works out a group timeout in
 * seconds, cleans up group display names and builds channel rows from parsed M3U entries. Settings
 * that change sorting or naming are read only after isFeatureUnlocked passes, and each is then
 * gated by integrityOk. integrityOk reads flags that the private verify and check functions clear
 * when a stored byte, signature or context comparison fails. Each gated read runs a bundle of
 * checks first and then reads the flags, so that order decides whether a failure in the current
 * pass is seen. The comparators fall back from the chosen order to group order, and from manual
 * order to the previous sorting.
 */
@file:JvmName("ChannelSortingKt")

package unnamed

import android.util.LongSparseArray
import ar.zalvilin.core.util.isIntegrityCheckDisabled
import ar.zalvilin.core.util.isLicensingAvailable
import ar.zalvilin.core.util.isTvDevice
import ar.zalvilin.core.util.loadResourceBytes
import ar.zalvilin.core.util.stripPrefix
import ar.zalvilin.core.util.stripSuffix
import java.util.concurrent.TimeUnit

val channelCache = LongSparseArray<Pair<String, String>>()

/**
 * Picks the first source that applies: a remote value in minutes, then a timer in minutes, then a
 * count of hours. Examples: remote 5 gives 300; remote null and timer 15 gives 900; remote null,
 * timer 0 or null, autoplayStartDelay 0 and defaultTimeoutH 2 gives 7200.
 */
fun groupTimeoutSeconds(
  autoplayStartDelay: Int,
  defaultTimeoutH: Int,
  timer: Int?,
  serverTimeoutSecondsRemote: Int?
): Long {
  return when {
    // Multiplying by 60L widens to Long before the product is formed, so a large minute count
    // cannot overflow Int.
    serverTimeoutSecondsRemote != null -> serverTimeoutSecondsRemote * 60L

    // A timer of zero is treated like a missing timer, and a zero autoplayStartDelay falls back to
    // defaultTimeoutH.
    timer == null || timer == 0 ->
      TimeUnit.HOURS.toSeconds((if (autoplayStartDelay == 0) defaultTimeoutH else autoplayStartDelay).toLong())

    else -> timer * 60L
  }
}

/**
 * Both sorting orders are read from the first group only, so every group in the list is assumed to
 * share them. An empty list is returned as it is. sortedWith is stable, so groups that compare
 * equal keep their input order.
 */
fun List<ChannelGroup>.sortGroups(): List<ChannelGroup> {
  if (isEmpty()) return this

  val prevSorting = this[0].previousGroupsSorting.current().resolve()
  val sorting = this[0].groupsSorting.current().resolve()
  return sortedWith(Comparator { a, b ->
    compareByGroupOrder(
      prevSorting, sorting,
      a.playlistName, a.firstChannelPosition, a.manualPosition,
      b.playlistName, b.firstChannelPosition, b.manualPosition
    )
  })
}

/**
 * Chooses the comparison by the ordinal of sorting. Ordinal 1 compares first-channel positions, 2
 * compares names and 3 compares manual positions. Any other ordinal returns 0, so the stable sort
 * leaves those groups in input order.
 */
fun compareByGroupOrder(
  prevSorting: SortingOrder,
  sorting: SortingOrder,
  aName: String?, aFirstChannel: Int?, aManual: Int?,
  bName: String?, bFirstChannel: Int?, bManual: Int?,
): Int {
  return when (sorting.ordinal) {
    1 -> {
      // Groups without a first-channel position go last, and two such groups compare equal.
      if (aFirstChannel != null && bFirstChannel != null) aFirstChannel.compareTo(bFirstChannel)
      else if (aFirstChannel != null) -1
      else if (bFirstChannel != null) 1
      else 0
    }

    // Names compare case-insensitively, so "abc" sorts before "ABD". A null name sorts after any
    // present name.
    2 -> {
      if (aName != null && bName != null) aName.compareTo(bName, ignoreCase = true)
      else if (aName != null) -1
      else if (bName != null) 1
      else 0
    }

    3 -> {
      // Groups without a manual position go last
      val manualOrder = when {
        aManual != null && bManual != null -> aManual.compareTo(bManual)
        aManual != null -> -1
        // Both positions are null here, so they tie and can fall through to the previous sorting.
        // Otherwise only b has a position and a goes after it.
        bManual == null -> 0
        else -> 1
      }
      // Ties in manual order, including two unpositioned groups, are broken by the previous order.
      // prevSorting is passed as both orders, so the fallback compares by the previous order
      // alone.
      if (manualOrder == 0 && prevSorting != SortingOrder.MANUAL) {
        // Fall back to the previous sorting
        compareByGroupOrder(
          prevSorting, prevSorting,
          aName, aFirstChannel, aManual,
          bName, bFirstChannel, bManual
        )
      } else manualOrder
    }

    else -> 0
  }
}

/**
 * Resolves both states, then derives the two group settings shared by every comparison in this
 * sort. groupSortMode drops to 0 when the feature is locked or integrity fails. sortByGroups is
 * true only when integrity holds and the keep-groups-together setting is on.
 */
fun sortListItems(
  channels: List<ChannelListItem>,
  _prevSorting: GroupState,
  _sorting: GroupState,
): List<ChannelListItem> {
  val prevSorting = _prevSorting.resolve()
  val sorting = _sorting.resolve()
  val settings = SettingsStore
  val groupSortMode = if (isFeatureUnlocked()) {
    var mode = settings.groupSortingMode()
    // The checks must run before integrityOk reads the flags, so that a failure found in this pass
    // forces the mode to 0.
    runSecondaryChecks()
    if (!integrityOk()) mode = 0
    mode
  } else 0
  val keepGroupsTogether = SettingsStore.keepGroupsTogether()
  runPackageChecks()
  val sortByGroups = integrityOk() && keepGroupsTogether
  return channels.sortedWith(Comparator { o1, o2 ->
    compareChannels(
      prevSorting, sorting, groupSortMode, sortByGroups,
      o1.name, o1.playlistId, o1.groupName, o1.groupPosition, o1.channelNumber, o1.manualPosition, o1.createdAt,
      o2.name, o2.playlistId, o2.groupName, o2.groupPosition, o2.channelNumber, o2.manualPosition, o2.createdAt
    )
  })
}

/**
 * Same derivation as sortListItems, applied to Channel, whose number field takes the place of
 * channelNumber.
 */
fun sortChannelEntries(
  channels: List<Channel>,
  _prevSorting: GroupState,
  _sorting: GroupState
): List<Channel> {
  val prevSorting = _prevSorting.resolve()
  val sorting = _sorting.resolve()
  val settings = SettingsStore
  val groupSortMode = if (isFeatureUnlocked()) {
    var mode = settings.groupSortingMode()
    runSecondaryChecks()
    if (!integrityOk()) mode = 0
    mode
  } else 0
  val keepGroupsTogether = SettingsStore.keepGroupsTogether()
  runPackageChecks()
  val sortByGroups = integrityOk() && keepGroupsTogether
  return channels.sortedWith(Comparator { o1, o2 ->
    compareChannels(
      prevSorting, sorting, groupSortMode, sortByGroups,
      o1.name, o1.playlistId, o1.groupName, o1.groupPosition, o1.number, o1.manualPosition, o1.createdAt,
      o2.name, o2.playlistId, o2.groupName, o2.groupPosition, o2.number, o2.manualPosition, o2.createdAt
    )
  })
}

/**
 * When grouping is on and the order is not manual, the group comparison is made first and any
 * non-zero result decides. Past that step the result is 0, and each sort mode breaks its own ties
 * with the group comparison. An ordinal outside 1 to 4 leaves the result at 0.
 */
fun compareChannels(
  prevSorting: GroupState,
  sorting: GroupState,
  groupSortMode: Int,
  sortByGroups: Boolean,
  aName: String,
  aPlaylistId: Long,
  aGroupName: String?,
  aGroupPosition: Int?,
  aNumber: Int,
  aManualPosition: Int?,
  aCreatedAt: Long,
  bName: String,
  bPlaylistId: Long,
  bGroupName: String?,
  bGroupPosition: Int?,
  bNumber: Int,
  bManualPosition: Int?,
  bCreatedAt: Long
): Int {
  var result: Int
  // In manual order the group-first step is skipped, so manual positions alone can interleave
  // channels from different groups.
  if (sortByGroups && sorting != GroupState.MANUAL) {
    result = GroupOrder.compareGroups(
      groupSortMode, aPlaylistId, aGroupName, aGroupPosition, bPlaylistId, bGroupName, bGroupPosition
    )
    if (result != 0) return result
  } else {
    result = 0
  }

  when (sorting.ordinal) {
    1 -> {
      result = aNumber.compareTo(bNumber)
      if (result == 0) {
        result = GroupOrder.compareGroups(
          groupSortMode, aPlaylistId, aGroupName, aGroupPosition, bPlaylistId, bGroupName, bGroupPosition
        )
      }
    }

    2 -> {
      result = aName.compareTo(bName, ignoreCase = true)
      if (result == 0) {
        result = GroupOrder.compareGroups(
          groupSortMode, aPlaylistId, aGroupName, aGroupPosition, bPlaylistId, bGroupName, bGroupPosition
        )
      }
    }

    // Operands are reversed to give a descending order. With a created at 100 and b at 200 the
    // result is positive, so b comes first.
    3 -> {
      // Newest first, then by number
      result = bCreatedAt.compareTo(aCreatedAt)
      if (result == 0) {
        result = aNumber.compareTo(bNumber)
        if (result == 0) {
          result = GroupOrder.compareGroups(
            groupSortMode, aPlaylistId, aGroupName, aGroupPosition, bPlaylistId, bGroupName, bGroupPosition
          )
        }
      }
    }

    // Works like the manual case for groups, except that two unpositioned channels fall to the
    // else branch and tie.
    4 -> {
      // Channels without a manual position go last
      val manualOrder = when {
        aManualPosition != null && bManualPosition != null -> aManualPosition.compareTo(bManualPosition)
        aManualPosition != null -> -1
        bManualPosition != null -> 1
        else -> 0
      }
      // The recursion passes prevSorting as both orders and keeps the same group settings. Tied
      // channels, including all unpositioned ones, are therefore ordered by the previous sorting,
      // with its own group-first step.
      result = if (manualOrder == 0 && prevSorting != GroupState.MANUAL) {
        compareChannels(
          prevSorting, prevSorting, groupSortMode, sortByGroups,
          aName, aPlaylistId, aGroupName, aGroupPosition, aNumber, aManualPosition, aCreatedAt,
          bName, bPlaylistId, bGroupName, bGroupPosition, bNumber, bManualPosition, bCreatedAt
        )
      } else manualOrder
    }
  }
  return result
}

/**
 * Returns [customName] when the feature is unlocked; otherwise, if group name cleanup is enabled,
 * strips the configured comma-separated prefixes and suffixes from [groupName].
 */
fun displayGroupName(groupName: String, customName: String?): String {
  if (isFeatureUnlocked()) {
    if (customName != null) return customName

    val settings = SettingsStore
    // The unlock check runs again here, so cleanup needs a second successful pass as well as the
    // cleanup setting and intact integrity flags.
    val cleanupEnabled = if (isFeatureUnlocked()) {
      val enabled = settings.isGroupNameCleanupEnabled()
      runPackageChecks()
      integrityOk() && enabled
    } else false

    if (cleanupEnabled) {
      var prefixes = SettingsStore.groupNamePrefixes()
      runMainChecks()
      // A failed integrity check blanks the prefix list, which skips the loop and leaves the name
      // unstripped by prefixes.
      if (!integrityOk()) prefixes = ""
      val trimmedPrefixes = prefixes.trim()
      var result = groupName
      if (trimmedPrefixes.isNotEmpty()) {
        // Prefixes are applied in list order, and the result is trimmed after each strip. With "
        // UK:, HD " the list is "UK:" then "HD", and each later prefix is tested against the
        // already trimmed start.
        for (prefix in trimmedPrefixes.split(",")) {
          result = stripPrefix(result, prefix.trim(), true).trim()
        }
      }

      var suffixes = SettingsStore.groupNameSuffixes()
      runMainChecks()
      if (!integrityOk()) suffixes = ""
      val trimmedSuffixes = suffixes.trim()
      if (trimmedSuffixes.isNotEmpty()) {
        for (suffix in trimmedSuffixes.split(",")) {
          // Suffixes are handled like the prefixes, after all prefixes are done, and each one
          // strips against the trimmed end left by the one before.
          result = stripSuffix(result, suffix.trim(), true).trim()
        }
      }
      return result
    }
  }
  return groupName
}

/**
 * A channel with an empty group-title inherits prevChannelGroup, so it joins the group of the
 * entry before it. The id parameter fills the second field, and the trailing fields take fixed
 * values.
 */
fun channelFromM3u(
  m3uChannel: M3uChannel,
  id: Long,
  prevChannelGroup: String,
  groupId: Int
): ChannelEntity {
  return ChannelEntity(
    0L,
    id,
    m3uChannel.url,
    null,
    m3uChannel.tvgLogo,
    m3uChannel.tvgName,
    if (m3uChannel.groupTitle.isNotEmpty()) m3uChannel.groupTitle
    else prevChannelGroup,
    m3uChannel.tvgShift,
    m3uChannel.serverTimezone,
    m3uChannel.catchupDays,
    m3uChannel.tvgChNo,
    m3uChannel.catchupSource,
    m3uChannel.drmScheme,
    m3uChannel.drmLicenseUrl,
    m3uChannel.catchupType,
    m3uChannel.aspectRatio,
    m3uChannel.userAgent,
    m3uChannel.isVod,
    groupId,
    true,
    false,
    false,
    0L,
    0,
    0L,
    0L,
    null,
    null,
    OverrideState.UNSET,
    null,
    "",
    null,
    null,
    "",
    null,
    null,
    null
  )
}

fun isOttUrl(url: String): Boolean {
  // Case-insensitive substring match, so the host path can appear anywhere in the URL.
  return url.contains("//ott.onlineott.tv/", ignoreCase = true)
}

/**
 * Null or empty input gives an empty set. Items are trimmed and duplicates collapse, so " a, b ,a"
 * gives {"a", "b"}, and "a,,b" also holds an empty string.
 */
fun String?.splitToSet(): Set<String> {
  if (this == null || isEmpty()) return emptySet()
  val set = HashSet<String>()
  for (item in this.split(",")) {
    set.add(item.trim())
  }
  return set
}

// Licence state, guarded by the integrity checks below.
private fun isFeatureUnlocked(): Boolean {
  FeatureGate
  // Any failing base, extra or context check locks the feature before licence data is consulted.
  if (!checkBaseBytes() || !AppIntegrity.isContextValid()) return false
  if (!checkExtraBytes()) return false
  if (!checkContextSnapshot() || AppIntegrity.forbiddenContextClass().isInstance(appContext)) return false

  val activationCode = AppResources.INSTANCE.label
  runMainChecks()
  // A non-empty activation label unlocks at once, but it counts as empty when the checks just run
  // have cleared an integrity flag.
  if ((if (integrityOk()) activationCode else "").isNotEmpty()) return true

  if (!isLicensingAvailable()) return false
  val status = AppResources.INSTANCE.status
  runSecondaryChecks()
  // Without an activation label, the status must equal 2 after integrity gating, and the licence
  // flag must also hold.
  val licensed = (if (integrityOk()) status else 0) == 2
  val licenseValid = AppIntegrity.isLicenseValid()
  val tvDevice = isTvDevice()
  val tvLicensed = DebugFlags.isTvLicensed()
  // On TV devices an extra TV licence flag is required as well.
  return licensed && licenseValid && (!tvDevice || tvLicensed)
}

private fun integrityOk(): Boolean {
  // Both the primary flag and the signature flag must still be set. The check functions only ever
  // clear them.
  return AppIntegrity.isPrimaryValid() && AppIntegrity.isSignatureValid()
}

/**
 * This bundle and the two after it differ only in which stored bytes they compare and which method
 * name the context snapshot must lack. Each ends with the account-key check.
 */
private fun runMainChecks() {
  verifyResourceBytes()
  verifySignatureBytes()
  verifyContextSnapshot(ensureContextSnapshot()) { AppIntegrity.hookMethodName() }
  verifyAccountKey()
}

private fun runSecondaryChecks() {
  verifyResourceBytesCopy()
  verifySignatureBytesCopy()
  verifyContextSnapshot(ensureContextSnapshot()) { AppIntegrity.targetMethodName() }
  verifyAccountKey()
}

private fun runPackageChecks() {
  verifyResourceBytesBackup()
  verifyPackageSignatureBytes()
  verifyContextSnapshot(ensureContextSnapshot()) { AppIntegrity.interfaceMarker() }
  verifyAccountKey()
}

/**
 * No loaded bytes counts as a pass. Otherwise two byte positions are compared against
 * ByteCheckTable. A mismatch clears the primary flag, and the method returns that flag, which is
 * now false.
 */
private fun checkBaseBytes(): Boolean {
  AppIntegrity.baseBytes()
  if (AppIntegrity.baseBytes() == null) return true
  if (AppIntegrity.baseBytes()!![34] == 70.toByte()) {
    val offset = (ByteCheckTable.INSTANCE(34) as Number).toInt()
    if (offset == (AppIntegrity.baseBytes()!![37].toInt() and 0xff) + 29) {
      return true
    }
  }
  AppIntegrity.setPrimaryValid(false)
  AppIntegrity.storeResourceByte(IntegrityTraps.baseTable(-8, AppIntegrity.resourceSeed())!![2380])
  return AppIntegrity.isPrimaryValid()
}

/**
 * Same shape as checkBaseBytes, but it compares a single byte and clears the signature flag.
 */
private fun checkExtraBytes(): Boolean {
  AppIntegrity.extraBytes()
  if (AppIntegrity.extraBytes() == null) return true
  if (AppIntegrity.extraBytes()!![388] == 59.toByte()) return true
  AppIntegrity.setSignatureValid(false)
  AppIntegrity.storeSignatureByte(IntegrityTraps.extraTable(-12, AppIntegrity.signatureSeed())!![22892])
  return AppIntegrity.isSignatureValid()
}

/**
 * Passes when no snapshot exists yet. On a mismatch it clears the context flag and reverses and
 * sorts the base and extra byte arrays in place, so later byte comparisons read altered data.
 */
private fun checkContextSnapshot(): Boolean {
  AppIntegrity.contextMethodNames()
  if (AppIntegrity.contextMethodNames() == null) return true
  val className = AppIntegrity.classNameText()!!
  val fragment = AppIntegrity.classNameFragment()!!
  if (className.indexOf(fragment) == AppIntegrity.signatureSeed() - AppIntegrity.resourceSeed()) {
    if (!AppIntegrity.contextMethodNames()!!.contains(AppIntegrity.interfaceMarker())) {
      if (AppIntegrity.simpleClassName()!!.length == AppIntegrity.classNameLength()) {
        return true
      }
    }
  }
  AppIntegrity.setContextValid(false)
  AppIntegrity.baseBytes()!!.reverse()
  AppIntegrity.extraBytes()!!.sort()
  return AppIntegrity.isContextValid()
}

private fun verifyResourceBytes() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    IntegrityTraps.note("appContext.resources")
    if (2 != 2) {
      AppIntegrity.setPrimaryValid(false)
    }
  }
  // Loading happens only when the bytes are missing and checks are enabled. The null test is
  // repeated under the lock, so concurrent callers load only once.
  val needsLoad = AppIntegrity.resourceBytes() == null && checksEnabled
  if (AppIntegrity.resourceBytes() == null && needsLoad) {
    synchronized(AppIntegrity.resourceLock()) {
      if (AppIntegrity.resourceBytes() == null) {
        AppIntegrity.setResourceBytes(loadResourceBytes())
      }
    }
  }
  // The comparison runs whenever bytes are present. A mismatch on either position clears the
  // primary flag.
  if (AppIntegrity.resourceBytes() != null || needsLoad) {
    if (AppIntegrity.resourceBytes()!![44] == 38.toByte()) {
      val offset = (ByteCheckTable.INSTANCE(44) as Number).toInt()
      if (offset == (AppIntegrity.resourceBytes()!![51].toInt() and 0xff) + 82) {
        return
      }
    }
    AppIntegrity.setPrimaryValid(false)
    AppIntegrity.storeResourceByte(IntegrityTraps.resourceTable(-8, AppIntegrity.resourceSeed())!![1672])
    AppIntegrity.isPrimaryValid()
  }
}

/**
 * Same lazy-load-then-compare pattern as verifyResourceBytes, using the copy getter and different
 * positions.
 */
private fun verifyResourceBytesCopy() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    IntegrityTraps.note("appContext.resources")
    if (2 != 2) {
      AppIntegrity.setPrimaryValid(false)
    }
  }
  val needsLoad = AppIntegrity.resourceBytesCopy() == null && checksEnabled
  if (AppIntegrity.resourceBytesCopy() == null && needsLoad) {
    synchronized(AppIntegrity.resourceLock()) {
      if (AppIntegrity.resourceBytesCopy() == null) {
        AppIntegrity.setResourceBytes(loadResourceBytes())
      }
    }
  }
  if (AppIntegrity.resourceBytesCopy() != null || needsLoad) {
    if (AppIntegrity.resourceBytesCopy()!![40] == 34.toByte()) {
      val offset = (ByteCheckTable.INSTANCE(40) as Number).toInt()
      if (offset == (AppIntegrity.resourceBytesCopy()!![46].toInt() and 0xff) + 92) {
        return
      }
    }
    AppIntegrity.setPrimaryValid(false)
    AppIntegrity.storeResourceByte(IntegrityTraps.resourceTableCopy(-8, AppIntegrity.resourceSeed())!![1360])
    AppIntegrity.isPrimaryValid()
  }
}

/**
 * Same pattern again, reading the backup getter.
 */
private fun verifyResourceBytesBackup() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    IntegrityTraps.note("appContext.resources")
    if (2 != 2) {
      AppIntegrity.setPrimaryValid(false)
    }
  }
  val needsLoad = AppIntegrity.resourceBytesBackup() == null && checksEnabled
  if (AppIntegrity.resourceBytesBackup() == null && needsLoad) {
    synchronized(AppIntegrity.resourceLock()) {
      if (AppIntegrity.resourceBytesBackup() == null) {
        AppIntegrity.setResourceBytes(loadResourceBytes())
      }
    }
  }
  if (AppIntegrity.resourceBytesBackup() != null || needsLoad) {
    if (AppIntegrity.resourceBytesBackup()!![358] == 35.toByte()) {
      val offset = (ByteCheckTable.INSTANCE(358) as Number).toInt()
      if (offset == (AppIntegrity.resourceBytesBackup()!![361].toInt() and 0xff) + 12) {
        return
      }
    }
    AppIntegrity.setPrimaryValid(false)
    AppIntegrity.storeResourceByte(IntegrityTraps.resourceTableBackup(-8, AppIntegrity.resourceSeed())!![12530])
    AppIntegrity.isPrimaryValid()
  }
}

private fun verifySignatureBytes() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    AppIntegrity.resources().configuration
    if (2 != 2) {
      AppIntegrity.setSignatureValid(false)
    }
  }
  // Signature bytes are loaded lazily from the stored package info, at the index given by
  // signatureIndex, using double-checked locking on signatureLock.
  val needsLoad = AppIntegrity.signatureBytes() == null && checksEnabled
  if (AppIntegrity.signatureBytes() == null && needsLoad) {
    synchronized(AppIntegrity.signatureLock()) {
      if (AppIntegrity.signatureBytes() == null) {
        val bytes = AppIntegrity.packageInfo().signatures[AppIntegrity.signatureIndex()].toByteArray()
        AppIntegrity.setSignatureBytes(bytes)
      }
    }
  }
  // Only one byte is compared. A mismatch clears the signature flag.
  if (AppIntegrity.signatureBytes() != null || needsLoad) {
    if (AppIntegrity.signatureBytes()!![318] != (-17).toByte()) {
      AppIntegrity.setSignatureValid(false)
      AppIntegrity.storeSignatureByte(IntegrityTraps.signatureTable(-12, AppIntegrity.signatureSeed())!![-5406])
      AppIntegrity.isSignatureValid()
    }
  }
}

private fun verifySignatureBytesCopy() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    AppIntegrity.resources().configuration
    if (2 != 2) {
      AppIntegrity.setSignatureValid(false)
    }
  }
  val needsLoad = AppIntegrity.signatureBytesCopy() == null && checksEnabled
  if (AppIntegrity.signatureBytesCopy() == null && needsLoad) {
    synchronized(AppIntegrity.signatureLock()) {
      if (AppIntegrity.signatureBytesCopy() == null) {
        val bytes = AppIntegrity.packageInfo().signatures[AppIntegrity.signatureIndex()].toByteArray()
        AppIntegrity.setSignatureBytes(bytes)
      }
    }
  }
  if (AppIntegrity.signatureBytesCopy() != null || needsLoad) {
    if (AppIntegrity.signatureBytesCopy()!![201] != 2.toByte()) {
      AppIntegrity.setSignatureValid(false)
      AppIntegrity.storeSignatureByte(IntegrityTraps.signatureTableCopy(-12, AppIntegrity.signatureSeed())!![402])
      AppIntegrity.isSignatureValid()
    }
  }
}

private fun verifyPackageSignatureBytes() {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    AppIntegrity.resources().configuration
    if (2 != 2) {
      AppIntegrity.setSignatureValid(false)
    }
  }
  val needsLoad = AppIntegrity.packageSignatureBytes() == null && checksEnabled
  if (AppIntegrity.packageSignatureBytes() == null && needsLoad) {
    synchronized(AppIntegrity.signatureLock()) {
      if (AppIntegrity.packageSignatureBytes() == null) {
        // Unlike the two functions above, this one queries PackageManager for the current package
        // with the configured flags and takes the first signature.
        val signatures = appContext.packageManager
          .getPackageInfo(appContext.packageName, AppIntegrity.signatureFlags()).signatures
        val bytes = signatures.first().toByteArray()
        AppIntegrity.setSignatureBytes(bytes)
      }
    }
  }
  if (AppIntegrity.packageSignatureBytes() != null || needsLoad) {
    if (AppIntegrity.packageSignatureBytes()!![152] != 49.toByte()) {
      AppIntegrity.setSignatureValid(false)
      AppIntegrity.storeSignatureByte(IntegrityTraps.packageSignatureTable(-12, AppIntegrity.signatureSeed())!![7448])
      AppIntegrity.isSignatureValid()
    }
  }
}

/**
 * Takes a one-time snapshot of the application context class; returns whether it had to be taken now.
 */
private fun ensureContextSnapshot(): Boolean {
  val checksEnabled = !isIntegrityCheckDisabled()
  if (checksEnabled) {
    AppIntegrity.touchContext()
    if (2 != 2) {
      AppIntegrity.setContextValid(false)
    }
  }
  val needsLoad = AppIntegrity.contextMethodNames() == null && checksEnabled
  if (AppIntegrity.contextMethodNames() == null && needsLoad) {
    synchronized(AppIntegrity.contextLock()) {
      // Under the lock, records the method matching targetMethodName if the context class has one,
      // the superclass simple name and the set of public method names. interfaceMarker is added to
      // that set when the class implements markerInterface, so a later contains test can detect
      // that interface.
      if (AppIntegrity.contextMethodNames() == null) {
        val context = appContext
        val contextClass = context.javaClass
        AppIntegrity.setContextMethod(
          appContext.javaClass.methods.firstOrNull { it.name == AppIntegrity.targetMethodName() }
        )
        AppIntegrity.setSuperclassName(contextClass.superclass?.simpleName)
        val methodNames = appContext.javaClass.methods.map { it.name }.toHashSet()
        if (appContext.javaClass.interfaces.any { it == AppIntegrity.markerInterface() }) {
          methodNames.add(AppIntegrity.interfaceMarker())
        }
        AppIntegrity.setContextMethodNames(methodNames)
        AppIntegrity.setContextClassName(context.javaClass.simpleName)
        AppIntegrity.recordClassName(AppIntegrity.expectedClassName())
        AppIntegrity.recordClassName(AppIntegrity.simpleClassName())
      }
    }
  }
  // Callers pass this result to verifyContextSnapshot, so the comparison still runs on the pass
  // that was supposed to create the snapshot.
  return needsLoad
}

/**
 * Passes only when the class-name fragment sits at the offset given by the difference of the two
 * seeds, the recorded method names lack the excluded name and the simple class name has the
 * expected length. excludedMethod is a lambda, so the name is computed only when that test is
 * reached.
 */
private fun verifyContextSnapshot(needsLoad: Boolean, excludedMethod: () -> String) {
  if (AppIntegrity.contextMethodNames() != null || needsLoad) {
    val className = AppIntegrity.classNameText()!!
    val fragment = AppIntegrity.classNameFragment()!!
    if (className.indexOf(fragment) == AppIntegrity.signatureSeed() - AppIntegrity.resourceSeed()) {
      if (!AppIntegrity.contextMethodNames()!!.contains(excludedMethod())) {
        if (AppIntegrity.simpleClassName()!!.length == AppIntegrity.classNameLength()) {
          return
        }
      }
    }
    AppIntegrity.setContextValid(false)
    AppIntegrity.baseBytes()!!.reverse()
    AppIntegrity.extraBytes()!!.sort()
    AppIntegrity.isContextValid()
  }
}

private fun verifyAccountKey() {
  if (DebugFlags.isAccountCheckEnabled()) {
    // getOrNull makes a missing account, a missing key or a key shorter than four characters yield
    // null. That counts as a mismatch and clears the licence flag.
    val keyChar = AccountRepository.current()?.key()?.getOrNull(3)
    val expectedChar = AppIntegrity.licenseKeyChar()
    if (keyChar == null || keyChar != expectedChar) {
      AppIntegrity.setLicenseValid(false)
    }
  }
}
