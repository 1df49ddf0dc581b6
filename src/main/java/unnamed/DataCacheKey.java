/*
 * Combines a source key and a signature key into one Glide cache key. Equality, hashCode and the
 * disk digest all depend on both parts, so two keys match only when both the source and the
 * signature match.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class DataCacheKey implements Key {

    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override

    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        // Only another DataCacheKey can be equal; comparing both fields keeps this consistent with
        // hashCode.
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override

    public int hashCode() {
        int result = sourceKey.hashCode();
        // Mixes the two hashes with the usual multiplier of 31, so swapped keys usually hash
        // differently.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + '}';
    }

    @Override
    public void updateDiskCacheKey( MessageDigest messageDigest) {
        // The digest is fed source first, then signature. Changing this order changes every disk
        // cache key, and entries written before would no longer be found.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
