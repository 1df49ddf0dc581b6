/*
 * Narrows the generic Decoder to TimestampHolder input, SubtitleOutputBuffer output and
 * SubtitleDecoderException failure, adding a position setter.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/**
 * Decodes subtitle data.
 */
public interface SubtitleDecoder
    extends Decoder<TimestampHolder, SubtitleOutputBuffer, SubtitleDecoderException> {

  void setPositionUs(long positionUs);

}
