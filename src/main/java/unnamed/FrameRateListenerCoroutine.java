/*
 * Coroutine body that runs after a frame rate is reported to a FrameRateListener. It settles on a
 * frame rate, records it on the listener's PlayerFragment, updates the video renderer, and then
 * redraws whichever info view applies. invoke builds a fresh copy through create, which stores the
 * scope in p$, and immediately runs invokeSuspend with Unit. The body has no suspension points, so
 * it finishes within that one call. The rate comes from the current playback format when that is
 * positive. Otherwise it comes from the reported value, but only if that is 24, 25, 30, 50 or 60.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import com.google.android.exoplayer2.Format;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: PlayerFragment.kt */
@DebugMetadata(c = "ar.zalvilin.livetv.player.ui.PlayerFragment$createPlayer$frameRateListener$1$1", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class FrameRateListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Rate passed in with the listener event. It is used only when the playback format carries no
    // positive frame rate.
    public final int frameRate;
    public final FrameRateListener listener;
    public CoroutineScope p$;

    public FrameRateListenerCoroutine(FrameRateListener frameRateListener, int frameRate, Continuation continuation) {
        super(2, continuation);
        this.listener = frameRateListener;
        this.frameRate = frameRate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create requires a non-null completion continuation and throws before building a copy if
        // it is null.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        FrameRateListenerCoroutine coroutine = new FrameRateListenerCoroutine(this.listener, this.frameRate, continuation);
        coroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FrameRateListenerCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float frameRateValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SignatureHasher.throwOnFailure(obj);
        Format format;
        PlaybackState playbackState = this.listener.playerFragment.playbackState;
        // With no playback state or no format, the value is -1, which the checks below treat the
        // same as a format that reports no frame rate.
        if (playbackState != null && (format = playbackState.format) != null) {
            frameRateValue = format.frameRate;
        } else {
            frameRateValue = -1.0f;
        }
        // Fall back to the reported rate when the format has none and it is a standard one
        if (frameRateValue <= 0) {
            // Example: a format rate of -1 with a reported rate of 25 gives 25. A reported 48 is
            // not in the list, so the value stays -1 and nothing is stored or sent to the
            // renderer.
            if (SignatureHasher.contains(new Integer[]{24, 25, 30, 50, 60}, new Integer(this.frameRate))) {
                frameRateValue = this.frameRate;
            }
        }
        // Only a positive rate reaches the fragment and the renderer. A non-positive result leaves
        // selectedFrameRate as it was.
        if (frameRateValue > 0) {
            this.listener.playerFragment.selectedFrameRate = new Float(frameRateValue);
            this.listener.playerFragment.refreshFrameRate();
            PlayerFragment playerFragment = this.listener.playerFragment;
            CustomMediaCodecVideoRenderer customVideoRenderer = playerFragment.videoRenderer;
            if (customVideoRenderer != null) {
                // The renderer receives the rate together with the current format's id as an
                // Integer, or null when there is no playback state or no format.
                PlaybackState playbackState2 = playerFragment.playbackState;
                Integer selectedFormatId = null;
                Format format2 = playbackState2 != null ? playbackState2.format : null;
                if (format2 != null) {
                    selectedFormatId = new Integer(format2.id);
                }
                customVideoRenderer.onFrameRateChanged(frameRateValue, selectedFormatId);
            }
        }
        // The info refresh runs whether or not a rate was found. When the control panel is shown,
        // it targets the info view inside the control panel; otherwise it targets the standalone
        // info panel. Each target is used only when its enable flag is set.
        if (this.listener.playerFragment.isControlPanelShown()) {
            PlayerFragment playerFragment = this.listener.playerFragment;
            if (playerFragment.controlPanelInfoEnabled) {
                final View controlPanel = playerFragment.findViewById(ViewIds6.controlPanel);
                Intrinsics.checkExpressionValueIsNotNull(controlPanel, "controlPanel");
                final View info = controlPanel.findViewById(ViewIds6.info);
                Intrinsics.checkExpressionValueIsNotNull(info, "controlPanel.info");
                playerFragment.showInfo(info);
            }
        } else {
            PlayerFragment playerFragment = this.listener.playerFragment;
            if (playerFragment.infoPanelEnabled) {
                final View infoPanel = playerFragment.findViewById(ViewIds6.infoPanel);
                Intrinsics.checkExpressionValueIsNotNull(infoPanel, "infoPanel");
                playerFragment.showInfo(infoPanel);
            }
        }
        return Unit.INSTANCE;
    }
}
