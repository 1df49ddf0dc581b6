/*
 * Supplies an ExoMediaDrm that can never open a session: openSession fails with MediaDrmException,
 * and every key, provisioning and crypto call throws IllegalStateException. Release, listener
 * registration and session closing do nothing, and the crypto type is null. Callers can hold this
 * object and shut it down normally, but any attempt to use it for protected content fails at the
 * first session or key call.
 */
package unnamed;

import android.media.MediaDrmException;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dummy {@link ExoMediaDrm} that doesn't support any schemes.
 */
public final class DummyExoMediaDrm<T extends ExoMediaCrypto> implements ExoMediaDrm<T> {

  @Override
  public Map<String, String> queryKeyStatus(byte[] sessionId) {
    throw new IllegalStateException();
  }

  @Override
  public KeyRequest getKeyRequest(byte[] initData, List<DrmInitData.SchemeData> schemeDatas, int keyType,
      HashMap<String, String> optionalParameters) {
    throw new IllegalStateException();
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public void setOnEventListener(OnEventListener<? super T> listener) {
    // Do nothing.
  }

  @Override
  public void restoreKeys(byte[] sessionId, byte[] keySetId) {
    throw new IllegalStateException();
  }

  @Override
  public Class<T> getExoMediaCryptoType() {
    // Returns null rather than a crypto class, so any caller that reads this type must handle
    // null.
    return null;
  }

  @Override
  public void closeSession(byte[] sessionId) {
    // Do nothing.
  }

  @Override
  public byte[] provideKeyResponse(byte[] sessionId, byte[] response) {
    throw new IllegalStateException();
  }

  @Override
  public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
    throw new IllegalStateException();
  }

  @Override
  public T createMediaCrypto(byte[] initData) {
    throw new IllegalStateException();
  }

  @Override
  public void provideProvisionResponse(byte[] response) {
    throw new IllegalStateException();
  }

  @Override
  public byte[] openSession() throws MediaDrmException {
    // This is a checked MediaDrmException rather than the IllegalStateException used elsewhere, so
    // callers that open sessions see it through their ordinary session-failure path.
    throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
  }
}
