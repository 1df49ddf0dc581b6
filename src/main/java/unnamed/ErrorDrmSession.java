/*
 * Represents a DRM session that is fixed in the error state. It reports STATE_ERROR, returns the
 * exception it was built with, offers no media crypto, and treats acquire and release as no-ops
 * because there is nothing to hold.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

/**
 * A DrmSession that's in a terminal error state.
 */
public final class ErrorDrmSession<T extends ExoMediaCrypto> implements DrmSession<T> {

  public final DrmSessionException error;

  /**
   * A null error is rejected here, so getError never returns null.
   */
  public ErrorDrmSession(DrmSessionException error) {
    if (error == null) {
      throw new NullPointerException();
    }
    this.error = error;
  }

  @Override
  public int getState() {
    return STATE_ERROR;
  }

  @Override
  public DrmSessionException getError() {
    return error;
  }

  @Override
  public T getMediaCrypto() {
    return null;
  }

  @Override
  public boolean playClearSamplesWithoutKeys() {
    return false;
  }

  @Override
  public void acquire() {
    // Do nothing.
  }

  @Override
  public void release() {
    // Do nothing.
  }

}
