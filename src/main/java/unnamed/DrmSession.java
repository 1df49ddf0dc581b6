/*
 * A DRM session typed by its media crypto class T; getError reports the failure when getState
 * returns STATE_ERROR.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException;

/**
 * ExoPlayer 2.11's DrmSession as the copies (ErrorDrmSession, BaseRenderer) use it: generic in its
 * crypto type, which 2.14.2's DrmSession is not.
 */
public interface DrmSession<T> {
  int STATE_ERROR = 1;

  int getState();

  boolean playClearSamplesWithoutKeys();

  DrmSessionException getError();

  T getMediaCrypto();

  void acquire();

  void release();
}
