package unnamed;

import android.os.Parcelable;

/** One session that SessionStateParcel writes as its field 2; no file shows its fields. */
public abstract class SessionEntry implements Parcelable {
}
