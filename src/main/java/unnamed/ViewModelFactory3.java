/*
 * Supplies a new BooleanEventSource for any non-null requested class, whatever ViewModel type is
 * asked for; a null class throws.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls != null) {
            return (T) new BooleanEventSource();
        }
        Intrinsics.throwParameterIsNullException("modelClass");
        throw null;
    }
}
