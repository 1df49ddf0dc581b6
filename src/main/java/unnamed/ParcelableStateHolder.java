package unnamed;

import android.os.Parcelable;

/**
 * Holds a piece of state that can be saved to a Parcelable and restored from one.
 */
public interface ParcelableStateHolder {
    void release();

    void setState(float value, boolean animate);

    void setState(Parcelable state);

    Parcelable saveState();
}
