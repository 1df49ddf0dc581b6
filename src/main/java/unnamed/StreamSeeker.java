package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Used to seek within an input stream to find the position corresponding to a target timestamp.
 */
public interface StreamSeeker {

  /**
   * Called before seeking starts.
   *
   * @param timeUs The target timestamp.
   */
  void startSeek(long timeUs);
  /**
   * Scans the {@link PeekableInputReader} towards the target timestamp last provided in a call to
   * {@link #startSeek(long)}.
   *
   * @param input The input.
   * @return The position reached by the scan.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  long seek(PeekableInputReader input) throws IOException, InterruptedException;

  /**
   * Returns a {@link SeekMap} for the stream.
   *
   * @return A {@link SeekMap}.
   */
  SeekMap getSeekMap();

}
