package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * A pair of non-negative microsecond values.
 */
public final class TimeRange {

   /**
    * UNSET is this same instance, so equals and == cannot tell the two apart.
    */
   public static final TimeRange ZERO = new TimeRange(/* startPositionUs= */ 0, /* endPositionUs= */ 0);
   public static final TimeRange UNSET = ZERO;

   static {
      new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
      new TimeRange(Long.MAX_VALUE, 0L);
      new TimeRange(0L, Long.MAX_VALUE);
   }

   public final long startPositionUs;
   public final long endPositionUs;

   /**
    * @param startPositionUs The start position, in microseconds. Must be greater than
    *     or equal to zero.
    * @param endPositionUs The end position, in microseconds. Must be greater than
    *     or equal to zero.
    */
   public TimeRange(long startPositionUs, long endPositionUs) {
      // Both bounds must be zero or positive. Nothing checks their order, so end may come before
      // start.
      Assertions.checkArgument(startPositionUs >= 0);
      Assertions.checkArgument(endPositionUs >= 0);
      this.startPositionUs = startPositionUs;
      this.endPositionUs = endPositionUs;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The exact class is compared, so subclasses never count as equal.
      if (o == null ||  TimeRange.class != o.getClass()) {
         return false;
      }
      TimeRange other = (TimeRange) o;
      return startPositionUs == other.startPositionUs && endPositionUs == other.endPositionUs;
   }

   @Override
   public int hashCode() {
      // The casts keep only the low 32 bits. For example, (4294967296, 0) hashes to 0, the same as
      // (0, 0).
      int result = (int) startPositionUs;
      result = 31 * result + (int) endPositionUs;
      return result;
   }
}
