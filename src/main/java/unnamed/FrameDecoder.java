package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Decodes a sequence of frames. advance moves to the next frame, and getNextDelay gives the wait
 * before showing it.
 */
public interface FrameDecoder {

  interface Provider {
  }

  void clear();

  int getFrameCount();

  void setDefaultBitmapConfig(Bitmap.Config config);

  Bitmap getNextFrame();

  void advance();

  int getCurrentFrameIndex();

  /** Goes back to before the first frame, so the next advance moves to frame 0. */
  void resetFrameIndex();

  int getNextDelay();

  int getLoopCount();

  ByteBuffer getData();

  /**
   * After recycle, the decoder's buffers should not be used again.
   */
  void recycle();

}
