/*
 * One method that encrypts a byte range in place, returns an int and may throw ZipException.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

/** zip4j's Encrypter as ZipEncryptor's cipher names it: encrypts len bytes of buff in place. */
public interface OutputCipher {
  int encrypt(byte[] buff, int start, int len) throws ZipException;
}
