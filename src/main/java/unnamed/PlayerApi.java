/*
 * A player contract built on ExoPlayer 2 types. Callers register a Listener to receive state
 * callbacks, drive playback through the setters and seekTo, and read position, buffering,
 * timeline, track and window state through the getters. The same Listener object is passed to both
 * addListener and removeListener.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface PlayerApi {

   /**
    * Registers a callback object that receives the Listener events declared below.
    */
   void addListener(Listener listener);

   void removeListener(Listener listener);

   void setSkipSilenceEnabled(boolean skipSilenceEnabled);

   Looper getApplicationLooper();

   Commands getAvailableCommands();

   DeviceInfo getDeviceInfo();

   int getPlaybackState();

   ExoPlaybackException getPlayerError();

   /**
    * The callbacks a registered listener receives. Implementations must provide every method,
    * including the deprecated timeline overload.
    */
   public interface Listener {
      void onPlayerError(ExoPlaybackException error);

      void onVideoSizeChanged(PixelAspectRatio aspectRatio);

      void onPositionDiscontinuity(int i);

      void onTimelineChanged(Timeline timeline, int reason);

      @Deprecated
      void onTimelineChanged(Timeline timeline, Object manifest, int reason);

      void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

      void onLoadingChanged(boolean isLoading);

      void onPlayWhenReadyChanged(boolean playWhenReady, int discontinuityReason);

      void onRepeatModeChanged(int repeatMode);

      void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

      void onPlaybackStateChanged(int i);

      void onIsPlayingChanged(boolean isPlaying);

      void onSeekProcessed();
   }

   /**
    * Declares no members, so callers can only pass the value from getDeviceInfo along or test its
    * type.
    */
   public interface DeviceInfo {}

   /**
    * Declares no members; the result of getAvailableCommands can only be passed along or checked
    * by type.
    */
   public interface Commands {}

   void setPlayWhenReady(boolean playWhenReady);

   void setRepeatMode(int repeatMode);

   void setShuffleModeEnabled(boolean shuffleModeEnabled);

   long getBufferedPosition();

   int getBufferedPercentage();

   long getContentPosition();

   int getCurrentAdGroupIndex();

   int getCurrentAdIndexInAdGroup();

   long getCurrentPosition();

   Timeline getCurrentTimeline();

   TrackGroupArray getCurrentTrackGroups();

   TrackSelectionArray getCurrentTrackSelections();

   int getCurrentWindowIndex();

   long getDuration();

   boolean isLoading();

   boolean isPlaying();

   /**
    * Takes a window index together with a position, whereas the single-argument overload below
    * takes only a position.
    */
   void seekTo(int windowIndex, long positionMs);

   void seekTo(long positionMs);

   int getRendererType(int index);

   /**
    * Returns the same PixelAspectRatio type that Listener.onVideoSizeChanged delivers.
    */
   PixelAspectRatio getAspectRatio();

   boolean isCurrentWindowDynamic();

   boolean isCurrentWindowLive();

   boolean isCurrentWindowSeekable();

   int getCurrentPeriodIndex();

   int getRepeatMode();

   int getMediaItemCount();

   boolean hasPrevious();

   boolean hasNext();

   long getTotalBufferedDuration();
}
