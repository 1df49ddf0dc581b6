/*
 * Wraps a javax.crypto Mac for a named algorithm and records its output length. init keys the Mac
 * with raw bytes; checked exceptions are rethrown as RuntimeException.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacCalculator {

  public String algorithm;

  public Mac mac;

  /**
   * Output size in bytes for this algorithm.
   */
  public int macLength;

  public HmacCalculator(String algorithm) {
    this.algorithm = algorithm;
    try {
      this.mac = Mac.getInstance(algorithm);
      this.macLength = mac.getMacLength();
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  public void init(byte[] key) {
    try {
      // Call before computing a MAC; the key bytes are tagged with the same algorithm name used
      // for lookup.
      mac.init(new SecretKeySpec(key, algorithm));
    } catch (InvalidKeyException e) {
      throw new RuntimeException(e);
    }
  }

}
