/*
 * DecoderInputBuffer carrying one extra long timestamp field.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimestampHolder extends DecoderInputBuffer {

  public long timestamp;

  public TimestampHolder() {
    super(1);
  }
}
