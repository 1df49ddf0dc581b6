package unnamed;

import androidx.lifecycle.LiveData;

/** Makes the value-updating methods of {@link LiveData} public. */
public class ExposedLiveData<T> extends LiveData<T> {

    /**
     * Overrides only to widen access; behaviour stays LiveData's.
     */
    @Override
    public void ֏(T value) {
        super.֏(value);
    }

    @Override
    public void ؠ(T value) {
        super.ؠ(value);
    }
}
