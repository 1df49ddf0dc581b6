package unnamed;

import java.util.Arrays;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A buffer that accumulates the data of NAL units of a target type.
 */
public final class NalUnitBuffer {

    public final int targetType;

    public byte[] dataBuffer;
    public boolean isFilling;
    public boolean isCompleted;
    public int dataSize;

    /**
     * Constructor
     *
     * @param targetType      The type of NAL unit to accumulate data in the buffer.
     * @param initialCapacity The initial capacity of the buffer in bytes.
     */
    public NalUnitBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // Three extra bytes are reserved for the start code prefix written in front of the unit
        // data.
        dataBuffer = new byte[initialCapacity + 3];
        // Bytes 0 to 2 hold 0, 0, 1, and appended data starts after them.
        dataBuffer[2] = 1;
    }

    /**
     * Resets the buffer, clearing any data that it holds.
     */
    public void reset() {
        // The data size is left as it is and is only reset by the next matching startNalUnit.
        isFilling = false;
        isCompleted = false;
    }

    /**
     * Appends data to the buffer.
     * <p>
     * <p>Does nothing if called prior to {@link #startNalUnit(int)} in order to prevent accumulation
     * of discarded NAL unit data. This makes it possible to call this method unconditionally with
     * the data from the underlying stream.
     *
     * @param data       Holds the data to append.
     * @param fromOffset The data offset in {@code data} at which to read the bytes to append.
     * @param toOffset   The data offset in {@code data} of the byte after appended data to read.
     */
    public void appendData(final byte[] data, final int fromOffset, final int toOffset) {
        if (!isFilling) {
            return;
        }
        final int calcDataSize = toOffset - fromOffset;
        // Grows to twice the required size, so with 10 bytes held and 7 to append the new capacity
        // is 34.
        if (dataBuffer.length < dataSize + calcDataSize) {
            dataBuffer = Arrays.copyOf(dataBuffer, (dataSize + calcDataSize) * 2);
        }
        System.arraycopy(data, fromOffset, dataBuffer, dataSize, calcDataSize);
        dataSize += calcDataSize;
    }

    /**
     * Ends the current NAL unit.
     * <p>
     * <p>The last {@code paddingSize} bytes of the buffered data are discarded.
     *
     * @param paddingSize The size the of the padding that should be discarded.
     * @return Returns true if a NAL unit was being filled.
     */
    public boolean endNalUnit(final int paddingSize) {
        if (!isFilling) {
            return false;
        }
        // The padding must not be larger than the data held, or the size goes below the prefix.
        dataSize -= paddingSize;
        isFilling = false;
        isCompleted = true;
        return true;
    }

    /**
     * Starts a new NAL unit of the given type.
     *
     * @param nalUnitType The type of NAL unit to store in the buffer.
     */
    public void startNalUnit(final int nalUnitType) {
        // An end must come before every new start; calling start while filling throws.
        Assertions.checkState(!isFilling);
        isFilling = (nalUnitType == targetType);
        if (isFilling) {
            // The first three bytes hold the start code prefix.
            dataSize = 3;
            isCompleted = false;
        }
    }
}
