package unnamed;

import androidx.lifecycle.LiveData;

/** Makes the value-updating methods of {@link LiveData} public. */
public class ExposedLiveData<T> extends LiveData<T> {

    /**
     * Overrides only to widen access; behaviour stays LiveData's.
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
