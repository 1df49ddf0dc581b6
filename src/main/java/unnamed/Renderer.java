/*
 * Declares the calls a player makes on one renderer. The renderer is given an index, enabled with
 * formats, a sample stream and time offsets, started and stopped, and asked for its state,
 * position, clock and whether it has ended. Only setPlaybackSpeed has a default body; an
 * implementation must supply all the rest.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MediaClock;

import java.io.IOException;

/**
 * ExoPlayer 2.11's Renderer as the BaseRenderer copy implements it (its capabilities are the
 * renderer itself, its configuration an IntValue, its stream the SampleStream copy), which 2.14.2's
 * Renderer does not take.
 */
public interface Renderer {

  int getTrackType();

  Renderer getRenderer();

  void setIndex(int index);

  void handleMessage(int messageType, Object message) throws ExoPlaybackException;

  int getState();

  /**
   * positionUs and offsetUs are in microseconds, as with ExoPlayer's MediaClock.
   */
  void enable(IntValue configuration, Format[] formats, SampleStream stream, long positionUs,
      boolean joining, long offsetUs) throws ExoPlaybackException;

  void start() throws ExoPlaybackException;

  void replaceStream(Format[] formats, SampleStream stream, long offsetUs)
      throws ExoPlaybackException;

  SampleStream getStream();

  MediaClock getMediaClock();

  long getReadingPositionUs();

  void setCurrentStreamIsFinal();

  boolean isCurrentStreamFinal();

  /**
   * Throws IOException, not ExoPlaybackException, so stream loading errors reach the caller as
   * they were raised.
   */
  void maybeThrowStreamError() throws IOException;

  void resetPosition(long positionUs) throws ExoPlaybackException;

  /** Does nothing unless the renderer reacts to the playback speed. */
  default void setPlaybackSpeed(float currentPlaybackSpeed) throws ExoPlaybackException {}

  void stop() throws ExoPlaybackException;

  void init();

  void reset();

  boolean isEnded();
}
