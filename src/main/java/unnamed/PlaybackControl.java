/*
 * Playback state queries and seeking, with a listener that receives the control when it changes.
 */
package unnamed;

public interface PlaybackControl {
  boolean isPlaying();

  long getPosition();

  long getDuration();

  void setPosition(long position);

  boolean trySeek(long seekIfSupported);

  interface Listener<T extends PlaybackControl> {
    public void onChanged(T control);
  }
}
