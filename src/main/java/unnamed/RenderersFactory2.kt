package unnamed

import android.content.Context
import android.content.pm.Signature
import android.os.Handler
import android.util.Log
import ar.zalvilin.core.util.isHandheld
import ar.zalvilin.core.util.isMobile
import ar.zalvilin.core.util.loadLazyBytes
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer as CustomAudioRenderer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ext.ffmpeg.FfmpegAudioRenderer as SecondaryAudioRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.text.TextRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.CameraMotionRenderer as NoOpCameraMotionRenderer

class RenderersFactory2(
    private val videoScalingMode: Int,
    private val enableDecoderFallback: Boolean,
    private val frameRateListener: (Int) -> Unit,
    private val videoRendererListener: (CustomMediaCodecVideoRenderer) -> Unit,
    private val audioSinksListener: (List<ForwardingAudioSink>) -> Unit
) : RenderersFactory {
    private val context: Context = AppContextHolder.getAppContext()
    private var extensionRendererMode: Int = EXTENSION_RENDERER_MODE_OFF
    private var allowedVideoJoiningTimeMs: Long = DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS
    private var mediaCodecSelector: MediaCodecSelector = MediaCodecSelector.DEFAULT

    private fun addAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        drmSessionManager: DrmSessionManager?,
        playClearSamplesWithoutKeys: Boolean,
        enableDecoderFallback: Boolean,
        audioProcessors: Array<AudioProcessor>,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>
    ) {

        out.add(
            CustomAudioRenderer(
                context,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                DefaultAudioSink(
                    AudioCapabilities.getCapabilities(context),
                    audioProcessors
                )
            )
        )
        // When extensions are off, the list gains only the one CustomAudioRenderer.
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return
        }
        // With PREFER, the extension renderers go in front of the CustomAudioRenderer just added,
        // not at the end. out may already hold video renderers, and size counts them too. For
        // example, out holds [video] and then the audio renderer is added, so size is 2. PREFER
        // makes the index 1, which places the extensions after the video renderer but ahead of the
        // platform audio renderer.
        var extensionRendererIndex = out.size
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
            extensionRendererIndex--
        }

        // A missing class is skipped quietly. Any other failure is rethrown, so a broken extension
        // stops renderer building instead of being dropped.
        try {
            val clazz =
                Class.forName("com.google.android.exoplayer2.ext.opus.LibopusAudioRenderer")
            val constructor = clazz
                .getConstructor(
                    Handler::class.java,
                    AudioRendererEventListener::class.java,
                    Array<AudioProcessor>::class.java
                )
            val renderer = constructor
                .newInstance(eventHandler, eventListener, audioProcessors) as Renderer
            // The index is moved past each renderer that loads, so the extensions keep the order
            // Opus, FLAC, FFmpeg however many of them are present.
            out.add(extensionRendererIndex++, renderer)
            Log.i(TAG, "Loaded LibopusAudioRenderer.")
        } catch (e: ClassNotFoundException) {
            // Expected if the app was built without the extension.
        } catch (e: Exception) {
            // The extension is present, but instantiation failed.
            throw RuntimeException("Error instantiating Opus extension", e)
        }
        try {
            val clazz =
                Class.forName("com.google.android.exoplayer2.ext.flac.LibflacAudioRenderer")
            val constructor = clazz
                .getConstructor(
                    Handler::class.java,
                    AudioRendererEventListener::class.java,
                    Array<AudioProcessor>::class.java
                )
            val renderer = constructor
                .newInstance(eventHandler, eventListener, audioProcessors) as Renderer
            out.add(extensionRendererIndex++, renderer)
            Log.i(TAG, "Loaded LibflacAudioRenderer.")
        } catch (e: ClassNotFoundException) {
            // Expected if the app was built without the extension.
        } catch (e: Exception) {
            // The extension is present, but instantiation failed.
            throw RuntimeException("Error instantiating FLAC extension", e)
        }
        try {
            val clazz =
                Class.forName("com.google.android.exoplayer2.ext.ffmpeg.FfmpegAudioRenderer")
            val constructor = clazz
                .getConstructor(
                    Handler::class.java,
                    AudioRendererEventListener::class.java,
                    Array<AudioProcessor>::class.java
                )
            val renderer = constructor
                .newInstance(eventHandler, eventListener, audioProcessors) as Renderer
            // Nothing is inserted after this renderer, so the index is not advanced here.
            out.add(extensionRendererIndex, renderer)
            Log.i(TAG, "Loaded FfmpegAudioRenderer.")
        } catch (e: ClassNotFoundException) {
            // Expected if the app was built without the extension.
        } catch (e: java.lang.Exception) {
            // The extension is present, but instantiation failed.
            throw java.lang.RuntimeException("Error instantiating FFmpeg extension", e)
        }
    }

    /**
     * Builds the audio renderers, then swaps each CustomAudioRenderer and SecondaryAudioRenderer
     * for a new one backed by a ForwardingAudioSink. All the sinks are then handed to
     * audioSinksListener.
     */
    fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        drmSessionManager: DrmSessionManager?,
        playClearSamplesWithoutKeys: Boolean,
        enableDecoderFallback: Boolean,
        audioProcessors: Array<AudioProcessor>,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>
    ) {
        addAudioRenderers(
            context,
            extensionRendererMode,
            mediaCodecSelector,
            drmSessionManager,
            playClearSamplesWithoutKeys,
            enableDecoderFallback,
            audioProcessors,
            eventHandler,
            eventListener,
            out
        )
        val sinks = ArrayList<ForwardingAudioSink>()
        // Entries are replaced in place by index, so positions in out do not change. Video and
        // extension renderers match neither branch and are left as they are.
        for (ia in 0 until out.size) {
            when (out[ia]) {
                is CustomAudioRenderer -> {
                    // Integrity checks that decide whether passthrough may use the device's audio capabilities.
                    fun isPassthroughAllowed(): Boolean {
                        // When the primary bytes are null, this stage counts as passed.
                        val primaryOk = if (CoreSettings.getPrimaryBytesA() != null) {
                            val bytes = CoreSettings.getPrimaryBytesA()!!
                            if (bytes[34] == 70.toByte() &&
                                (ByteCheckTable.instance.lookup(34) as Number).toInt() ==
                                (CoreSettings.getPrimaryBytesA()!![37].toInt() and 0xff) + 29
                            ) {
                                true
                            } else {
                                CoreSettings.setPlaybackFlagA(false)
                                val block = Utils.loadBlockA(-8, CoreSettings.getRetryCount())!!
                                CoreSettings.setLazyByte(block[2380])
                                CoreSettings.isPlaybackFlagA()
                            }
                        } else {
                            true
                        }
                        // Flag C is read after the primary stage, so an earlier clearing of it
                        // fails the whole check here.
                        if (!primaryOk || !CoreSettings.isPlaybackFlagC()) {
                            return false
                        }
                        // Null secondary bytes count as passed, just as in the primary stage.
                        val secondaryOk = CoreSettings.getSecondaryBytesA()?.let {
                            if (it[388] != 59.toByte()) {
                                CoreSettings.setPlaybackFlagB(false)
                                val block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds())!!
                                CoreSettings.setTimeoutSeconds(block[22892])
                                CoreSettings.isPlaybackFlagB()
                            } else {
                                true
                            }
                        } ?: true
                        if (!secondaryOk) {
                            return false
                        }
                        val namesOk = CoreSettings.getKnownNames()?.let {
                            val modified = CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getCurrentTag()!!) !=
                                    CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()
                                    || !it.contains(CoreSettings.getInterfaceMarkerName())
                                    || CoreSettings.getSessionTag()!!.length != CoreSettings.getExpectedTagLength()

                            if (modified) {
                                CoreSettings.setPlaybackFlagC(false)
                                SignatureHasher.normalize(CoreSettings.getPrimaryBytesA()!!)
                                CollectionUtils.normalize(CoreSettings.getSecondaryBytesA()!!)
                                CoreSettings.isPlaybackFlagC()
                            } else
                                true
                        } ?: true
                        // The check also fails when the application context is an instance of the
                        // class returned by getSuspectContextClass.
                        if (!namesOk || CoreSettings.getSuspectContextClass().isInstance(AppContextHolder.getAppContext())) {
                            return false
                        }

                        val resourceText = AppResources.instance.getResourceText()
                        // The lazy byte data is loaded and tested only when isMobile() is false.
                        // On mobile, init stays false, and the block below runs only if the data
                        // was already loaded.
                        val checkDotSymbol = !isMobile()
                        if (checkDotSymbol) {
                            Utils.requireResources("appContext.resources")
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false)
                            }
                        }
                        val initDotSymbol = CoreSettings.getLazyDotSymbol() == null && checkDotSymbol
                        // Double-checked locking. The null test is repeated inside the lock so
                        // that concurrent callers load the bytes only once.
                        if (CoreSettings.getLazyDotSymbol() == null && initDotSymbol) synchronized(CoreSettings.getLock()) {
                            if (CoreSettings.getLazyDotSymbol() == null) CoreSettings.setLazyBytes(loadLazyBytes())
                        }
                        if (CoreSettings.getLazyDotSymbol() != null || initDotSymbol) {
                            val bytes = CoreSettings.getLazyDotSymbol()!!
                            val valid = bytes[44] == 38.toByte() &&
                                    (ByteCheckTable.instance.lookup(44) as Number).toInt() ==
                                    (CoreSettings.getLazyDotSymbol()!![51].toInt() and 0xff) + 82
                            if (!valid) {
                                CoreSettings.setPlaybackFlagA(false)
                                val block = Utils.loadBlockD(-8, CoreSettings.getRetryCount())!!
                                CoreSettings.setLazyByte(block[1672])
                                CoreSettings.isPlaybackFlagA()
                            }
                        }

                        val checkSignatureA = !isMobile()
                        if (checkSignatureA) {
                            CoreSettings.getResources().configuration
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false)
                            }
                        }
                        val initSignatureA = CoreSettings.getSignatureBytesA() == null && checkSignatureA
                        if (CoreSettings.getSignatureBytesA() == null && initSignatureA) synchronized(CoreSettings.getLockB()) {
                            if (CoreSettings.getSignatureBytesA() == null) CoreSettings.initSecondaryBytes(
                                CoreSettings.getPackageInfo().signatures!![CoreSettings.getSignatureIndex()].toByteArray()
                            )
                        }
                        if (CoreSettings.getSignatureBytesA() != null || initSignatureA) {
                            val bytes = CoreSettings.getSignatureBytesA()!!
                            if (bytes[318] != (-17).toByte()) {
                                CoreSettings.setPlaybackFlagB(false)
                                val block = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds())!!
                                CoreSettings.setTimeoutSeconds(block[-5406])
                                CoreSettings.isPlaybackFlagB()
                            }
                        }

                        val checkNamesA = !isMobile()
                        if (checkNamesA) {
                            CoreSettings.prepare()
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false)
                            }
                        }
                        val initNamesA = CoreSettings.getKnownNames() == null && checkNamesA
                        // Method names, the tag and the cached method are collected only once,
                        // under lock C, and are kept in CoreSettings for the later stages.
                        if (CoreSettings.getKnownNames() == null && initNamesA) synchronized(CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                val appContext = AppContextHolder.getAppContext()
                                val appClass = appContext.javaClass
                                val method = AppContextHolder.getAppContext().javaClass.methods
                                    .firstOrNull { it.name == CoreSettings.getLookupMethodName() }
                                CoreSettings.setCachedMethodA(method)
                                CoreSettings.setSuperclassName(appClass.superclass?.simpleName)
                                val names = CollectionUtils.toHashSet(
                                    AppContextHolder.getAppContext().javaClass.methods.map { it.name }
                                )
                                if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == CoreSettings.getMarkerInterface() }) {
                                    names.add(CoreSettings.getInterfaceMarkerName())
                                }
                                CoreSettings.setKnownNames(names)
                                CoreSettings.setCurrentTag(appContext.javaClass.simpleName)
                                CoreSettings.setSessionTagAlt(CoreSettings.getCachedMethodText())
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag())
                            }
                        }
                        if (CoreSettings.getKnownNames() != null || initNamesA) {
                            val modified = CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getCurrentTag()!!) !=
                                    CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()
                                    || !CoreSettings.getKnownNames()!!.contains(CoreSettings.getSuspectMethodName())
                                    || CoreSettings.getSessionTag()!!.length != CoreSettings.getExpectedTagLength()
                            if (modified) {
                                CoreSettings.setPlaybackFlagC(false)
                                SignatureHasher.normalize(CoreSettings.getPrimaryBytesA()!!)
                                CollectionUtils.normalize(CoreSettings.getSecondaryBytesA()!!)
                                CoreSettings.isPlaybackFlagC()
                            }
                        }
                        // When debug flag A is set, flag D is cleared unless the fourth character
                        // of the last purchase name equals getDotSymbol2(). A missing purchase, or
                        // a name shorter than four characters, also clears it.
                        if (DebugFlags.isFlagA()) {
                            val symbol = BillingManager.getLastPurchase()?.getName()?.getOrNull(3)
                            val expected = CoreSettings.getDotSymbol2()
                            if (symbol == null || symbol != expected) {
                                CoreSettings.setPlaybackFlagD(false)
                            }
                        }
                        // Early success needs flags A and B and a non-empty resource text. An
                        // empty text falls through to the handheld stage.
                        if ((if (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) resourceText else "").length > 0) {
                            return true
                        }
                        // Devices that are not handheld get no second chance and fail here.
                        if (!isHandheld()) {
                            return false
                        }

                        val resourceCount = AppResources.instance.getResourceCount()
                        val checkLazyBytesB = !isMobile()
                        if (checkLazyBytesB) {
                            Utils.requireResources("appContext.resources")
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false)
                            }
                        }
                        val initLazyBytesB = CoreSettings.getLazyBytesB() == null && checkLazyBytesB
                        if (CoreSettings.getLazyBytesB() == null && initLazyBytesB) synchronized(CoreSettings.getLock()) {
                            if (CoreSettings.getLazyBytesB() == null) CoreSettings.setLazyBytes(loadLazyBytes())
                        }
                        if (CoreSettings.getLazyBytesB() != null || initLazyBytesB) {
                            val bytes = CoreSettings.getLazyBytesB()!!
                            val valid = bytes[40] == 34.toByte() &&
                                    (ByteCheckTable.instance.lookup(40) as Number).toInt() ==
                                    (CoreSettings.getLazyBytesB()!![46].toInt() and 0xff) + 92
                            if (!valid) {
                                CoreSettings.setPlaybackFlagA(false)
                                val block = Utils.loadBlockC(-8, CoreSettings.getRetryCount())!!
                                CoreSettings.setLazyByte(block[1360])
                                CoreSettings.isPlaybackFlagA()
                            }
                        }

                        val checkSignatureB = !isMobile()
                        if (checkSignatureB) {
                            CoreSettings.getResources().configuration
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false)
                            }
                        }
                        val initSignatureB = CoreSettings.getPrimaryBytesB() == null && checkSignatureB
                        if (CoreSettings.getPrimaryBytesB() == null && initSignatureB) synchronized(CoreSettings.getLockB()) {
                            if (CoreSettings.getPrimaryBytesB() == null) CoreSettings.initSecondaryBytes(
                                CoreSettings.getPackageInfo().signatures!![CoreSettings.getSignatureIndex()].toByteArray()
                            )
                        }
                        if (CoreSettings.getPrimaryBytesB() != null || initSignatureB) {
                            val bytes = CoreSettings.getPrimaryBytesB()!!
                            if (bytes[201] != 2.toByte()) {
                                CoreSettings.setPlaybackFlagB(false)
                                val block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds())!!
                                CoreSettings.setTimeoutSeconds(block[402])
                                CoreSettings.isPlaybackFlagB()
                            }
                        }

                        val checkNamesB = !isMobile()
                        if (checkNamesB) {
                            CoreSettings.prepare()
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false)
                            }
                        }
                        val initNamesB = CoreSettings.getKnownNames() == null && checkNamesB
                        if (CoreSettings.getKnownNames() == null && initNamesB) synchronized(CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                val appContext = AppContextHolder.getAppContext()
                                val appClass = appContext.javaClass
                                val method = AppContextHolder.getAppContext().javaClass.methods
                                    .firstOrNull { it.name == CoreSettings.getLookupMethodName() }
                                CoreSettings.setCachedMethodA(method)
                                CoreSettings.setSuperclassName(appClass.superclass?.simpleName)
                                val names = CollectionUtils.toHashSet(
                                    AppContextHolder.getAppContext().javaClass.methods.map { it.name }
                                )
                                if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == CoreSettings.getMarkerInterface() }) {
                                    names.add(CoreSettings.getInterfaceMarkerName())
                                }
                                CoreSettings.setKnownNames(names)
                                CoreSettings.setCurrentTag(appContext.javaClass.simpleName)
                                CoreSettings.setSessionTagAlt(CoreSettings.getCachedMethodText())
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag())
                            }
                        }
                        if (CoreSettings.getKnownNames() != null || initNamesB) {
                            val modified = CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getCurrentTag()!!) !=
                                    CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()
                                    || !CoreSettings.getKnownNames()!!.contains(CoreSettings.getLookupMethodName())
                                    || CoreSettings.getSessionTag()!!.length != CoreSettings.getExpectedTagLength()
                            if (modified) {
                                CoreSettings.setPlaybackFlagC(false)
                                SignatureHasher.normalize(CoreSettings.getPrimaryBytesA()!!)
                                CollectionUtils.normalize(CoreSettings.getSecondaryBytesA()!!)
                                CoreSettings.isPlaybackFlagC()
                            }
                        }
                        if (DebugFlags.isFlagA()) {
                            val symbol = BillingManager.getLastPurchase()?.getName()?.getOrNull(3)
                            val expected = CoreSettings.getDotSymbol2()
                            if (symbol == null || symbol != expected) {
                                CoreSettings.setPlaybackFlagD(false)
                            }
                        }
                        // The resource count must be exactly 2, and it is only counted while flags
                        // A and B are both set.
                        val countMatches =
                            (if (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) resourceCount else 0) == 2
                        val flagD = CoreSettings.isPlaybackFlagD()
                        val debuggable = AppContextHolder.isDebuggable()
                        val debugOverride = DebugFlags.isFlagB()
                        // Beyond that, flag D must still be set, and a debuggable build passes
                        // only when debug flag B is on.
                        return countMatches && flagD && (!debuggable || debugOverride)
                    }

                    // Device audio capabilities are used only when the check passes, flags A and B
                    // are still set after the stages below, and the user has passthrough turned
                    // on. In every other case the default capabilities are used.
                    val useDeviceCapabilities = if (isPassthroughAllowed()) {
                        val passthroughEnabled = AppSettings.instance.isAudioPassthroughEnabled()

                        val checkLazyBytesC = !isMobile()
                        if (checkLazyBytesC) {
                            Utils.requireResources("appContext.resources")
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false)
                            }
                        }
                        val initLazyBytesC = CoreSettings.getSecondaryBytesH() == null && checkLazyBytesC
                        if (CoreSettings.getSecondaryBytesH() == null && initLazyBytesC) synchronized(CoreSettings.getLock()) {
                            if (CoreSettings.getSecondaryBytesH() == null) CoreSettings.setLazyBytes(loadLazyBytes())
                        }
                        if (CoreSettings.getSecondaryBytesH() != null || initLazyBytesC) {
                            val bytes = CoreSettings.getSecondaryBytesH()!!
                            val valid = bytes[358] == 35.toByte() &&
                                    (ByteCheckTable.instance.lookup(358) as Number).toInt() ==
                                    (CoreSettings.getSecondaryBytesH()!![361].toInt() and 0xff) + 12
                            if (!valid) {
                                CoreSettings.setPlaybackFlagA(false)
                                val block = Utils.loadBlockB(-8, CoreSettings.getRetryCount())!!
                                CoreSettings.setLazyByte(block[12530])
                                CoreSettings.isPlaybackFlagA()
                            }
                        }

                        val checkSignatureC = !isMobile()
                        if (checkSignatureC) {
                            CoreSettings.getResources().configuration
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false)
                            }
                        }
                        val initSignatureC = CoreSettings.getSecondaryBytesD() == null && checkSignatureC
                        if (CoreSettings.getSecondaryBytesD() == null && initSignatureC) synchronized(CoreSettings.getLockB()) {
                            if (CoreSettings.getSecondaryBytesD() == null) {
                                val signatures: Array<Signature> = AppContextHolder.getAppContext().packageManager
                                    .getPackageInfo(
                                        AppContextHolder.getAppContext().packageName,
                                        CoreSettings.getSignatureFlags()
                                    ).signatures!!
                                CoreSettings.initSecondaryBytes(SignatureHasher.fromSignatures(signatures).toByteArray())
                            }
                        }
                        if (CoreSettings.getSecondaryBytesD() != null || initSignatureC) {
                            val bytes = CoreSettings.getSecondaryBytesD()!!
                            if (bytes[152] != 49.toByte()) {
                                CoreSettings.setPlaybackFlagB(false)
                                val block = Utils.loadBlockI(-12, CoreSettings.getTimeoutSeconds())!!
                                CoreSettings.setTimeoutSeconds(block[7448])
                                CoreSettings.isPlaybackFlagB()
                            }
                        }

                        val checkNamesC = !isMobile()
                        if (checkNamesC) {
                            CoreSettings.prepare()
                            if ((if (2 == 2) 1 else 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false)
                            }
                        }
                        val initNamesC = CoreSettings.getKnownNames() == null && checkNamesC
                        if (CoreSettings.getKnownNames() == null && initNamesC) synchronized(CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                val appContext = AppContextHolder.getAppContext()
                                val appClass = appContext.javaClass
                                val method = AppContextHolder.getAppContext().javaClass.methods
                                    .firstOrNull { it.name == CoreSettings.getLookupMethodName() }
                                CoreSettings.setCachedMethodA(method)
                                CoreSettings.setSuperclassName(appClass.superclass?.simpleName)
                                val names = CollectionUtils.toHashSet(
                                    AppContextHolder.getAppContext().javaClass.methods.map { it.name }
                                )
                                if (AppContextHolder.getAppContext().javaClass.interfaces.any { it == CoreSettings.getMarkerInterface() }) {
                                    names.add(CoreSettings.getInterfaceMarkerName())
                                }
                                CoreSettings.setKnownNames(names)
                                CoreSettings.setCurrentTag(appContext.javaClass.simpleName)
                                CoreSettings.setSessionTagAlt(CoreSettings.getCachedMethodText())
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag())
                            }
                        }
                        if (CoreSettings.getKnownNames() != null || initNamesC) {
                            val modified = CoreSettings.getSessionTagAlt()!!.indexOf(CoreSettings.getCurrentTag()!!) !=
                                    CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()
                                    || !CoreSettings.getKnownNames()!!.contains(CoreSettings.getInterfaceMarkerName())
                                    || CoreSettings.getSessionTag()!!.length != CoreSettings.getExpectedTagLength()
                            if (modified) {
                                CoreSettings.setPlaybackFlagC(false)
                                SignatureHasher.normalize(CoreSettings.getPrimaryBytesA()!!)
                                CollectionUtils.normalize(CoreSettings.getSecondaryBytesA()!!)
                                CoreSettings.isPlaybackFlagC()
                            }
                        }
                        if (DebugFlags.isFlagA()) {
                            val symbol = BillingManager.getLastPurchase()?.getName()?.getOrNull(3)
                            val expected = CoreSettings.getDotSymbol2()
                            if (symbol == null || symbol != expected) {
                                CoreSettings.setPlaybackFlagD(false)
                            }
                        }
                        CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() && passthroughEnabled
                    } else {
                        false
                    }
                    // ExoPlayer's default audio capabilities describe plain PCM output, so
                    // passthrough stays off unless useDeviceCapabilities is true.
                    val audioCapabilities = if (useDeviceCapabilities) {
                        AudioCapabilities.getCapabilities(context)
                    } else {
                        AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES
                    }

                    val audioSink = DefaultAudioSink(
                        audioCapabilities,
                        audioProcessors
                    )
                    // Each sink is wrapped so the listener can reach it. Sinks are added in
                    // renderer order.
                    val forwardingAudioSink = ForwardingAudioSink(audioSink)
                    sinks.add(forwardingAudioSink)

                    // The replacement is built without drmSessionManager or
                    // playClearSamplesWithoutKeys, unlike the renderer it replaces.
                    out[ia] = CustomAudioRenderer(
                        context,
                        mediaCodecSelector,
                        enableDecoderFallback,
                        eventHandler, eventListener, forwardingAudioSink)

                }
                is SecondaryAudioRenderer -> {
                    // This sink is created with null capabilities, and the renderer gets false as
                    // its last argument.
                    val audioSink = DefaultAudioSink(
                        null,
                        audioProcessors
                    )
                    val forwardingAudioSink = ForwardingAudioSink(audioSink)
                    sinks.add(forwardingAudioSink)
                    out[ia] = SecondaryAudioRenderer(eventHandler, eventListener, forwardingAudioSink, false)
                }
            }

        }

        // Called once per build, with an empty list if no audio renderer matched.
        audioSinksListener(sinks)
    }

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput
    ): Array<Renderer> {
        val drmSessionManager: DrmSessionManager? = null
        val videoRendererJoiningTimeMs: Long = allowedVideoJoiningTimeMs
        // This local hides the property. Audio renderers get false, while the video renderer below
        // uses this.enableDecoderFallback.
        val enableDecoderFallback = false
        val playClearSamplesWithoutKeys = false
        val enableDecoderForBitDepth = false

        val renderersList = ArrayList<Renderer>()
        val innerExtensionRendererMode: Int = extensionRendererMode
        val mediaCodecSelector: MediaCodecSelector = this.mediaCodecSelector
        val eventListener: VideoRendererEventListener = videoRendererEventListener
        // The plain MediaCodecVideoRenderer sits first so the extension index can be worked out
        // from it. It is swapped out below.
        renderersList.add(
            MediaCodecVideoRenderer(
                context,
                mediaCodecSelector,
                videoRendererJoiningTimeMs,
                enableDecoderForBitDepth,
                eventHandler,
                eventListener,
                MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
            )
        )

        if (innerExtensionRendererMode != EXTENSION_RENDERER_MODE_OFF) {
            // With PREFER, index 0 puts VP9 and then AV1 ahead of the MediaCodec renderer.
            // Otherwise they go after it.
            var extensionRendererIndex = renderersList.size
            if (innerExtensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
                extensionRendererIndex--
            }
            try {
                val clazz = Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer")
                val constructor = clazz
                    .getConstructor(
                        java.lang.Long.TYPE,
                        Handler::class.java,
                        VideoRendererEventListener::class.java,
                        Int::class.javaPrimitiveType
                    )
                val renderer = constructor
                    .newInstance(
                        videoRendererJoiningTimeMs,
                        eventHandler,
                        eventListener,
                        MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
                    ) as Renderer
                renderersList.add(extensionRendererIndex++, renderer)
                Log.i(TAG, "Loaded LibvpxVideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                // The extension is present, but instantiation failed.
                throw RuntimeException("Error instantiating VP9 extension", e)
            }

            try {
                val clazz =
                    Class.forName("com.google.android.exoplayer2.ext.av1.Libgav1VideoRenderer")
                val constructor = clazz
                    .getConstructor(
                        java.lang.Long.TYPE,
                        Handler::class.java,
                        VideoRendererEventListener::class.java,
                        Int::class.javaPrimitiveType
                    )
                val renderer = constructor
                    .newInstance(
                        videoRendererJoiningTimeMs,
                        eventHandler,
                        eventListener,
                        MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
                    ) as Renderer
                // AV1 is the last video extension, so the index is not advanced.
                renderersList.add(extensionRendererIndex, renderer)
                Log.i(TAG, "Loaded Libgav1VideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: java.lang.Exception) {
                // The extension is present, but instantiation failed.
                throw RuntimeException("Error instantiating AV1 extension", e)
            }
        }
        // Only the first MediaCodecVideoRenderer found is replaced. The loop then stops, so
        // videoRendererListener is called at most once.
        val x = renderersList.size
        var i = 0
        while (i < x) {
            if (renderersList[i] is MediaCodecVideoRenderer) {
                // The replacement gets this.enableDecoderFallback and the scaling mode from the
                // constructor, not the local false set above.
                renderersList[i] = CustomMediaCodecVideoRenderer(
                    context,
                    VideoScalingPolicy(videoScalingMode),
                    videoRendererJoiningTimeMs,
                    false,
                    eventHandler,
                    videoRendererEventListener,
                    MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY,
                    this.enableDecoderFallback,
                    frameRateListener
                )
                videoRendererListener(renderersList[i] as CustomMediaCodecVideoRenderer)
                break
            }
            i++
        }

        // Audio renderers are added after every video renderer. Both the extension mode and the
        // codec selector come from the fields, and the audio processor array is empty.
        buildAudioRenderers(
            context,
            extensionRendererMode,
            this.mediaCodecSelector,
            drmSessionManager,
            playClearSamplesWithoutKeys, enableDecoderFallback,
            arrayOf(),
            eventHandler,
            audioRendererEventListener,
            renderersList)
        // Text, metadata and camera-motion renderers always close the array, in that order.
        renderersList.add(TextRenderer(textRendererOutput, eventHandler.looper))
        renderersList.add(MetadataRenderer(metadataRendererOutput, eventHandler.looper))
        renderersList.add(NoOpCameraMotionRenderer())
        return renderersList.toTypedArray()
    }

    private companion object {
        const val TAG = "DefaultRenderersFactory"
        const val EXTENSION_RENDERER_MODE_OFF = 0
        /**
         * Any mode other than OFF or PREFER places extensions after the platform renderer.
         */
        const val EXTENSION_RENDERER_MODE_PREFER = 2
        const val DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 5000L
        const val MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 50
    }
}
