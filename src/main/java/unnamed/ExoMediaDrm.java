/*
 * Declares the DRM operations a media player drives: opening and closing sessions, requesting and
 * supplying keys and provisioning, querying key status, restoring saved keys, releasing, and
 * making a crypto object of type T for a session. A session is the byte-array id that openSession
 * returns, and the caller passes it back to the other calls.
 */
package unnamed;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ExoPlayer 2.11's ExoMediaDrm as DummyExoMediaDrm implements it: generic in its crypto type, which
 * 2.14.2's ExoMediaDrm is not; its requests and listener carry no members that a file reads.
 */
public interface ExoMediaDrm<T> {

  final class KeyRequest {}

  final class ProvisionRequest {}

  interface OnEventListener<T> {}

  void setOnEventListener(OnEventListener<? super T> listener);

  byte[] openSession() throws MediaDrmException;

  void closeSession(byte[] sessionId);

  KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
      HashMap<String, String> optionalParameters);

  byte[] provideKeyResponse(byte[] scope, byte[] response);

  ProvisionRequest getProvisionRequest();

  void provideProvisionResponse(byte[] response);

  Map<String, String> queryKeyStatus(byte[] sessionId);

  void release();

  void restoreKeys(byte[] sessionId, byte[] keySetId);

  T createMediaCrypto(byte[] sessionId);

  Class<T> getExoMediaCryptoType();
}
