/*
 * Every write passes through write(byte[], int, int): encrypt on the cipher first, then the same
 * range to stream. close closes only stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

/**
 * zip4j's CipherOutputStream, package-private in the served 2.11.5, as ZipEncryptor extends it:
 * the entry's bytes go through the cipher that createCipher makes, then to the entry stream.
 */
public abstract class AbstractZipEncryptor extends OutputStream {
  public final EncryptionParams stream;
  public final OutputCipher cipher;

  public AbstractZipEncryptor(EncryptionParams stream, ZipParameters zipParameters, char[] password)
      throws IOException, ZipException {
    this.stream = stream;
    // createCipher runs inside this constructor, before a subclass's own field initializers, so an
    // override must rely only on its arguments.
    this.cipher = createCipher(stream, zipParameters, password);
  }

  public abstract OutputCipher createCipher(OutputStream outputStream, ZipParameters zipParameters,
                                            char[] password) throws IOException, ZipException;

  @Override
  public void write(int b) throws IOException {
    // A single byte is wrapped in a one-byte array so it takes the same encrypt-then-write path.
    write(new byte[] {(byte) b}, 0, 1);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    cipher.encrypt(b, off, len);
    // The range is written after encrypt has run on it, so what reaches stream is whatever encrypt
    // left in b.
    stream.write(b, off, len);
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }
}
