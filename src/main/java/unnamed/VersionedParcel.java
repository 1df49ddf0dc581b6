/*
 * Keeps three lookup caches that are fixed at construction and passed in, so a parent and the
 * sub-parcel it creates can use the same maps; subclasses supply field navigation and sub-parcel
 * creation.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * versionedparcelable's VersionedParcel with only what ParcelWriter uses: the three caches that a
 * sub-parcel shares and the field hooks it overrides (the served class also declares the reads and
 * writes, which ParcelWriter does not).
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> mReadCache;
    public final ArrayMap<String, Method> mWriteCache;
    public final ArrayMap<String, Class> mParcelizerCache;

    /**
     * The maps are stored as given, so a lookup cached by one parcel is seen by every parcel built
     * with the same maps.
     */
    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                           ArrayMap<String, Class> parcelizerCache) {
        mReadCache = readCache;
        mWriteCache = writeCache;
        mParcelizerCache = parcelizerCache;
    }

    public abstract void closeField();

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int field);

    public abstract void setOutputField(int field);
}
