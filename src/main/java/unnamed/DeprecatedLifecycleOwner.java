/*
 * LifecycleOwner whose getLifecycle narrows the returned type to LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface DeprecatedLifecycleOwner extends LifecycleOwner {
	LifecycleRegistry getLifecycle();
}
