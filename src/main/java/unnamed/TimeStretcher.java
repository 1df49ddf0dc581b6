/*
 * Changes the tempo and pitch of interleaved 16-bit PCM frames passed through public buffers and
 * their frame counts. processBuffer reads frames in inputBuffer; when speed divided by pitch
 * differs from 1, it finds the local pitch period and drops or repeats one period, joining the
 * pieces with a linear crossfade. When inputRatio times pitch differs from 1, it then resamples
 * the frames produced in that call by linear interpolation. Leftover input frames,
 * pendingSkipFrames, the last period and energy, the frames still waiting to be resampled and the
 * phase counters all carry over between calls.
 */
package unnamed;

import java.util.Arrays;
import com.google.android.exoplayer2.util.Assertions;

public final class TimeStretcher {
    public final int sampleRate;
    public final int channels;
    public final float speed;
    public final float pitch;
    /**
     * Input rate over output rate; e.g. 48000 in and 44100 out give about 1.088.
     */
    public final float inputRatio;
    /**
     * Shortest period searched, from a 400 Hz bound; e.g. 44100 / 400 = 110 frames.
     */
    public final int minPeriod;
    /**
     * Longest period searched, from a 65 Hz bound; e.g. 44100 / 65 = 678 frames.
     */
    public final int maxPeriod;
    /**
     * Twice the longest period, so a window and its neighbour one period later both fit; 1356
     * frames at 44100.
     */
    public final int bufferSize;
    /**
     * Mono downsampled copy of one search window, one value per entry.
     */
    public final short[] pitchBuffer;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] intermediateBuffer;
    /**
     * Period found at the previous search step, or 0 before the first one.
     */
    public int lastPeriod;
    public int lastPitchEnergyMin;
    /**
     * Lowest and highest average difference per frame from the latest findPitchPeriod call.
     */
    public int pitchEnergyMin;
    public int pitchEnergyMax;
    /**
     * Counts are in frames; each frame holds channels samples in the arrays.
     */
    public int inputFrameCount;
    public int outputFrameCount;
    public int resampledFrameCount;
    /**
     * Frames still to be copied through unchanged before the next period search.
     */
    public int pendingSkipFrames;
    /**
     * Input and output frame counters of the resampler, reset once a full cycle of input frames
     * has been consumed.
     */
    public int phaseIndex;
    public int phaseAccumulator;

    public TimeStretcher(int sampleRate, int channels, float speed, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.inputRatio = (float)sampleRate / (float)outputSampleRate;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.bufferSize = this.maxPeriod * 2;
        this.pitchBuffer = new short[this.bufferSize];
        this.inputBuffer = new short[this.bufferSize * channels];
        this.outputBuffer = new short[this.bufferSize * channels];
        this.intermediateBuffer = new short[this.bufferSize * channels];
    }

    /**
     * Writes count frames per channel that fade linearly from outSamples into inSamples; e.g. with
     * count 4 the frame at s = 1 is (3 * out + 1 * in) / 4, and integer division truncates.
     */
    public static void crossFade(int count, int channels, short[] target, int targetPos, short[] outSamples, int outPos, short[] inSamples, int inPos) {
        for (int i = 0; i < channels; ++i) {
            int t = targetPos * channels + i;
            int inPtr = inPos * channels + i;
            int outPtr = outPos * channels + i;

            for (int s = 0; s < count; ++s) {
                int outValue = (count - s) * outSamples[outPtr];
                target[t] = (short)((inSamples[inPtr] * s + outValue) / count);
                t += channels;
                outPtr += channels;
                inPtr += channels;
            }
        }
    }

    // Searches the period with the smallest average difference between neighbouring windows.
    public final int findPitchPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        // bestMinDiff/bestMinPeriod is the lowest average seen; in the max pair the roles are
        // swapped, bestMaxDiff holding the period and bestMaxPeriod the difference.
        int bestMinDiff = 1;
        int bestMinPeriod = 0;
        int bestMaxDiff = 255;
        int bestMaxPeriod = 0;

        for (int period = minPeriod; period <= maxPeriod; ++period) {
            int difference = 0;

            for (int i = 0; i < period; ++i) {
                // Sums the absolute gaps between the window at position and the one a period
                // later, so position plus twice the period must lie inside samples.
                difference += Math.abs(samples[position * this.channels + i] - samples[position * this.channels + period + i]);
            }

            // Compares averages by cross-multiplying instead of dividing; the initial
            // bestMinPeriod of 0 makes the first period win.
            if (difference * bestMinPeriod < bestMinDiff * period) {
                bestMinPeriod = period;
                bestMinDiff = difference;
            }

            // Starting from 255 and 0, the first nonzero difference is taken, and the largest
            // average is kept after that.
            if (difference * bestMaxDiff > bestMaxPeriod * period) {
                bestMaxDiff = period;
                bestMaxPeriod = difference;
            }
        }

        // Stores the averages that processBuffer uses to judge whether the found period is
        // reliable.
        this.pitchEnergyMin = bestMinDiff / bestMinPeriod;
        this.pitchEnergyMax = bestMaxPeriod / bestMaxDiff;
        return bestMinPeriod;
    }

    public final void processBuffer() {
        int originalOutputFrameCount = this.outputFrameCount;
        // s is the tempo factor applied by dropping or repeating periods, and h the factor later
        // applied by resampling.
        float s = this.speed / this.pitch;
        float h = this.inputRatio * this.pitch;
        double speedRatio = s;

        // Within 0.00001 of 1 no period search is done, and all input is copied to the output
        // unchanged.
        if (!(speedRatio > 1.00001) && !(speedRatio < 0.99999)) {
            this.writeOutput(this.inputBuffer, 0, this.inputFrameCount);
            this.inputFrameCount = 0;
        } else {
            int availableFrames = this.inputFrameCount;
            // A search needs a full window of bufferSize frames; with fewer, the input waits for
            // the next call.
            if (availableFrames >= this.bufferSize) {
                int position = 0;

                do {
                    // Frames left over from an earlier step are copied unchanged, at most
                    // bufferSize per pass.
                    if (this.pendingSkipFrames > 0) {
                        int copyCount = Math.min(this.bufferSize, this.pendingSkipFrames);
                        this.writeOutput(this.inputBuffer, position, copyCount);
                        this.pendingSkipFrames -= copyCount;
                        position += copyCount;
                    } else {
                        short[] samples = this.inputBuffer;
                        // Downsampling step for the search; e.g. 44100 gives 11 and 8000 gives 2,
                        // and rates up to 4000 use 1.
                        int skip = this.sampleRate > 4000 ? this.sampleRate / 4000 : 1;
                        int period;
                        // Mono input with no downsampling is searched in place; otherwise frames
                        // are averaged into pitchBuffer first.
                        if (this.channels == 1 && skip == 1) {
                            period = this.findPitchPeriod(samples, position, this.minPeriod, this.maxPeriod);
                        } else {
                            this.downsampleInput(samples, position, skip);
                            // This period is in downsampled units, so it must be scaled by skip.
                            period = this.findPitchPeriod(this.pitchBuffer, 0, this.minPeriod / skip, this.maxPeriod / skip);
                            if (skip != 1) {
                                // Refine the coarse estimate at full resolution around the found period.
                                int scaledPeriod = period * skip;
                                // E.g. skip 11 and a coarse period of 20 search 176 to 264 frames,
                                // clamped to the allowed range.
                                int margin = skip * 4;
                                int rangeMin = scaledPeriod - margin;
                                int rangeMax = scaledPeriod + margin;
                                if (rangeMin < this.minPeriod) {
                                    rangeMin = this.minPeriod;
                                }

                                if (rangeMax > this.maxPeriod) {
                                    rangeMax = this.maxPeriod;
                                }

                                if (this.channels == 1) {
                                    period = this.findPitchPeriod(samples, position, rangeMin, rangeMax);
                                } else {
                                    // A step of 1 only mixes the channels down to mono for the
                                    // fine search.
                                    this.downsampleInput(samples, position, 1);
                                    period = this.findPitchPeriod(this.pitchBuffer, 0, rangeMin, rangeMax);
                                }
                            }
                        }

                        int minDiff = this.pitchEnergyMin;
                        int maxDiff = this.pitchEnergyMax;
                        int usedPeriod;
                        // The previous period is kept when the new search is ambiguous: a nonzero
                        // minimum, a maximum at most three times it, and a minimum above 1.5 times
                        // the previous one.
                        if (minDiff != 0 && this.lastPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > this.lastPitchEnergyMin * 3) {
                            usedPeriod = this.lastPeriod;
                        } else {
                            usedPeriod = period;
                        }

                        this.lastPitchEnergyMin = this.pitchEnergyMin;
                        // The newly found period is remembered even when the previous one was used
                        // for this step.
                        this.lastPeriod = period;
                        // Speeding up merges two periods into one. E.g. period 100 and s = 3 give
                        // 50 crossfaded frames from 150 input frames; s = 1.5 gives 100 frames
                        // from 200 plus 100 frames copied unchanged, so 300 frames in and 200 out.
                        if (speedRatio > 1.0) {
                            short[] source = this.inputBuffer;
                            int newFrames;
                            if (s >= 2.0F) {
                                newFrames = (int)(usedPeriod / (s - 1.0F));
                            } else {
                                this.pendingSkipFrames = (int)((2.0F - s) * usedPeriod / (s - 1.0F));
                                newFrames = usedPeriod;
                            }

                            this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrameCount, newFrames);
                            // Fades from the period at position into the next one, so the output
                            // replaces both with one blend.
                            crossFade(newFrames, this.channels, this.outputBuffer, this.outputFrameCount, source, position, source, position + usedPeriod);
                            this.outputFrameCount += newFrames;
                            position = usedPeriod + newFrames + position;
                        } else {
                            short[] source = this.inputBuffer;
                            int newFrames;
                            // Slowing down repeats a period. E.g. period 100 and s = 0.25 give 100
                            // frames plus 33 blended frames while advancing 33; s = 0.75 gives 200
                            // frames from 100, then copies 200 unchanged, so 300 frames in and 400
                            // out.
                            if (s < 0.5F) {
                                newFrames = (int)(usedPeriod * s / (1.0F - s));
                            } else {
                                this.pendingSkipFrames = (int)((2.0F * s - 1.0F) * usedPeriod / (1.0F - s));
                                newFrames = usedPeriod;
                            }

                            int totalFrames = usedPeriod + newFrames;
                            this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrameCount, totalFrames);
                            // The current period is copied unchanged, then followed by a blend
                            // that fades from the next period back into the current one.
                            System.arraycopy(source, position * this.channels, this.outputBuffer, this.outputFrameCount * this.channels, this.channels * usedPeriod);
                            crossFade(newFrames, this.channels, this.outputBuffer, this.outputFrameCount + usedPeriod, source, position + usedPeriod, source, position);
                            this.outputFrameCount += totalFrames;
                            position += newFrames;
                        }
                    }
                } while (this.bufferSize + position <= availableFrames);

                // Unused frames are moved to the front of inputBuffer for the next call.
                int remainingFrames = this.inputFrameCount - position;
                System.arraycopy(this.inputBuffer, position * this.channels, this.inputBuffer, 0, this.channels * remainingFrames);
                this.inputFrameCount = remainingFrames;
            }
        }

        // Resampling applies only to frames produced in this call and only when the rate factor is
        // not 1.
        if (h != 1.0F && this.outputFrameCount != originalOutputFrameCount) {
            int oldRate = this.sampleRate;
            int newRate;
            // Both rates are halved until they are small enough for the integer products below.
            for (newRate = (int)(oldRate / h); newRate > 16384 || oldRate > 16384; newRate /= 2, oldRate /= 2) {
            }

            // New frames are moved out of outputBuffer into the resampler's queue, and
            // outputBuffer is cut back to its count before this call.
            int frameCount = this.outputFrameCount - originalOutputFrameCount;
            this.intermediateBuffer = this.ensureCapacity(this.intermediateBuffer, this.resampledFrameCount, frameCount);
            System.arraycopy(this.outputBuffer, originalOutputFrameCount * this.channels, this.intermediateBuffer, this.resampledFrameCount * this.channels, this.channels * frameCount);
            this.outputFrameCount = originalOutputFrameCount;
            this.resampledFrameCount += frameCount;

            int position = 0;
            int pendingFrames;
            int lastPosition;
            while (true) {
                pendingFrames = this.resampledFrameCount;
                lastPosition = pendingFrames - 1;
                // Interpolation needs a right neighbour, so the last queued frame is never
                // consumed.
                if (position >= lastPosition) {
                    break;
                }

                int nextPhase;
                int accumulator;
                while (true) {
                    nextPhase = this.phaseIndex + 1;
                    accumulator = this.phaseAccumulator;
                    // Emits output frames while output time phaseAccumulator/newRate is before
                    // input time (phaseIndex+1)/oldRate, with both sides scaled to integers.
                    if (nextPhase * newRate <= accumulator * oldRate) {
                        break;
                    }

                    this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrameCount, 1);

                    // Linear interpolation between two neighbouring frames.
                    for (int channel = 0; channel < this.channels; ++channel) {
                        int outIndex = this.outputFrameCount * this.channels + channel;
                        int inIndex = position * this.channels + channel;
                        short left = this.intermediateBuffer[inIndex];
                        short right = this.intermediateBuffer[inIndex + this.channels];
                        int newPosition = this.phaseAccumulator * oldRate;
                        int oldPosition = this.phaseIndex;
                        int nextOldPosition = (oldPosition + 1) * newRate;
                        // ratio is the distance from the output time to the next input frame, and
                        // width is the input frame spacing (newRate).
                        int ratio = nextOldPosition - newPosition;
                        int width = nextOldPosition - oldPosition * newRate;
                        // Weights the left frame by ratio and the right by width - ratio, so an
                        // output at the left frame's time copies it exactly.
                        this.outputBuffer[outIndex] = (short)(((width - ratio) * right + left * ratio) / width);
                    }

                    ++this.phaseAccumulator;
                    ++this.outputFrameCount;
                }

                this.phaseIndex = nextPhase;
                // After oldRate input frames exactly newRate outputs must have been produced;
                // resetting both counters keeps the products within int range.
                if (nextPhase == oldRate) {
                    this.phaseIndex = 0;
                    Assertions.checkState(accumulator == newRate);
                    this.phaseAccumulator = 0;
                }

                ++position;
            }

            // With one queued frame nothing was consumed, so there is nothing to shift.
            if (lastPosition == 0) {
                return;
            }

            // Moves the last frame to the front, where it is the left neighbour for the next call.
            System.arraycopy(this.intermediateBuffer, lastPosition * this.channels, this.intermediateBuffer, 0, (pendingFrames - lastPosition) * this.channels);
            this.resampledFrameCount -= lastPosition;
        }
    }

    /**
     * Appends frameCount frames from data, starting at frame position, growing outputBuffer as
     * needed.
     */
    public final void writeOutput(short[] data, int position, int frameCount) {
        this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrameCount, frameCount);
        System.arraycopy(data, position * this.channels, this.outputBuffer, this.outputFrameCount * this.channels, frameCount * this.channels);
        this.outputFrameCount += frameCount;
    }

    /**
     * Averages skip consecutive frames over all channels into one pitchBuffer value, producing
     * bufferSize / skip values from frame position; e.g. stereo with skip 2 averages 4 samples.
     */
    public final void downsampleInput(short[] samples, int position, int skip) {
        int frameCount = this.bufferSize / skip;
        int samplesPerValue = this.channels * skip;
        position *= this.channels;

        for (int i = 0; i < frameCount; ++i) {
            int value = 0;

            for (int j = 0; j < samplesPerValue; ++j) {
                value += samples[i * samplesPerValue + j + position];
            }

            value /= samplesPerValue;
            this.pitchBuffer[i] = (short)value;
        }

    }

    /**
     * Capacity is measured in frames. The same array is returned when it fits; otherwise a copy is
     * returned with 1.5 times the old frame length plus the extra frames, e.g. 1356 frames needing
     * 100 more grow to 2134.
     */
    public final short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrameCount) {
        int len = buffer.length / this.channels;
        if (frameCount + additionalFrameCount <= len) {
            return buffer;
        } else {
            int newLen = len * 3 / 2 + additionalFrameCount;
            return Arrays.copyOf(buffer, newLen * this.channels);
        }
    }
}
