/*
 * Reads a DataSource through a growable peek buffer so callers can look ahead before consuming or
 * skipping bytes. peekBuffer holds fetched but unconsumed bytes, peekBufferLength counts them,
 * readPosition is the peek cursor inside them and streamPosition is the offset of consumed data.
 * Read and skip methods drain the buffer first and trim it from the front, while peek methods only
 * fill it and move the cursor.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.DataSource;

public final class PeekableInputReader {
    public final DataSource dataSource;
    public final byte[] scratch = new byte[4096];
    public int peekBufferLength;
    public byte[] peekBuffer;
    public int readPosition;
    public final long streamLength;
    public long streamPosition;

    public PeekableInputReader(DataSource dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.streamPosition = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
    }

    /**
     * Returns buffered bytes when any exist, possibly fewer than asked, and reads the source only
     * when there are none; -1 marks a clean end.
     */
    public int read(byte[] target, int offset, int length) throws IOException, InterruptedException {
        int bytesRead;
        int buffered = this.peekBufferLength;
        if (buffered != 0) {
            bytesRead = Math.min(buffered, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
            trimPeekBuffer(bytesRead);
        } else {
            bytesRead = 0;
        }
        if (bytesRead == 0) {
            bytesRead = readFromDataSource(target, offset, length, 0, true);
        }
        advancePosition(bytesRead);
        return bytesRead;
    }

    public final int readFromDataSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws InterruptedException, IOException {
        // Thread.interrupted clears the flag while it checks it.
        if (!Thread.interrupted()) {
            int bytesRead = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                // End of input is accepted only when nothing was read yet and the caller allows
                // it; otherwise EOFException. The result is a running total, e.g. 4 already read
                // plus 3 new gives 7.
                if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                    throw new EOFException();
                }
                bytesRead = -1;
            }
            return bytesAlreadyRead + bytesRead;
        }
        throw new InterruptedException();
    }

    public long getPosition() {
        return this.streamPosition + ((long) this.readPosition);
    }

    public final void advancePosition(int bytesRead) {
        if (bytesRead != -1) {
            this.streamPosition += (long) bytesRead;
        }
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        ensureCapacity(length);
        // Counts peeked bytes already past the cursor; each source read appends at readPosition
        // plus that count until length bytes are there, and only then does the cursor move.
        int peekBufferRemainingBytes = this.peekBufferLength - this.readPosition;
        while (peekBufferRemainingBytes < length) {
            peekBufferRemainingBytes = readFromDataSource(this.peekBuffer, this.readPosition, length, peekBufferRemainingBytes, allowEndOfInput);
            if (peekBufferRemainingBytes == -1) {
                return false;
            }
            this.peekBufferLength = this.readPosition + peekBufferRemainingBytes;
        }
        this.readPosition += length;
        return true;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // Copies the window just peeked; the bytes stay buffered and streamPosition is unchanged.
        System.arraycopy(this.peekBuffer, this.readPosition - length, target, offset, length);
        return true;
    }

    public final void ensureCapacity(int bytesToIncrease) {
        int requiredLength = this.readPosition + bytesToIncrease;
        byte[] buffer = this.peekBuffer;
        if (requiredLength > buffer.length) {
            // Doubles the length, kept between required+65536 and required+524288; e.g. length
            // 65536 needing 70000 grows to 135536, since 131072 is under the lower bound.
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Util.constrainValue(buffer.length * 2, requiredLength + 65536, requiredLength + 524288));
        }
    }

    public boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        int buffered = this.peekBufferLength;
        int bytesRead = 0;
        if (buffered != 0) {
            bytesRead = Math.min(buffered, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
            trimPeekBuffer(bytesRead);
        }
        // bytesRead becomes -1 only when the buffer gave nothing, the source has ended and
        // allowEndOfInput is set, which makes the method return false.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromDataSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        advancePosition(bytesRead);
        return bytesRead != -1;
    }

    public void skipFully(int length) throws IOException, InterruptedException {
        int bytesSkipped = Math.min(this.peekBufferLength, length);
        trimPeekBuffer(bytesSkipped);
        // skipped data is read into the scratch buffer and discarded
        while (bytesSkipped < length && bytesSkipped != -1) {
            // The negative offset cancels the offset+bytesAlreadyRead inside readFromDataSource,
            // so each chunk lands at scratch index 0; skipping 10000 reads 4096, 4096, then 1808.
            int readLength = Math.min(length, this.scratch.length + bytesSkipped);
            bytesSkipped = readFromDataSource(this.scratch, -bytesSkipped, readLength, bytesSkipped, false);
        }
        advancePosition(bytesSkipped);
    }

    public final void trimPeekBuffer(int skipBytes) {
        int bytesMinusSkip = this.peekBufferLength - skipBytes;
        this.peekBufferLength = bytesMinusSkip;
        // Trimming drops any outstanding peek by resetting the cursor.
        this.readPosition = 0;
        byte[] newPeekBuffer = this.peekBuffer;
        // shrink the buffer when it is much larger than the remaining data
        if (bytesMinusSkip < newPeekBuffer.length - 524288) {
            newPeekBuffer = new byte[(bytesMinusSkip + 65536)];
        }
        // E.g. 1000 bytes left in a 655360-byte buffer move into a new 66536-byte array.
        System.arraycopy(this.peekBuffer, skipBytes, newPeekBuffer, 0, this.peekBufferLength);
        this.peekBuffer = newPeekBuffer;
    }
}
