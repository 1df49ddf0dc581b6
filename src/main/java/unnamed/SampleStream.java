/*
 * Read contract for a renderer's sample source: readData fills either the format holder or the
 * buffer, and maybeThrowError raises any pending load error.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * ExoPlayer 2.11's SampleStream as BaseRenderer reads it: into the DrmSessionState copy (2.11's
 * FormatHolder), which 2.14.2's SampleStream does not take.
 */
public interface SampleStream {

  void maybeThrowError() throws IOException;

  int readData(DrmSessionState formatHolder, DecoderInputBuffer buffer, boolean formatRequired);
}
