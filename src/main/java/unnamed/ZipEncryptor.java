/*
 * Encryptor whose cipher leaves data unchanged. createCipher ignores the stream, parameters and
 * password and returns a NoOpEncryptor, while the base class still receives the settings.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

public class ZipEncryptor extends AbstractZipEncryptor {

  public ZipEncryptor(EncryptionParams encryptionParams, ZipParameters zipParameters,
                      char[] password) throws IOException, ZipException {
    super(encryptionParams, zipParameters, password);
  }


  @Override
  public OutputCipher createCipher(OutputStream outputStream, ZipParameters zipParameters,
                                   char[] password) throws IOException, ZipException {
    return new NoOpEncryptor();
  }

  public static class NoOpEncryptor implements OutputCipher {
    @Override
    public int encrypt(byte[] buff, int start, int len) {
      // Leaves buff unchanged and reports all len bytes as handled.
      return len;
    }
  }
}
