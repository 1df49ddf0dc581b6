package unnamed;

import java.util.Arrays;

/**
 * A queue of values with associated timestamps.
 *
 * <p>Multiple values may be removed by a single call; only the last removed value is returned.
 */
public final class TimedValueQueue<V> {

    /**
     * times and values are parallel ring buffers. Entry i is at (head + i) % length. Capacity
     * starts at 10 and doubles when full.
     */
    public long[] times;
    public V[] values;

    public int head;
    public int size;

    @SuppressWarnings("unchecked")
    public TimedValueQueue() {
        this.times = new long[10];
        this.values = (V[]) new Object[10];
    }

    /**
     * Adds a timestamp and associated value to the queue.
     * <p>
     * If {@code timestamp} is less than or equal to the timestamp of the last value currently in the
     * queue, all values are removed before adding the new entry.
     *
     * @param timestamp The timestamp.
     * @param value     The value.
     */
    public synchronized void add(long timestamp, V value) {
        if (size > 0) {
            int tailIndex = (head + size - 1) % values.length;
            // Timestamps must strictly increase. An equal or earlier timestamp empties the queue
            // first.
            if (timestamp <= times[tailIndex]) {
                // Non-monotonic timestamps. Clear the buffer and start again.
                clear();
            }
        }
        // grow() moves head to 0, so the tail index is computed only after it runs.
        grow();
        int tailIndex = (head + size) % values.length;
        times[tailIndex] = timestamp;
        values[tailIndex] = value;
        size++;
    }

    /**
     * Removes all entries in the queue.
     */
    public synchronized void clear() {
        head = 0;
        size = 0;
        // Only values are cleared, to drop object references. Stale times are overwritten before
        // they are read.
        Arrays.fill(values, null);
    }

    /**
     * Removes values up to the one closest to {@code firstTimestampUs} and returns the last removed one.
     *
     * @return The value, or null if the queue is empty.
     */
    public synchronized V poll(long firstTimestampUs) {
        return pollInternal(firstTimestampUs, /* onlyOlder= */ false);
    }

    /**
     * Reads values older than or equal to {@code firstTimestampUs} from the queue.
     *
     * @param firstTimestampUs The time up to which values should be read, in microseconds.
     * @return The value, or null if there are no values up to {@code firstTimestampUs}.
     */
    public synchronized V pollUpTo(long firstTimestampUs) {
        return pollInternal(firstTimestampUs, /* onlyOlder= */ true);
    }

    // Internal methods.

    public final V pollInternal(long firstTimestampUs, boolean onlyOlder) {
        V value = null;
        long previousTimeDiff = Long.MAX_VALUE;
        while (size > 0) {
            long timeDiff = firstTimestampUs - times[head];
            // Stops at the first newer entry when onlyOlder is set. Otherwise it stops when that
            // entry is no closer than the last removed one. A tie keeps the newer entry queued.
            if (timeDiff < 0 && (onlyOlder || -timeDiff >= previousTimeDiff)) {
                break;
            }
            value = values[head];
            values[head] = null;
            head = (head + 1) % values.length;
            size--;
            previousTimeDiff = timeDiff;
        }
        return value;
    }

    /**
     * Doubles the capacity when full and moves all elements to start at index 0.
     */
    public final void grow() {
        // Does nothing until the buffer is full.
        if (size < values.length) {
            return;
        }
        int capacity = values.length * 2;
        long[] newTimes = new long[capacity];
        @SuppressWarnings("unchecked")
        V[] newValues = (V[]) new Object[capacity];
        // Example with length 10 and head 3: slots 3 to 9 move to 0 to 6, then slots 0 to 2 move
        // to 7 to 9.
        int rotatedHeadIndex = values.length - head;
        System.arraycopy(times, head, newTimes, 0, rotatedHeadIndex);
        System.arraycopy(values, head, newValues, 0, rotatedHeadIndex);
        if (head > 0) {
            System.arraycopy(times, 0, newTimes, rotatedHeadIndex, head);
            System.arraycopy(values, 0, newValues, rotatedHeadIndex, head);
        }
        times = newTimes;
        values = newValues;
        head = 0;
    }

}
