/*
 * The constructor ignores its handler, listener, sink and float flag, unlike the real renderer,
 * which reports events to the listener and plays through that sink.
 */
package com.google.android.exoplayer2.ext.ffmpeg;

import android.os.Handler;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;

/**
 * Stand-in for ExoPlayer's FFmpeg extension renderer (com.google.android.exoplayer2.ext.ffmpeg,
 * built from source with its native FFmpeg library, not served by any registry). The app builds
 * without the extension, so this renderer decodes nothing: it supports no format.
 */
public final class FfmpegAudioRenderer extends BaseRenderer {
    public FfmpegAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink, boolean enableFloatOutput) {
        super(C.TRACK_TYPE_AUDIO);
    }

    @Override
    public String getName() {
        return "FfmpegAudioRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return RendererCapabilities.create(FORMAT_UNSUPPORTED_TYPE);
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isEnded() {
        return true;
    }
}
