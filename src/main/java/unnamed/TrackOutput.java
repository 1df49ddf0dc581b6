/*
 * Interface that receives a track's format, its sample bytes from either a reader or a byte array,
 * and per-sample metadata with optional CryptoData.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.Format;

public interface TrackOutput {
   int sampleData(PeekableInputReader input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

   void sampleData(ParsableByteArray data, int length);

   void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);

   void format(Format format);

   /**
    * Value holder for a sample's encryption parameters: mode, key bytes, and the counts of
    * encrypted and clear blocks.
    */
   final class CryptoData {
      public final int cryptoMode;
      public final byte[] key;
      public final int encryptedBlockCount;
      public final int clearBlockCount;

      public CryptoData( int cryptoMode,  byte[] key, int encryptedBlockCount, int clearBlockCount) {
         this.cryptoMode = cryptoMode;
         // The array is stored as given, so later writes to it change this object's equality and
         // hash.
         this.key = key;
         this.encryptedBlockCount = encryptedBlockCount;
         this.clearBlockCount = clearBlockCount;
      }

      @Override
      public int hashCode() {
         int result = cryptoMode;
         // Arrays.hashCode and Arrays.equals compare the key's contents, so two instances holding
         // equal bytes in different arrays are equal and hash alike.
         result = 31 * result + Arrays.hashCode(key);
         result = 31 * result + encryptedBlockCount;
         result = 31 * result + clearBlockCount;
         return result;
      }

      @Override
      public boolean equals( Object obj) {
         if (this == obj) {
            return true;
         }
         // Requires the exact same class, and also rejects null.
         if (obj == null || TrackOutput.CryptoData.class != obj.getClass()) {
            return false;
         }

         TrackOutput.CryptoData other = (TrackOutput.CryptoData) obj;
         return cryptoMode == other.cryptoMode
                 && encryptedBlockCount == other.encryptedBlockCount
                 && clearBlockCount == other.clearBlockCount
                 && Arrays.equals(key, other.key);
      }
   }
}
