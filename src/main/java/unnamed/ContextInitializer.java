/*
 * Declares a deprecated initializer that receives a Context and an InitializerCallback.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ContextInitializer {

  void initialize(Context context, unnamed.InitializerCallback callback);
}
