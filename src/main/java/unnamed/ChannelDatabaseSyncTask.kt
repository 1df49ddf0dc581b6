/*
 * Runs three lazily cached checks and then writes channel changes to the database. Each check
 * fills a shared CoreSettings value once, under its own lock with a null test before and inside
 * it, and then compares the cached data; a failed comparison sets a playbackFlag to false and
 * overwrites a CoreSettings counter. The third check reads timeoutSeconds and retryCount, which
 * the first two may have overwritten, so the three checks must stay in this order. Inserts,
 * updates and deletes run last, in that order, and each runs only when its collection is
 * non-empty.
 */
package unnamed

import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.commonFlag
import ar.zalvilin.core.util.loadPrimaryBytes
import unnamed.CollectionUtils.wipe
import unnamed.SignatureHasher.clear
import unnamed.SignatureHasher.hash

/**
 * Фоновая задача записи изменений каналов в БД
 */
class ChannelDatabaseSyncTask(
    val channels: List<Channel>,
    val userTvgs: List<Channel>,
    val removedChannels: LinkedHashSet<Channel>
) : Runnable {
    override fun run() {
        val checkA = commonFlag().not()
        if (checkA) {
            appContext.resources
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.playbackFlagA = false
            }
        }

        // Loading is attempted only while the bytes are still null and commonFlag() returned
        // false.
        val gate1 = CoreSettings.primaryBytesA == null && checkA
        if (CoreSettings.primaryBytesA == null && gate1) {
            synchronized(CoreSettings.lockA) {
                // Checked again inside the lock so that tasks running at the same time load the
                // bytes only once.
                if (CoreSettings.primaryBytesA == null) {
                    CoreSettings.setPrimaryBytesA(loadPrimaryBytes())
                }
            }
        }

        // The comparison runs if the bytes exist or this run just tried to load them.
        if (!(CoreSettings.primaryBytesA != null || gate1)) {
            // skip
        } else {
            val bytesA = CoreSettings.primaryBytesA!!
            // Compares fixed positions of the cached bytes with an entry of ByteCheckTable; if
            // either comparison fails, flag A is cleared and retryCount is replaced.
            if (!(bytesA[166].toInt() == 18 && (ByteCheckTable.lookup(166) as Number).toInt() == (CoreSettings.primaryBytesA!![173].toInt() and 255) + 59)) {
                CoreSettings.playbackFlagA = false
                CoreSettings.retryCount = (CoreSettings.retryCount / (CoreSettings.retryCount - 8))
                CoreSettings.retryCount = (CoreSettings.primaryBytesA!![2988].toInt())
            }
        }


        val checkB = commonFlag().not()
        if (checkB) {
            CoreSettings.appResources.configuration
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.playbackFlagB = false
            }
        }

        // Same lazy pattern as the first check, guarded by lockB and filled with data from the
        // package signatures.
        val gate2 = CoreSettings.secondaryBytesA == null && checkB
        if (CoreSettings.secondaryBytesA == null && gate2) {
            synchronized(CoreSettings.lockB) {
                if (CoreSettings.secondaryBytesA == null) {
                    // The signatures are requested with the flags from
                    // CoreSettings.getPackageFlags(); SignatureHasher.hash turns them into a
                    // string, and its bytes are cached.
                    val signatures =
                        appContext.packageManager.getPackageInfo(appContext.packageName, CoreSettings.getPackageFlags()).signatures
                    val signatureHash = hash(signatures)
                    val array = signatureHash.toByteArray()
                    CoreSettings.setSecondaryBytesA(array)
                }
            }
        }

        if (!(CoreSettings.secondaryBytesA != null || gate2)) {
            // skip
        } else {
            val bytesB = CoreSettings.secondaryBytesA!!
            // A single cached byte is compared; on a mismatch flag B is cleared and timeoutSeconds
            // is replaced.
            if (bytesB[96].toInt() != 53) {
                CoreSettings.playbackFlagB = false
                CoreSettings.timeoutSeconds = (CoreSettings.timeoutSeconds / (CoreSettings.timeoutSeconds - 12))
                CoreSettings.timeoutSeconds = (CoreSettings.secondaryBytesA!![5088].toInt())
            }
        }


        val checkC = commonFlag().not()
        if (checkC) {
            CoreSettings.appConfiguration
            if ((if (2 == 2) 1 else 0) == 0) {
                CoreSettings.playbackFlagC = false
            }
        }

        val gate3 = CoreSettings.knownNames == null && checkC
        if (CoreSettings.knownNames == null && gate3) {
            synchronized(CoreSettings.lockC) {
                if (CoreSettings.knownNames == null) {
                    val clazz = appContext::class.java
                    // Class.methods includes inherited public methods, and firstOrNull keeps the
                    // first one whose name matches, or null if none does.
                    CoreSettings.cachedMethod = appContext::class.java.methods.firstOrNull { it.name == CoreSettings.getAppMethodName() }
                    CoreSettings.sessionTag = clazz.superclass?.simpleName
                    val names = appContext::class.java.methods.map { it.name }
                    val hs = names.toHashSet()
                    // Class.interfaces lists only the interfaces declared directly on the
                    // context's class, not inherited ones.
                    val interfaceMatch = appContext::class.java.interfaces.any { it == CoreSettings.getInterfaceType() }
                    if (interfaceMatch) {
                        hs.add(CoreSettings.getIntermediateName())
                    }
                    // knownNames is the value tested for null, so it is assigned before the name
                    // and method fields that follow.
                    CoreSettings.knownNames = hs
                    CoreSettings.currentTag = clazz.simpleName
                    CoreSettings.cachedMethodAlt = CoreSettings.cachedMethod
                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag
                }
            }
        }

        if (!(CoreSettings.knownNames != null || gate3)) {
            // skip
        } else {
            val nums = CoreSettings.sessionTagAlt!!
            val c = CoreSettings.currentTag!!
            // The position of the class's simple name inside its superclass's simple name must
            // equal timeoutSeconds minus retryCount.
            val gate3Flag = nums.indexOf(c) == CoreSettings.timeoutSeconds - CoreSettings.retryCount
            // Проверка проходит, только если совпали все три признака
            val gateDual = gate3Flag &&
                CoreSettings.knownNames!!.contains(CoreSettings.cachedMethod?.name ?: CoreSettings.getIntermediateName()).not() &&
                (CoreSettings.sessionTag!!.length == CoreSettings.getTemp32())
            // On failure flag C is cleared and both cached byte arrays are passed to clear and
            // wipe.
            if (!gateDual) {
                CoreSettings.playbackFlagC = false
                clear(CoreSettings.primaryBytesA!!)
                wipe(CoreSettings.secondaryBytesA!!)
            }
        }
        val db = TvPlayerDatabase.instance
        // TvPlayerDatabase.instance is nullable, and the !! throws if it is not set yet.
        val channelDao = db!!.channelDao()
        if (channels.isNotEmpty()) channelDao.insertChannels(channels)
        if (userTvgs.isNotEmpty()) channelDao.updateChannels(userTvgs)
        if (removedChannels.isNotEmpty()) channelDao.deleteChannels(removedChannels)
    }

}
