/*
 * One shared, stateless instance serves every registration, since onChanged keeps nothing and
 * drops every value, null included.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * The observer SearchViewModel registers forever on the playlist repository's progress: it does
 * nothing with a value, it only keeps that LiveData active while searches run.
 */
public final class ProgressObserver implements Observer<Integer> {
    public static final ProgressObserver INSTANCE = new ProgressObserver();

    @Override
    public void onChanged(Integer progress) {
    }
}
