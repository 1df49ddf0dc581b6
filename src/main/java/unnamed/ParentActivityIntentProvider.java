/*
 * Lets an implementer supply the Intent used to navigate up to its parent activity.
 */
package unnamed;

import android.content.Intent;

public interface ParentActivityIntentProvider {
    Intent getSupportParentActivityIntent();
}
