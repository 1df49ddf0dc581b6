package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.C;

/**
 * Initialization data for one or more DRM schemes.
 */
public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {
    
    /**
     * Data for a specific DRM scheme.
     */
    public static final class SchemeData implements Parcelable {
        
        /**
         * Rebuilds a SchemeData with the Parcel constructor, so fields must be read in the order
         * writeToParcel writes them.
         */
        public static final Creator<SchemeData> CREATOR =
                new Creator<SchemeData>() {
                    public SchemeData createFromParcel(Parcel in) {
                        return new SchemeData(in);
                    }
                    
                    public SchemeData[] newArray(int size) {
                        return new SchemeData[size];
                    }
                };
        
        /**
         * The {@link UUID} of the DRM scheme; {@code u121.֏} marks data that applies to all schemes.
         */
        public final UUID uuid;
        /**
         * The license URL. Never null.
         */
        public final String licenseUrl;
        /**
         * The mime type, or null.
         */
        public final String mimeType;
        /**
         * The initialization data. May be null.
         */
        public final byte[] data;
        
        /**
         * Cached hash code.
         */
        public int hashCodeCache;
        
        /**
         * Both uuid and licenseUrl are required: a null for either throws NullPointerException.
         * mimeType and data may be null.
         */
        public SchemeData(UUID uuid, String mimeType, String licenseUrl, byte[] data) {
            if (uuid == null) throw null;
            this.uuid = uuid;
            this.mimeType = mimeType;
            if (licenseUrl == null) throw null;
            this.licenseUrl = licenseUrl;
            this.data = data;
        }
        
        public SchemeData(Parcel in) {
            // The two longs are the most and then the least significant UUID bits, matching
            // writeToParcel; swapping either side yields a different UUID.
            uuid = new UUID(in.readLong(), in.readLong());
            mimeType = in.readString();
            String licenseUrl = in.readString();
            Util.castNonNull(licenseUrl);
            this.licenseUrl = licenseUrl;
            data = in.createByteArray();
        }
        
        /**
         * Returns whether this initialization data applies to the specified scheme.
         *
         * @param schemeUuid The DRM scheme {@link UUID}.
         * @return True if this initialization data applies to the specified scheme.
         */
        public boolean matches(UUID schemeUuid) {
            // Data with the u121.֏ UUID matches every scheme, otherwise the UUIDs must be equal. A
            // null schemeUuid throws unless this data is the universal one.
            return C.UUID_NIL.equals(uuid) || schemeUuid.equals(uuid);
        }
        
        public boolean hasData() {
            return data != null;
        }
        
        @Override
        public boolean equals(Object obj) {
            // A null obj fails instanceof, so equals(null) returns false before any field is
            // compared.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData that = (SchemeData) obj;
            // data is compared by content, so distinct arrays holding the same bytes count as
            // equal.
            return Util.areEqual(mimeType, that.mimeType)
                    && Util.areEqual(licenseUrl, that.licenseUrl)
                    && Util.areEqual(uuid, that.uuid)
                    && Arrays.equals(data, that.data);
        }
        
        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that really is 0 is recomputed on every call,
            // giving the same value each time.
            if (hashCodeCache == 0) {
                int result = uuid.hashCode();
                result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
                // licenseUrl and uuid are hashed without null checks, unlike mimeType; the public
                // constructor rejects null for both.
                result = 31 * result + licenseUrl.hashCode();
                result = 31 * result + Arrays.hashCode(data);
                hashCodeCache = result;
            }
            return hashCodeCache;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must mirror the Parcel constructor: UUID high bits, low bits, mimeType,
            // licenseUrl, data.
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(mimeType);
            dest.writeString(licenseUrl);
            dest.writeByteArray(data);
        }
        
    }
    
    /**
     * The protection scheme type, or null if not applicable or unknown.
     */
    public final String schemeType;
    /**
     * The number of scheme-specific {@link SchemeData}s.
     */
    public final int schemaCount;
    
    /**
     * Sorted by compare when built by the public constructor; equals and hashCode depend on this
     * order.
     */
    public final SchemeData[] schemaData;
    
    // Lazily initialized hashcode.
    public int hashCodeCache;
    
    /**
     * @param schemeType A protection scheme type. May be null.
     * @param schemaData Scheme-specific data for DRM protected content.
     */
    public DrmInitData(String schemeType, boolean clone, SchemeData... schemaData) {
        this.schemeType = schemeType;
        // Without clone the caller's array is stored and sorted in place, so the caller sees its
        // order change and later writes to it reach this instance.
        if (clone) schemaData = schemaData.clone();
        this.schemaData = schemaData;
        this.schemaCount = schemaData.length;
        // Sorts by UUID, ordering universal scheme data ({@code u121.֏}) after specific schemes.
        Arrays.sort(this.schemaData, this);
    }
    
    /**
     * No sort here: entries keep the order they were written in.
     */
    public DrmInitData(Parcel in) {
        this.schemeType = in.readString();
        SchemeData[] schemaData = in.createTypedArray(SchemeData.CREATOR);
        Util.castNonNull(schemaData);
        this.schemaData = schemaData;
        schemaCount = schemaData.length;
    }
    
    @Override
    public int compare(SchemeData lhs, SchemeData rhs) {
        return C.UUID_NIL.equals(lhs.uuid)
                ? (C.UUID_NIL.equals(rhs.uuid) ? 0 : 1) :
                lhs.uuid.compareTo(rhs.uuid);
    }
    
    /**
     * Merges two {@link DrmInitData}s, either of which may be null.
     *
     * <p>The scheme type is taken from {@code first}, or from {@code second} if it is null there.
     * The result holds the {@link SchemeData}s with data from {@code first}, followed by those with
     * data from {@code second} whose UUID is not among the ones taken from {@code first}.
     *
     * @param first The first {@link DrmInitData} to merge.
     * @param second The second {@link DrmInitData} to merge.
     * @return The merged result, or null if no {@link SchemeData} has data.
     */
    public static DrmInitData merge(DrmInitData first, DrmInitData second) {
        // Entries without data are dropped. Example: first holds A and B, second holds B and C,
        // all with data; the result keeps A and B from first plus C, then the constructor sorts
        // them.
        ArrayList<SchemeData> result = new ArrayList<>();
        String schemeType = null;
        if (first != null) {
            schemeType = first.schemeType;
            for (SchemeData schemeData : first.schemaData) {
                if (schemeData.hasData()) {
                    result.add(schemeData);
                }
            }
        }
        if (second != null) {
            if (schemeType == null) {
                schemeType = second.schemeType;
            }
            int firstIndex = result.size(); // Start index in 'result' to append 'second' entries.
            for (SchemeData schemeData : second.schemaData) {
                if (schemeData.hasData()) {
                    UUID schemeDataUuid = schemeData.uuid;
                    boolean isDuplicate = false;
                    // Only the entries taken from first are searched, so entries added from second
                    // are never checked against each other.
                    for (int i = 0; i < firstIndex; i++) {
                        if (result.get(i).uuid.equals(schemeDataUuid)) {
                            isDuplicate = true;
                            break;
                        }
                    }
                    if (!isDuplicate) {
                        result.add(schemeData);
                    }
                }
            }
        }
        // toArray returns a new array, so no further clone is needed. Both inputs null, or no
        // entry with data, gives null.
        return result.isEmpty() ? null
                : new DrmInitData(schemeType, false, result.toArray(new SchemeData[0]));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        // Arrays.equals is order-sensitive; the sort in the public constructor makes the same
        // entries given in any order compare equal.
        return Util.areEqual(schemeType, other.schemeType)
                && Arrays.equals(schemaData, other.schemaData);
    }
    
    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            // Same lazy caching as SchemeData.hashCode; a real hash of 0 is recomputed each call.
            int result = (schemeType == null) ? 0 : schemeType.hashCode();
            result = 31 * result + Arrays.hashCode(schemaData);
            hashCodeCache = result;
        }
        return hashCodeCache;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        // Each entry goes through SchemeData.writeToParcel and is read back with
        // SchemeData.CREATOR.
        dest.writeTypedArray(schemaData, 0);
    }
    
    /**
     * Returns this instance if it already has the given scheme type, else a copy with that scheme
     * type and the same {@link SchemeData}s.
     */
    public DrmInitData withSchemeType(String schemeType) {
        if (Util.areEqual(this.schemeType, schemeType)) {
            return this;
        } else {
            // The new instance shares this array rather than a copy, and its constructor sorts
            // that shared array in place.
            return new DrmInitData(schemeType, false, schemaData);
        }
    }

    public static final Parcelable.Creator<DrmInitData> CREATOR =
            new Parcelable.Creator<DrmInitData>() {
                
                public DrmInitData createFromParcel(Parcel in) {
                    return new DrmInitData(in);
                }
                
                public DrmInitData[] newArray(int size) {
                    return new DrmInitData[size];
                }
                
            };
    
}
