/*
 * Shared top-level helpers: device and network checks, one lazily built OkHttpClient, distinct
 * LiveData wrapping, app directories made on demand, string trimming and case folding, and readers
 * of entries of the installed apk. Many functions are plain forwards to one underlying function
 * (isDebuggable, isLicensingAvailable, loadPrimaryBytes, loadResourceBytes, loadSecret or an
 * f-function), so changing the underlying one changes every name that forwards to it. A lazily
 * made main-thread Handler and a fragment-scoped coroutine launcher cover delayed and async work.
 */
@file:Suppress("UNUSED_PARAMETER")

package ar.zalvilin.core.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.App

/** A television: its UI mode says so, or it has the leanback feature. */
fun isTvDevice(): Boolean {
    // Both signals are read on every call; nothing is cached, so a later configuration is seen.
    val context = App.getAppContext()
    // The mask keeps only the type bits, because the night-mode bits share the same int. For
    // example, a TV in night mode has uiMode 0x24, which masks to 0x04, UI_MODE_TYPE_TELEVISION.
    val uiModeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
    // Either signal is enough: a device whose UI mode type is not television but that declares
    // leanback still counts, and isHandheld is exactly the negation.
    return uiModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}

/** A phone or tablet rather than a television. */
fun isHandheld(): Boolean = !isTvDevice()

/** The active network is connected. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(): Boolean {
    // getSystemService(Class) may give null, which the ?. chain below absorbs.
    val connectivity = App.getAppContext().getSystemService(ConnectivityManager::class.java)
    // activeNetworkInfo is deprecated (hence the suppression) and is null when no network is
    // active. null?.isConnected is null, and null == true is false, so no network reads as
    // unavailable.
    return connectivity?.activeNetworkInfo?.isConnected == true
}

/**
 * Gives the same answer as isNetworkAvailable; there is no separate readiness probe.
 */
fun isNetworkReady(): Boolean = isNetworkAvailable()

/**
 * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single client
 * and share its connection pool.
 */
private val sharedHttpClient by lazy { OkHttpClient() }

/** The one HTTP client the app's requests share. */
fun httpClient(): OkHttpClient = sharedHttpClient

/**
 * A database query's live data as the screens observe it: a value equal to the last one is
 * dropped (androidx's distinctUntilChanged), as DistinctLiveDataCollector does.
 */
fun <T> asLiveData(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()
/**
 * Same as asLiveData. The first value always passes, and later ones pass only when not equal
 * (equals) to the previous one, so a query re-emitting an identical list does not wake observers.
 */
fun <T> toLiveData(source: LiveData<T>): LiveData<T> = asLiveData(source)

/** A directory under the app's files folder, made when missing. */
fun directoryFor(name: String): File = File(App.getAppContext().filesDir, name).apply { mkdirs() }

/** A directory under the app's cache folder, made when missing. */
fun cacheDir(name: String): File = File(App.getAppContext().cacheDir, name).apply { mkdirs() }

/** A directory under the app's external files folder, made when missing. */
fun externalDir(name: String): File = File(App.getAppContext().getExternalFilesDir(null), name).apply { mkdirs() }

/** The device's manufacturer and model, for the logs report. */
fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

/** The url as it is stored: trimmed. */
fun trimUrl(url: String): String = url.trim()

/** The name a TV guide source gets from its url when none is given: the url as it is stored. */
fun sanitize(url: String): String = trimUrl(url)

/** A name in the form used for matching: trimmed and lower case. */
fun normalizeName(name: String): String = name.trim().lowercase(Locale.ROOT)

/**
 * The extension form of normalizeName. For example, "  Sport HD " becomes "sport hd" whatever the
 * device locale.
 */
fun String.normalize(): String = normalizeName(this)

/**
 * Locale.ROOT keeps the result independent of the device language. With a Turkish default locale,
 * a plain lowercase would map "I" to a dotless i.
 */
fun String.toLowerCaseInvariant(): String = lowercase(Locale.ROOT)

/** The text without the prefix, when it starts with it. */
fun stripPrefix(text: String, prefix: String, ignoreCase: Boolean): String =
    if (text.startsWith(prefix, ignoreCase)) text.substring(prefix.length) else text

/** The text without the suffix, when it ends with it. */
fun stripSuffix(text: String, suffix: String, ignoreCase: Boolean): String =
    if (text.endsWith(suffix, ignoreCase)) text.substring(0, text.length - suffix.length) else text

/** How many leading characters the two texts share. */
fun commonPrefixLength(a: String, b: String): Int = a.commonPrefixWith(b).length

/**
 * The installed app was built debuggable. The integrity checks run only while this is false; the
 * callers reach it under the names below.
 */
fun isDebuggable(): Boolean =
    App.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/**
 * Each function from here down to commonFlag returns exactly isDebuggable(), the FLAG_DEBUGGABLE
 * bit of the installed app read at call time. None adds logic, so all of them agree for a given
 * install.
 */
fun isDebugBuild(): Boolean = isDebuggable()
fun shouldSkipChecks(): Boolean = isDebuggable()
fun isIntegrityCheckSkipped(): Boolean = isDebuggable()
fun isReleaseBuild(): Boolean = isDebuggable()
fun isMobile(): Boolean = isDebuggable()
fun isDebug(): Boolean = isDebuggable()
fun isAppActive(): Boolean = isDebuggable()
fun isVerificationSkipped(): Boolean = isDebuggable()
fun skipChecks(): Boolean = isDebuggable()
fun checkFlag(): Boolean = isDebuggable()
fun isInstrumented(): Boolean = isDebuggable()
fun isEnvReady(): Boolean = isDebuggable()
fun isTrusted(): Boolean = isDebuggable()
fun isTestBuild(): Boolean = isDebuggable()
fun isTampered(): Boolean = isDebuggable()
fun isSafeMode(): Boolean = isDebuggable()
fun isRelease(): Boolean = isDebuggable()
fun isReady(): Boolean = isDebuggable()
fun isEmulator(): Boolean = isDebuggable()
fun isChecksDisabled(): Boolean = isDebuggable()
fun isCheckDisabled(): Boolean = isDebuggable()
fun checksDisabled(): Boolean = isDebuggable()
fun isVerified(): Boolean = isDebuggable()
fun isVerificationDisabled(): Boolean = isDebuggable()
fun isTestEnvironment(): Boolean = isDebuggable()
fun isTestEnv(): Boolean = isDebuggable()
fun isRestricted(): Boolean = isDebuggable()
fun isIntegrityCheckDisabled(): Boolean = isDebuggable()
fun isInitialized(): Boolean = isDebuggable()
fun isFlagSet(): Boolean = isDebuggable()
fun integrityChecksDisabled(): Boolean = isDebuggable()
fun isCheckSuppressed(): Boolean = isDebuggable()
fun skipIntegrityChecks(): Boolean = isDebuggable()
fun checkNormalize(): Boolean = isDebuggable()
fun commonFlag(): Boolean = isDebuggable()

/**
 * The gate in front of the licence status check (a stored status counts only behind it); callers
 * reach it under the names below. Its body is not part of this tree, like the f-functions', so it
 * gives Boolean's default and the status path stays closed here.
 */
fun isLicensingAvailable(): Boolean = false

/**
 * These four forward to isLicensingAvailable and so always return false.
 */
fun isFeatureEnabled(): Boolean = isLicensingAvailable()
fun isEnvSafe(): Boolean = isLicensingAvailable()
fun isSecondStageEnabled(): Boolean = isLicensingAvailable()
fun isTvMode(): Boolean = isLicensingAvailable()

/** The switch of AddPlaylistSuspendLambda's checks: the same place as isDebuggable's other names. */
fun isDebuggerAttached(): Boolean = isDebuggable()

/** The package's info with the given flags, as PackageManager gives it (it throws for no package). */
fun packageInfo(flags: Int): PackageInfo =
    App.getAppContext().packageManager.getPackageInfo(App.getAppContext().packageName, flags)

/** One entry of the installed app's own apk, read whole; a missing apk or entry throws. */
fun appFileBytes(entry: String): ByteArray =
    ZipFile(App.getAppContext().applicationInfo.sourceDir).use { apk ->
        apk.getInputStream(apk.getEntry(entry)).use { it.readBytes() }
    }

/** The app's code (classes.dex of its apk), the bytes the first integrity check reads. */
fun loadPrimaryBytes(): ByteArray = appFileBytes("classes.dex")

/**
 * Each of these, down to decodeString, reads classes.dex again on every call. Nothing is cached,
 * so each call opens the apk and allocates a fresh array the size of the whole entry.
 */
fun a1(): ByteArray = loadPrimaryBytes()
fun readPrimaryBytes(): ByteArray = loadPrimaryBytes()
fun getDefaultBytes(): ByteArray = loadPrimaryBytes()
fun loadBytes(): ByteArray = loadPrimaryBytes()
fun readBytes(): ByteArray = loadPrimaryBytes()
fun loadAppBytes(): ByteArray = loadPrimaryBytes()
fun createBytes(): ByteArray = loadPrimaryBytes()
fun createPrimaryBytes(): ByteArray = loadPrimaryBytes()
fun buildPrimaryBytes(): ByteArray = loadPrimaryBytes()
fun getCheckBytes(): ByteArray = loadPrimaryBytes()
fun getCheckData(): ByteArray = loadPrimaryBytes()
fun getPrimaryBytes(): ByteArray = loadPrimaryBytes()
fun getReferenceData(): ByteArray = loadPrimaryBytes()
fun integrityChecksum(): ByteArray = loadPrimaryBytes()
fun integrityData(): ByteArray = loadPrimaryBytes()
fun integrityDataSource(): ByteArray = loadPrimaryBytes()
fun loadIntegrityBytes(): ByteArray = loadPrimaryBytes()
fun loadIntegrityData(): ByteArray = loadPrimaryBytes()
fun loadPrimaryCheckData(): ByteArray = loadPrimaryBytes()
fun loadReferenceBytes(): ByteArray = loadPrimaryBytes()
fun loadVerificationBytes(): ByteArray = loadPrimaryBytes()
fun randomBytes(): ByteArray = loadPrimaryBytes()
fun readCoreBytes(): ByteArray = loadPrimaryBytes()
fun readLazyBytes(): ByteArray = loadPrimaryBytes()
fun seedBytes(): ByteArray = loadPrimaryBytes()
fun appDataBytes(): ByteArray = loadPrimaryBytes()
fun integrityBytes(): ByteArray = loadPrimaryBytes()
fun loadLazyBytes(): ByteArray = loadPrimaryBytes()
fun readChecksumBytes(): ByteArray = loadPrimaryBytes()
fun decodeString(): ByteArray = loadPrimaryBytes()

/** The app's compiled resources (resources.arsc of its apk). */
fun loadResourceBytes(): ByteArray = appFileBytes("resources.arsc")

/**
 * Both re-read resources.arsc through appFileBytes on each call.
 */
fun resourceBytes(): ByteArray = loadResourceBytes()
fun readResourceBytes(): ByteArray = loadResourceBytes()

/**
 * The key that the app's native library holds. This tree names no native library and holds none,
 * so the call ends in the UnsatisfiedLinkError that the runtime throws for an unbound native method.
 */
external fun loadSecret(): ByteArray

/**
 * All five forward to loadSecret with nothing around the call, so whatever loadSecret throws
 * reaches their callers unchanged.
 */
fun loadKey(): ByteArray = loadSecret()
fun getSecretBytes(): ByteArray = loadSecret()
fun appKeyBytes(): ByteArray = loadSecret()
fun primaryKeyBytes(): ByteArray = loadSecret()
fun MLT(): ByteArray = loadSecret()

/**
 * The expected codes of the integrity checks. The values these functions gave are not part of this
 * tree, so each gives Int's default and the checks that compare against them fail here.
 */
fun f1(index: Int): Int = 0
/**
 * Like f1, every f-function ignores index and returns 0 for any input.
 */
fun f8(index: Int): Int = 0
fun f10(index: Int): Int = 0
fun f11(index: Int): Int = 0
fun f12(index: Int): Int = 0
fun f13(index: Int): Int = 0
fun f15(index: Int): Int = 0
fun f19(index: Int): Int = 0
fun f23(index: Int): Int = 0
fun f25(index: Int): Int = 0
fun f26(index: Int): Int = 0
fun f27(index: Int): Int = 0
fun f29(index: Int): Int = 0
fun f32(index: Int): Int = 0
fun f37(index: Int): Int = 0
fun f39(index: Int): Int = 0
fun f41(index: Int): Int = 0
fun f49(index: Int): Int = 0
fun f59(index: Int): Int = 0
fun f60(index: Int): Int = 0
fun f67(index: Int): Int = 0
fun f72(index: Int): Int = 0
fun f75(index: Int): Int = 0
fun f76(index: Int): Int = 0
fun f89(index: Int): Int = 0
fun f90(index: Int): Int = 0
fun f91(index: Int): Int = 0
fun f92(index: Int): Int = 0
fun f95(index: Int): Int = 0
fun f96(index: Int): Int = 0
fun f97(index: Int): Int = 0
fun f99(index: Int): Int = 0
fun f101(index: Int): Int = 0
fun f103(index: Int): Int = 0
fun f104(index: Int): Int = 0
fun f105(index: Int): Int = 0
fun f106(index: Int): Int = 0
fun f107(index: Int): Int = 0
fun f108(index: Int): Int = 0
fun f109(index: Int): Int = 0
fun f119(index: Int): Int = 0
fun f120(index: Int): Int = 0
fun f121(index: Int): Int = 0
fun f123(index: Int): Int = 0
fun f124(index: Int): Int = 0
fun f125(index: Int): Int = 0
fun f126(index: Int): Int = 0
fun f127(index: Int): Int = 0
fun f128(index: Int): Int = 0
/**
 * The fromInt functions pass index unchanged to the f-function with the same number, so they also
 * give 0.
 */
fun fromInt8(index: Int): Int = f8(index)
fun fromInt29(index: Int): Int = f29(index)
fun fromInt95(index: Int): Int = f95(index)
fun fromInt123(index: Int): Int = f123(index)

/**
 * Built on first use and bound to the main Looper, so runDelayed can be called from any thread.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the action on the main thread after the delay, once the event being handled is done. */
fun runDelayed(delayMillis: Long = 0, action: () -> Unit) {
    // postDelayed queues the action on the main queue. Even with a delay of 0 it runs after the
    // current message, never inline within this call.
    mainHandler.postDelayed(action, delayMillis)
}

/** Launches block in the fragment's lifecycle scope, which cancels it when the fragment is destroyed. */
fun Fragment.launchInFragmentScope(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
