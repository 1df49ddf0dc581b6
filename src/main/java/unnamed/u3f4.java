/*
 * Listener interface for audio playback events, plus a dispatcher that forwards them. Position,
 * buffer and decoder-error events are posted to the dispatcher's handler thread and dropped when
 * there is no handler. Session id, completion and error events call the listener directly on the
 * caller's thread.
 */
package unnamed;

import android.os.Handler;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Format;

/**
 * Receives audio events, forwarded by {@link ListenerDispatcher}.
 */
public interface u3f4 {

  void onAudioSessionId(int audioSessionId);

  void onAudioPosition(int value, long positionUs, long timeMs);

  void onBufferProgress(String type, long downloadedMs, long totalMs);

  void onDecoderError(PlaybackCounters counters);

  void onError(PlaybackCounters counters);

  void onComplete(Format format);

  /**
   * Forwards events to a listener; some are posted on the handler, the others are delivered directly.
   */
  final class ListenerDispatcher {

    public final Handler handler;

    public final u3f4 listener;

    /**
     * A non-null listener requires a non-null handler, or a NullPointerException is thrown. A null
     * listener forces the handler to null, which turns the posting methods into no-ops.
     */
    public ListenerDispatcher(Handler handler, u3f4 listener) {
      if (listener != null) {
        if (handler == null) {
          throw new NullPointerException();
        }
      } else {
        handler = null;
      }
      this.handler = handler;
      this.listener = listener;
    }

    /**
     * Unlike the posting methods, this one runs even with no listener, so a null listener reaches
     * Assertions.checkNotNull instead of being skipped.
     */
    public void dispatchAudioSessionId(int audioSessionId) {
      Assertions.checkNotNull(listener);
      listener.onAudioSessionId(audioSessionId);
    }

    public void dispatchAudioPosition(int value, long elapsedRealtimeMs, long mediaTimeUs) {
      if (handler != null) {
        handler.post(
            () -> {
              Assertions.checkNotNull(listener);
              listener.onAudioPosition(value, elapsedRealtimeMs, mediaTimeUs);
            });
      }
    }
    public void dispatchBufferProgress(String trackType, long downloadedMs, long totalMs) {
      if (handler != null) {
        handler.post(
            () -> {
              Assertions.checkNotNull(listener);
              listener.onBufferProgress(trackType, downloadedMs, totalMs);
            });
      }
    }

    public void dispatchDecoderError(PlaybackCounters counters) {
      // counters.sync() runs once on the calling thread, even when nothing gets posted. It runs
      // again on the handler thread just before the listener receives the same object.
      counters.sync();
      if (handler != null) {
        handler.post(
            () -> {
              counters.sync();
              Assertions.checkNotNull(listener);
              listener.onDecoderError(counters);
            });
      }
    }

    /**
     * The completion format is delivered on the caller's thread, not through the handler.
     */
    public void dispatchComplete(Format format) {
      Assertions.checkNotNull(listener);
      listener.onComplete(format);
    }

    public void dispatchError(PlaybackCounters counters) {
      Assertions.checkNotNull(listener);
      listener.onError(counters);
    }
  }
}
