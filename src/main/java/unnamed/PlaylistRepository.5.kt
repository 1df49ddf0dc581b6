package unnamed

import androidx.room.Room
import ar.zalvilin.core.data.db.TvPlayerDatabase
import ar.zalvilin.core.util.readResourceBytes
import ar.zalvilin.core.util.shouldSkipChecks
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory

class PlaylistRepository {

    fun getPlaylist(playlistId: Long): PlaylistForTvGuide? {
        // Verifies the cached resource bytes
        val runResourceCheck = !shouldSkipChecks()
        if (runResourceCheck) {
            IntegrityHelpers.checkResources("appContext.resources")
            if (2 != 2) {
                IntegrityState.setPlaybackFlagA(false)
            }
        }
        val loadResourceBytes = IntegrityState.getPrimaryBytesA() == null && runResourceCheck
        if (IntegrityState.getPrimaryBytesA() == null && loadResourceBytes) {
            synchronized(IntegrityState.getPrimaryLock()) {
                if (IntegrityState.getPrimaryBytesA() == null) {
                    IntegrityState.setPrimaryBytes(readResourceBytes())
                }
            }
        }
        if (IntegrityState.getPrimaryBytesA() != null || loadResourceBytes) {
            val resourceValid = IntegrityState.getPrimaryBytesA()!![166] == 18.toByte() &&
                (ByteLookup.instance.getValue(166) as Number).toInt() ==
                (IntegrityState.getPrimaryBytesA()!![173].toInt() and 0xff) + 59
            if (!resourceValid) {
                IntegrityState.setPlaybackFlagA(false)
                val failBytes = IntegrityHelpers.createResourceBytes(8, IntegrityState.getTimeoutSeconds())!!
                IntegrityState.setPrimaryMarker(failBytes[2988])
                IntegrityState.getPlaybackFlagA()
            }
        }

        // Verifies the signing certificate bytes
        val runSignatureCheck = !shouldSkipChecks()
        if (runSignatureCheck) {
            IntegrityState.getAppResources().configuration
            if (2 != 2) {
                IntegrityState.setPlaybackFlagB(false)
            }
        }
        val loadSignatureBytes = IntegrityState.getSecondaryBytesA() == null && runSignatureCheck
        if (IntegrityState.getSecondaryBytesA() == null && loadSignatureBytes) {
            synchronized(IntegrityState.getSecondaryLock()) {
                if (IntegrityState.getSecondaryBytesA() == null) {
                    val signatures = AppContextHolder.getAppContext().packageManager
                        .getPackageInfo(AppContextHolder.getAppContext().packageName, IntegrityState.getSignatureFlags()).signatures
                    IntegrityState.setSecondaryBytes(SignatureUtils.firstSignature(signatures).toByteArray())
                }
            }
        }
        if (IntegrityState.getSecondaryBytesA() != null || loadSignatureBytes) {
            if (IntegrityState.getSecondaryBytesA()!![96] != 53.toByte()) {
                IntegrityState.setPlaybackFlagB(false)
                val failBytes = IntegrityHelpers.createSignatureBytes(12, IntegrityState.getRetryCount())!!
                IntegrityState.setSecondaryMarker(failBytes[5088])
                IntegrityState.getPlaybackFlagB()
            }
        }

        // Verifies the application context class
        val runContextCheck = !shouldSkipChecks()
        if (runContextCheck) {
            IntegrityState.prepareContextCheck()
            if (2 != 2) {
                IntegrityState.setPlaybackFlagC(false)
            }
        }
        val loadContextInfo = IntegrityState.getKnownNames() == null && runContextCheck
        if (IntegrityState.getKnownNames() == null && loadContextInfo) {
            synchronized(IntegrityState.getContextLock()) {
                if (IntegrityState.getKnownNames() == null) {
                    val context = AppContextHolder.getAppContext()
                    val contextClass = context.javaClass
                    IntegrityState.setCachedMethodA(
                        AppContextHolder.getAppContext().javaClass.methods.firstOrNull { it.name == IntegrityState.getTargetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val methodNames = AppContextHolder.getAppContext().javaClass.methods.map { it.name }.toHashSet()
                    if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == IntegrityState.getTargetInterface() }) {
                        methodNames.add(IntegrityState.getDefaultName1())
                    }
                    IntegrityState.setKnownNames(methodNames)
                    IntegrityState.setContextClassName(context.javaClass.simpleName)
                    IntegrityState.setCachedMethodB(IntegrityState.getCachedMethodA())
                    IntegrityState.setSavedClassName(IntegrityState.getContextClassName())
                }
            }
        }
        if (IntegrityState.getKnownNames() != null || loadContextInfo) {
            val checkedName = IntegrityState.getCheckedName()!!
            val expectedName = IntegrityState.getExpectedName()!!
            val contextValid = checkedName.indexOf(expectedName) == IntegrityState.getRetryCount() - IntegrityState.getTimeoutSeconds() &&
                !IntegrityState.getKnownNames()!!.contains(IntegrityState.getCachedMethodA()?.name ?: IntegrityState.getDefaultName1()) &&
                IntegrityState.getContextClassName()!!.length == IntegrityState.getExpectedNameLength()
            if (!contextValid) {
                IntegrityState.setPlaybackFlagC(false)
                SignatureUtils.processBytes(IntegrityState.getPrimaryBytesA()!!)
                CollectionHelpers.processArray(IntegrityState.getSecondaryBytesA()!!)
                IntegrityState.getPlaybackFlagC()
            }
        }

        // Opens the database on first use
        if (TvPlayerDatabase.instance == null) {
            synchronized(TvPlayerDatabase) {
                if (TvPlayerDatabase.instance == null) {
                    val builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase::class.java, "TvPlayer.db")
                    builder.openHelperFactory(RequerySQLiteOpenHelperFactory())
                    builder.addMigrations(
                        DatabaseMigrations.getMigration1(), DatabaseMigrations.getMigration2(), DatabaseMigrations.getMigration3(),
                        DatabaseMigrations.getMigration4(), DatabaseMigrations.getMigration5(), DatabaseMigrations.getMigration6(),
                        DatabaseMigrations.getMigration7(), DatabaseMigrations.getMigration8(), DatabaseMigrations.getMigration9(),
                        DatabaseMigrations.getMigration10(), DatabaseMigrations.getMigration11(), DatabaseMigrations.getMigration12(),
                        DatabaseMigrations.getMigration13(), DatabaseMigrations.getMigration14(), DatabaseMigrations.getMigration15(),
                        DatabaseMigrations.getMigration16(), DatabaseMigrations.getMigration17(), DatabaseMigrations.getMigration18(),
                        DatabaseMigrations.getMigration19(), DatabaseMigrations.getMigration20(), DatabaseMigrations.getMigration21(),
                        DatabaseMigrations.getMigration22(), DatabaseMigrations.getMigration23(), DatabaseMigrations.getMigration24(),
                        DatabaseMigrations.getMigration25(), DatabaseMigrations.getMigration26(), DatabaseMigrations.getMigration27()
                    )
                    TvPlayerDatabase.instance = builder.build()
                }
            }
        }
        val db = TvPlayerDatabase.instance!!
        val dao = db.playlistDao()
        val defaultSourceId = AppSettings.instance.getDefaultTvgSourceId()

        // Verifies the cached resource bytes again
        val runSecondResourceCheck = !shouldSkipChecks()
        if (runSecondResourceCheck) {
            IntegrityHelpers.checkResources("appContext.resources")
            if (2 != 2) {
                IntegrityState.setPlaybackFlagA(false)
            }
        }
        val loadSecondResourceBytes = IntegrityState.getByteValueA() == null && runSecondResourceCheck
        if (IntegrityState.getByteValueA() == null && loadSecondResourceBytes) {
            synchronized(IntegrityState.getPrimaryLock()) {
                if (IntegrityState.getByteValueA() == null) {
                    IntegrityState.setPrimaryBytes(readResourceBytes())
                }
            }
        }
        if (IntegrityState.getByteValueA() != null || loadSecondResourceBytes) {
            val resourceValid = IntegrityState.getByteValueA()!![57] == (-33).toByte() &&
                (ByteLookupTable.instance.getValue(57) as Number).toInt() ==
                (IntegrityState.getByteValueA()!![62].toInt() and 0xff) + 51
            if (!resourceValid) {
                IntegrityState.setPlaybackFlagA(false)
                IntegrityState.setTimeoutSeconds(IntegrityState.getTimeoutSeconds() / (IntegrityState.getTimeoutSeconds() - 8))
                IntegrityState.setPrimaryMarker(IntegrityState.getByteValueA()!![-1881])
                IntegrityState.getPlaybackFlagA()
            }
        }

        // Verifies the signing certificate bytes again
        val runSecondSignatureCheck = !shouldSkipChecks()
        if (runSecondSignatureCheck) {
            IntegrityState.getAppResources().configuration
            if (2 != 2) {
                IntegrityState.setPlaybackFlagB(false)
            }
        }
        val loadSecondSignatureBytes = IntegrityState.getSecondaryBytesB() == null && runSecondSignatureCheck
        if (IntegrityState.getSecondaryBytesB() == null && loadSecondSignatureBytes) {
            synchronized(IntegrityState.getSecondaryLock()) {
                if (IntegrityState.getSecondaryBytesB() == null) {
                    val signatures = AppContextHolder.getAppContext().packageManager
                        .getPackageInfo(AppContextHolder.getAppContext().packageName, IntegrityState.getSignatureFlags()).signatures
                    IntegrityState.setSecondaryBytes(SignatureUtils.firstSignature(signatures).toByteArray())
                }
            }
        }
        if (IntegrityState.getSecondaryBytesB() != null || loadSecondSignatureBytes) {
            if (IntegrityState.getSecondaryBytesB()!![227] != 25.toByte()) {
                IntegrityState.setPlaybackFlagB(false)
                IntegrityState.setRetryCount(IntegrityState.getRetryCount() / (IntegrityState.getRetryCount() - 12))
                IntegrityState.setSecondaryMarker(IntegrityState.getSecondaryBytesB()!![5675])
                IntegrityState.getPlaybackFlagB()
            }
        }

        // Verifies the application context class again
        val runSecondContextCheck = !shouldSkipChecks()
        if (runSecondContextCheck) {
            IntegrityState.prepareContextCheck()
            if (2 != 2) {
                IntegrityState.setPlaybackFlagC(false)
            }
        }
        val loadSecondContextInfo = IntegrityState.getKnownNames() == null && runSecondContextCheck
        if (IntegrityState.getKnownNames() == null && loadSecondContextInfo) {
            synchronized(IntegrityState.getContextLock()) {
                if (IntegrityState.getKnownNames() == null) {
                    val context = AppContextHolder.getAppContext()
                    val contextClass = context.javaClass
                    IntegrityState.setCachedMethodA(
                        AppContextHolder.getAppContext().javaClass.methods.firstOrNull { it.name == IntegrityState.getTargetMethodName() }
                    )
                    IntegrityState.setSuperclassName(contextClass.superclass?.simpleName)
                    val methodNames = AppContextHolder.getAppContext().javaClass.methods.map { it.name }.toHashSet()
                    if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == IntegrityState.getTargetInterface() }) {
                        methodNames.add(IntegrityState.getDefaultName1())
                    }
                    IntegrityState.setKnownNames(methodNames)
                    IntegrityState.setContextClassName(context.javaClass.simpleName)
                    IntegrityState.setCachedMethodB(IntegrityState.getCachedMethodA())
                    IntegrityState.setSavedClassName(IntegrityState.getContextClassName())
                }
            }
        }
        if (IntegrityState.getKnownNames() != null || loadSecondContextInfo) {
            val checkedName = IntegrityState.getCheckedName()!!
            val expectedName = IntegrityState.getExpectedName()!!
            val contextValid = checkedName.indexOf(expectedName) == IntegrityState.getRetryCount() - IntegrityState.getTimeoutSeconds() &&
                !IntegrityState.getKnownNames()!!.contains(IntegrityState.getCachedMethodB()?.name ?: IntegrityState.getDefaultName2()) &&
                IntegrityState.getContextClassName()!!.length == IntegrityState.getExpectedNameLength()
            if (!contextValid) {
                IntegrityState.setPlaybackFlagC(false)
                SignatureUtils.processBytes(IntegrityState.getPrimaryBytesA()!!)
                CollectionHelpers.processArray(IntegrityState.getSecondaryBytesA()!!)
                IntegrityState.getPlaybackFlagC()
            }
        }

        // Compares the purchase key with the expected character
        if (PurchaseVerification.isEnabled()) {
            val keyChar = BillingManager.instance.lastPurchase?.key?.getOrNull(3)
            val expectedChar = IntegrityState.getExpectedChar()
            if (keyChar == null || keyChar != expectedChar) {
                IntegrityState.setPlaybackFlagD(false)
            }
        }
        val safeDefaultId = if (IntegrityState.getPlaybackFlagA() && IntegrityState.getPlaybackFlagB()) defaultSourceId else 0L
        return dao.getPlaylistTvgInfo(playlistId, safeDefaultId)
    }

}
