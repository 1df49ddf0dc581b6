/*
 * Glide key with no content: updateDiskCacheKey adds no bytes to the digest, and a shared INSTANCE
 * is provided.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   @Override
   public String toString() {
      return "EmptySignature";
   }
}
