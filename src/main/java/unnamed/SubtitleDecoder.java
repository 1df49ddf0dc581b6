package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

/**
 * Decodes subtitle data.
 */
public interface SubtitleDecoder
    extends Decoder<TimestampHolder, SubtitleOutput, SubtitleDecoderException> {

  /**
   * The position is in microseconds, as the Us suffix and the long type indicate.
   */
  void setPositionUs(long positionUs);

}
