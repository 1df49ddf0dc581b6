package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * androidx.lifecycle.MediatorLiveData under the name the code uses.
 */
public class MediatorData<T> extends MediatorLiveData<T> {
}
