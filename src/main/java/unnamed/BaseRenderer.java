package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.util.MediaClock;

import java.io.IOException;

/**
 * Base renderer holding the state machine (0 disabled, 1 enabled, 2 started), the current stream
 * and its time offset. Subclasses fill in the on* hooks.
 */
public abstract class BaseRenderer implements Renderer {

  public final int trackType;
  public final DrmSessionState formatHolder;

  public IntValue configuration;
  public int index;
  public int state; // 0 = disabled, 1 = enabled, 2 = started
  public SampleStream stream;
  public Format[] streamFormats;
  public long streamOffsetUs;
  public long readingPositionUs;
  public boolean streamIsFinal;
  public boolean isSupportingFormat;

  /**
   * @param trackType the track type that the renderer handles.
   */
  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new DrmSessionState();
    // Long.MIN_VALUE also means end reached, so isEnded is true until a stream is set.
    readingPositionUs = Long.MIN_VALUE;
  }

  public static boolean supportsDrmSession(
      DrmSessionManager<?> drmSessionManager, DrmInitData drmInitData) {
    if (drmInitData == null) {
      // Content is not DRM protected.
      return true;
    } else if (drmSessionManager == null) {
      // Content is DRM protected, but DRM is not supported by the player.
      return false;
    } else {
      return drmSessionManager.canAcquireSession(drmInitData);
    }
  }

  public void onEnabled(boolean joining) throws ExoPlaybackException {
    // Do nothing.
  }

  public void onStarted() throws ExoPlaybackException {
    // Do nothing.
  }

  public void onStopped() throws ExoPlaybackException {
    // Do nothing.
  }

  public void onStreamChanged(Format[] formats, long offsetUs) throws ExoPlaybackException {
    // Do nothing.
  }

  public abstract void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException;

  /**
   * Returns a clear {@link DrmSessionState} instance.
   */
  public final DrmSessionState getFormatHolder() {
    // One holder is shared and cleared on every call, so a caller must not keep a previously
    // returned instance.
    formatHolder.reset();
    return formatHolder;
  }

  public int getAdaptiveSupport() throws ExoPlaybackException {
    return 0;
  }

  @Override
  public final int getTrackType() {
    return trackType;
  }

  @Override
  public final BaseRenderer getRenderer() {
    return this;
  }

  @Override
  public final void setIndex(int index) {
    this.index = index;
  }

  @Override
  public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    // Do nothing.
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void enable(
      IntValue configuration,
      Format[] formats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      long offsetUs)
      throws ExoPlaybackException {
    // Only allowed from disabled. The stream is replaced before onPositionReset so the reset sees
    // the new stream and offset.
    SignatureHasher.checkState(state == 0);
    this.configuration = configuration;
    state = 1;
    onEnabled(joining);
    replaceStream(formats, stream, offsetUs);
    onPositionReset(positionUs, joining);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    SignatureHasher.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void replaceStream(Format[] formats, SampleStream stream, long offsetUs)
      throws ExoPlaybackException {
    // Refused once setCurrentStreamIsFinal was called, until resetPosition or reset clears the
    // flag.
    SignatureHasher.checkState(!streamIsFinal);
    this.stream = stream;
    // Setting the offset here also moves readingPositionUs off Long.MIN_VALUE, so isEnded turns
    // false.
    readingPositionUs = offsetUs;
    this.streamFormats = formats;
    streamOffsetUs = offsetUs;
    onStreamChanged(formats, offsetUs);
  }

  @Override
  public final SampleStream getStream() {
    return stream;
  }

  @Override
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public final long getReadingPositionUs() {
    return readingPositionUs;
  }

  @Override
  public final void setCurrentStreamIsFinal() {
    streamIsFinal = true;
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return streamIsFinal;
  }

  @Override
  public final void maybeThrowStreamError() throws IOException {
    stream.maybeThrowError();
  }

  @Override
  public final void resetPosition(long positionUs) throws ExoPlaybackException {
    // Clearing the final flag lets replaceStream be used again after a seek.
    streamIsFinal = false;
    readingPositionUs = positionUs;
    onPositionReset(positionUs, false);
  }

  @Override
  public void setPlaybackSpeed(float currentPlaybackSpeed) throws ExoPlaybackException {
    Renderer.super.setPlaybackSpeed(currentPlaybackSpeed);
  }

  @Override
  public final void stop() throws ExoPlaybackException {
    SignatureHasher.checkState(state == 2);
    state = 1;
    onStopped();
  }

  @Override
  public final void init() {
    SignatureHasher.checkState(state == 0);
    formatHolder.reset();
    onInit();
  }

  @Override
  public final void reset() {
    // Only allowed from enabled, so a started renderer must be stopped first.
    SignatureHasher.checkState(state == 1);
    formatHolder.reset();
    state = 0;
    stream = null;
    streamFormats = null;
    streamIsFinal = false;
    onReset();
  }

  @Override
  public final boolean isEnded() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  /**
   * Called when the renderer is initialized.
   *
   * <p>The default implementation is a no-op.
   */
  public void onInit() {
    // Do nothing.
  }

  /**
   * Returns the renderer's support for the given format.
   */
  public abstract int supportsFormat(Format format) throws ExoPlaybackException;

  /**
   * Reads from the current stream into {@code formatHolder} or {@code buffer}.
   *
   * @return The stream's result code: -4 when a buffer was read, -5 when a format was read.
   */
  public final int readSource(DrmSessionState formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
    int result = stream.readData(formatHolder, buffer, formatRequired);
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        // End of stream marks the renderer ended. -3 is returned instead of -4 while more streams
        // may still follow.
        readingPositionUs = Long.MIN_VALUE;
        return streamIsFinal ? -4 : -3;
      }
      // Sample times move into the renderer's timeline: 2000000 plus an offset of 60000000 gives
      // 62000000. max keeps the reading position from going backwards.
      buffer.timeUs += streamOffsetUs;
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      Format format = formatHolder.format;
      long subsampleOffsetUs = format.subsampleOffsetUs;
      // Long.MAX_VALUE means no subsample offset, and it is left unshifted.
      if (subsampleOffsetUs != Long.MAX_VALUE) {
        formatHolder.format = format.copyWithSubsampleOffsetUs(subsampleOffsetUs + streamOffsetUs);
      }
    }
    return result;
  }

  /**
   * Returns the DRM session for {@code newFormat}. When its DRM init data differs from that of
   * {@code oldFormat}, a new session is acquired and {@code assumedDrmSession} is released.
   */
  public final <T extends Marker> DrmSession<T> updateDrmSession(
      Format oldFormat,
      Format newFormat,
      DrmSessionManager<T> drmSessionManager,
      DrmSession<T> assumedDrmSession)
      throws ExoPlaybackException {
    DrmSession<T> drmSession;
    DrmInitData newDrmInitData = newFormat.drmInitData;
    if (!ArrayUtil.areEqual(newDrmInitData, oldFormat == null ? null : oldFormat.drmInitData)) {
      if (newFormat.drmInitData != null) {
        if (drmSessionManager == null) {
          throw createRendererException(
              new IllegalStateException("Media requires a DrmSessionManager"), newFormat);
        }
        // The session is acquired on the current thread's Looper, so this must run on a Looper
        // thread.
        Looper looper = Looper.myLooper();
        SignatureHasher.checkNotNull(looper);
        drmSession = drmSessionManager.acquireSession(looper, newFormat.drmInitData);
      } else {
        drmSession = null;
      }
      // The old session is released only after the new one is acquired.
      if (assumedDrmSession != null) {
        assumedDrmSession.release();
      }
    } else {
      // Use the existing session if the init data is the same.
      drmSession = assumedDrmSession;
    }
    return drmSession;
  }

  public abstract void onReset();

  /**
   * Creates an {@link ExoPlaybackException} of type {@link ExoPlaybackException#TYPE_RENDERER} for
   * this renderer.
   *
   * @param cause The cause of the exception.
   * @param format The format associated with the exception, or {@code null} if there is no
   *     associated format.
   * @return The created instance.
   */
  public final ExoPlaybackException createRendererException(Exception cause, Format format) {
    int formatSupport = 0x4;
    // The flag stops recursion if supportsFormat itself creates a renderer exception. The nested
    // call then reports 0x4.
    if (format != null && !isSupportingFormat) {
      isSupportingFormat = true;
      try {
        // Only the low three bits of the support value are kept.
        formatSupport = supportsFormat(format) & 0x07;
      } catch (ExoPlaybackException e) {
        // Ignore, we are already failing.
      } finally {
        isSupportingFormat = false;
      }
    }
    return ExoPlaybackException.createForRenderer(
        cause, null, index, format, formatSupport);
  }
}
