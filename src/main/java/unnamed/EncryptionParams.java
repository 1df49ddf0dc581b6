/*
 * An output stream that forwards every write unchanged to the wrapped stream, adding no behaviour.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * zip4j's ZipEntryOutputStream (package-private in 2.11.5), the entry stream AbstractZipEncryptor
 * writes to.
 */
public class EncryptionParams extends FilterOutputStream {
  public EncryptionParams(OutputStream out) {
    super(out);
  }
}
