/*
 * Input stream wrapper that, after mark(n), allows at most n more bytes to be read or skipped
 * until reset. Integer.MIN_VALUE in markLimit means there is no limit.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LengthLimitingInputStream extends FilterInputStream {
    public int markLimit;

    public LengthLimitingInputStream(InputStream inputStream) {
        super(inputStream);
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // With a limit active, reports no more than the bytes still allowed.
        int i = this.markLimit;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        // At a used-up limit this reports end of stream without touching the underlying stream.
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Example: after mark(10), read(buf, 0, 64) asks for at most 10 bytes. If all 10 arrive,
        // the limit drops to 0 and the next read returns -1.
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToLimit);
        consumeLimit(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset restores the underlying stream's mark position and lifts the limit entirely.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long count) throws IOException {
        long clampToLimit = clampToLimit(count);
        if (clampToLimit == -1) {
            // At a used-up limit, skip reports that 0 bytes were skipped rather than -1.
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    /**
     * Returns -1 once the limit reaches 0. Otherwise returns the request, capped at the remaining
     * limit when a limit is active.
     */
    public final long clampToLimit(long requested) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || requested <= ((long) i)) ? requested : i;
    }

    public final void consumeLimit(long consumed) {
        int i = this.markLimit;
        // A -1 end-of-stream count is not subtracted, so hitting the end of the stream leaves the
        // limit as it was.
        if (i != Integer.MIN_VALUE && consumed != -1) {
            this.markLimit = (int) (i - consumed);
        }
    }
}
