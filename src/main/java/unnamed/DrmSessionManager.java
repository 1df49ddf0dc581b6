/*
 * Decides from a stream's DrmInitData whether it can open a session, and opens typed DrmSession
 * instances on the given playback looper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * ExoPlayer 2.11's DrmSessionManager as BaseRenderer calls it: it hands out the generic DrmSession
 * copy, which 2.14.2's DrmSessionManager does not.
 */
public interface DrmSessionManager<T> {

  boolean canAcquireSession(DrmInitData drmInitData);

  DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData);
}
