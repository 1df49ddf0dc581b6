/*
 * Adds a playlist to the database in one transaction, optionally triggers a reload, and always
 * reports success or failure to onResult on the main thread. Before the insert it runs three
 * checks against shared state in CoreSettings: primary bytes, a hash of the app's signing
 * signatures, and reflective data about the application context class. Each check loads its state
 * once under its own lock, and a mismatch clears a playback flag or rewrites counters. Any
 * exception in the try block, including one thrown by the checks, is logged and makes the result
 * false.
 */
package unnamed

import android.content.res.Configuration
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.isDebuggerAttached
import ar.zalvilin.core.util.readPrimaryBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaylistRepository.addPlaylistSuspend(
        name: String,
        url: String,
        skipReload: Boolean,
        details: String,
        enabled: Boolean,
        playlist: M3uPlaylist?,
        onResult: (Boolean) -> Unit
) {
        // Starts true and only the catch clears it, so onResult gets false for any thrown
        // exception and true otherwise.
        var success = true
        try {
            // Integrity check on the primary bytes
            val checkPrimary = !isDebuggerAttached()
            if (checkPrimary) {
                AppContextHolder.context().resources.configuration
                if (Configuration.ORIENTATION_LANDSCAPE != 2) {
                    CoreSettings.playbackFlagA = false
                }
            }
            // True only when the bytes are absent and no debugger is attached; with a debugger
            // attached and no bytes, nothing loads and the block at the check below is skipped.
            val loadPrimary = CoreSettings.primaryBytesA == null && checkPrimary
            if (CoreSettings.primaryBytesA == null && loadPrimary) {
                // Double-checked locking: the outer test avoids taking lockA once the bytes exist,
                // and the inner re-test under the lock makes concurrent callers run initPrimary at
                // most once.
                synchronized(CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimary(readPrimaryBytes())
                    }
                }
            }
            if (CoreSettings.primaryBytesA != null || loadPrimary) {
                if (CoreSettings.primaryBytesA!![166] == 18.toByte()) {
                    val index = ByteCheckTable.instance.lookup(166)
                    // The byte is masked with 0xFF so it is read unsigned, e.g. a stored -1 adds
                    // 255 rather than -1.
                    if (index != 59 + (CoreSettings.primaryBytesA!![7 + 166].toInt() and 0xFF)) {
                        CoreSettings.playbackFlagA = false
                        // If retryCount is 8 the divisor is zero and the ArithmeticException lands
                        // in the catch, so the playlist is not added; otherwise the value is
                        // immediately overwritten from the byte array.
                        CoreSettings.retryCount /= CoreSettings.retryCount - 8
                        CoreSettings.retryCount =
                                CoreSettings.primaryBytesA!![18 * 166].toInt()
                    }
                } else {
                    CoreSettings.playbackFlagA = false
                    CoreSettings.retryCount /= CoreSettings.retryCount - 8
                    CoreSettings.retryCount =
                            CoreSettings.primaryBytesA!![18 * 166].toInt()
                }
            }

            // Integrity check on the signature bytes
            val checkSecondary = !isDebuggerAttached()
            if (checkSecondary) {
                CoreSettings.appResources.configuration
                if (Configuration.ORIENTATION_LANDSCAPE != 2) {
                    CoreSettings.playbackFlagB = false
                }
            }
            val loadSecondary = CoreSettings.secondaryBytesA == null && checkSecondary
            if (CoreSettings.secondaryBytesA == null && loadSecondary) {
                synchronized(CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // Hashes the signatures from the package info, requested with
                        // CoreSettings.packageInfoFlags(), and stores the bytes once under lockB.
                        val bytes = SignatureHasher.hash(
                                AppContextHolder.context().packageManager.getPackageInfo(
                                        AppContextHolder.context().packageName,
                                        CoreSettings.packageInfoFlags()
                                ).signatures
                        ).toByteArray()
                        CoreSettings.initSecondary(bytes)
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || loadSecondary) {
                if (CoreSettings.secondaryBytesA!![96] != 53.toByte()) {
                    CoreSettings.playbackFlagB = false
                    // As with retryCount, a timeoutSeconds of 12 makes this division throw into
                    // the catch before the overwrite.
                    CoreSettings.timeoutSeconds /= CoreSettings.timeoutSeconds - 12
                    CoreSettings.timeoutSeconds =
                            CoreSettings.secondaryBytesA!![53 * 96].toInt()
                }
            }

            // Integrity check on the application context class
            val checkContext = !isDebuggerAttached()
            if (checkContext) {
                CoreSettings.appConfiguration
                if (Configuration.ORIENTATION_LANDSCAPE != 2) {
                    CoreSettings.playbackFlagC = false
                }
            }
            val loadNames = CoreSettings.knownNames == null && checkContext
            if (CoreSettings.knownNames == null && loadNames) {
                synchronized(CoreSettings.lockC) {
                    // Caches, once under lockC, the public method matching targetMethodName, the
                    // superclass simple name, all public method names plus fallbackMethodName when
                    // the class implements targetInterface, and the class's simple name.
                    if (CoreSettings.knownNames == null) {
                        val context = AppContextHolder.context()
                        val contextClass = context.javaClass
                        CoreSettings.cachedMethodA =
                                AppContextHolder.context().javaClass.methods.find {
                                    it.name == CoreSettings.targetMethodName()
                                }
                        CoreSettings.sessionTagAlt = contextClass.superclass?.simpleName
                        val names = AppContextHolder.context().javaClass.methods.map { it.name }.toHashSet()
                        if (AppContextHolder.context().javaClass.interfaces.contains(
                                        CoreSettings.targetInterface()
                                )
                        )
                            names.add(CoreSettings.fallbackMethodName())
                        CoreSettings.knownNames = names
                        CoreSettings.currentTag = context.javaClass.simpleName
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA
                        CoreSettings.sessionTag = CoreSettings.sessionTagAlt
                    }
                }
            }
            if (CoreSettings.knownNames != null || loadNames) {
                // Any of the three conditions clears flag C and releases both byte arrays; it
                // compares against timeoutSeconds - retryCount, which the earlier checks may have
                // rewritten, so it depends on running after them.
                if (CoreSettings.sessionTag!!.indexOf(CoreSettings.currentTag!!) !=
                                CoreSettings.timeoutSeconds - CoreSettings.retryCount ||
                        CoreSettings.knownNames!!.contains(
                                CoreSettings.cachedMethodA?.name ?: CoreSettings.fallbackMethodName()
                        ) ||
                        CoreSettings.sessionTagAlt!!.length != CoreSettings.expectedSuperclassNameLength()
                ) {
                    CoreSettings.playbackFlagC = false
                    SignatureHasher.release(CoreSettings.primaryBytesA!!)
                    CollectionUtils.clear(CoreSettings.secondaryBytesA!!)
                }
            }

            val db = TvPlayerDatabase.getInstance()
            // insertPlaylist runs inside runInTransaction so all its writes share one transaction.
            db!!.runInTransaction(Runnable {
                insertPlaylist(name, url, skipReload, details, enabled, playlist)
            })

            // The reload happens only after the insert has finished and only when the caller did
            // not ask to skip it.
            if (!skipReload) {
                ReloadHelper.instance.reload()
            }

        } catch (e: Exception) {
            Logger3.get("PlaylistRepository").error(e, "Failed to add the playlist")
            success = false
        }
        // Switching to Dispatchers.Main lets onResult touch UI; this runs after both success and
        // failure.
        withContext(Dispatchers.Main) {
            onResult(success)
        }
    }
