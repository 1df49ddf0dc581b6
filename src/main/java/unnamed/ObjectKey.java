/*
 * Wraps any non-null object as a Glide cache key. Equality and hash code follow the wrapped
 * object, while the disk cache digest is fed the bytes of its toString text in the Key charset.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object)
    {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // Two objects whose toString text matches give the same disk key, even when equals tells
        // them apart.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof ObjectKey)
        {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return object.hashCode();
    }

    @Override
    public String toString()
    {
        return new StringBuilder("ObjectKey{object=")
                .append(object)
                .append('}')
                .toString();
    }
}
