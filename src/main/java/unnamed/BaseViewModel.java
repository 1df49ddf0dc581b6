package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The app's view models' base, androidx.lifecycle.ViewModel, under the name the code uses.
 */
public abstract class BaseViewModel extends ViewModel {
}
