package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Holds a {@link DrmSession} together with a flag and a format.
 */
public final class DrmSessionState {
  /** The DRM session, or null if no session is being referenced. */
  public DrmSession drmSession;

  public boolean active;

  public Format format;

  public DrmSessionState() {}

  /** Resets the state. */
  public void reset() {
    // Clears all three fields, so the state holds no session or format after a reset.
    active = false;
    drmSession = null;
    format = null;
  }
}
