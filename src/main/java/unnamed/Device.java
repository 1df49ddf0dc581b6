/*
 * Parcelable value that holds a device's objectId and name, both required to be non-null.
 * writeToParcel and DeviceCreator must use the same field order, objectId then name, for a parcel
 * to read back as the device that was written. equals and hashCode both use the two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Device implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DeviceCreator();
    public final String name;
    public final String objectId;

    public Device(String objectId, String name) {
        // A null argument makes the helper throw, and the following throw null raises an exception
        // even if the helper returns, so construction never completes with a null field.
        if (objectId == null) {
            Intrinsics.throwParameterIsNullException("objectId");
            throw null;
        } else if (name == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        } else {
            this.objectId = objectId;
            this.name = name;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are written, with no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Device) {
                Device device = (Device) other;
                if (Intrinsics.areEqual(this.objectId, device.objectId) && Intrinsics.areEqual(this.name, device.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.objectId;
        int nameHash = 0;
        int objectIdHash;
        if (value != null) {
            objectIdHash = value.hashCode();
        } else {
            objectIdHash = 0;
        }

        // The hash is 31 times the objectId hash plus the name hash, with a null string counted as
        // 0, so equal devices hash equally.
        int result = objectIdHash * 31;
        value = this.name;
        if (value != null) {
            nameHash = value.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Device(objectId=");
        builder.append(this.objectId);
        builder.append(", name=");
        // Example: objectId a1 and name Phone give Device(objectId=a1, name=Phone).
        return builder.append(this.name).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        } else {
            parcel.writeString(this.objectId);
            parcel.writeString(this.name);
        }
    }

    public static final class DeviceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            } else {
                // Reads objectId first and then name, mirroring writeToParcel; a null string read
                // back is rejected by the constructor.
                return new Device(in.readString(), in.readString());
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new Device[size];
        }
    }
}
