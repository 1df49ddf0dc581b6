/*
 * Contract for releasing resources, applying a refresh rate, and saving or restoring Parcelable
 * state.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableStateHolder {
    void release();

    void setRefreshRate(float refreshRate, boolean include4k);

    void restoreState(Parcelable state);

    Parcelable saveState();
}
