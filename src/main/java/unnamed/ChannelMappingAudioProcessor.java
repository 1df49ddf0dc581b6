/*
 * Remaps each frame of interleaved 16-bit PCM so that output channel i copies input channel
 * pendingOutputChannels[i], which can reorder, duplicate or drop channels. The caller sets
 * pendingOutputChannels before configuring, and onConfigure checks it against the input format and
 * decides whether the processor takes part. onFlush copies the pending mapping into
 * outputChannels, the array that queueInput reads, so a flush must come between configuring and
 * queuing input. onReset clears both arrays.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

/**
 * An {@link AudioProcessor} that applies a mapping from input channels onto specified output
 * channels. This can be used to reorder, duplicate or discard channels.
 */
public final class ChannelMappingAudioProcessor extends BaseAudioProcessor {

  public int[] pendingOutputChannels;
  public int[] outputChannels;

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    int[] outputChannels = pendingOutputChannels;
    if (outputChannels == null) {
      return AudioFormat.NOT_SET;
    }
    // Only 16-bit PCM (encoding 2) is supported.
    if (inputAudioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }
    // The processor is active if the channel count changes or any slot takes another index: on
    // stereo input, {1,0} swaps channels and is active, while {0,1} returns NOT_SET and passes
    // audio through.
    boolean active = inputAudioFormat.channelCount != outputChannels.length;
    for (int i = 0; i < outputChannels.length; i++) {
      int channel = outputChannels[i];
      if (channel >= inputAudioFormat.channelCount) {
        throw new UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= (channel != i);
    }
    return active
        ? new AudioFormat(inputAudioFormat.sampleRate, outputChannels.length, 2)
        : AudioFormat.NOT_SET;
  }


  @Override
  public void onFlush() {
    outputChannels = pendingOutputChannels;
  }

  @Override
  public void onReset() {
    outputChannels = null;
    pendingOutputChannels = null;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int[] outputChannels = Assertions.checkNotNull(this.outputChannels);

    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // For example, 80 bytes of 4-channel input (8 bytes per frame) is 10 frames, and a 2-entry
    // mapping (4 bytes per frame) needs 40 output bytes.
    int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
    int outputSize = frameCount * outputAudioFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);

    while (position < limit) {
      for (int channelIndex : outputChannels) {
        // The absolute get reads sample channelIndex of the current frame without moving the input
        // position, while the relative putShort advances the output.
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += inputAudioFormat.bytesPerFrame;
    }
    ((Buffer) inputBuffer).position(limit);
    ((Buffer) buffer).flip();
  }
}
