/*
 * writeTo stores the held value under key; readFrom with the same key restores it into this
 * object.
 */
package unnamed;

import android.os.Bundle;

/** A value that LongStateParam and its kind read from and write to a Bundle under a key. */
public abstract class StateParam {
    public abstract void readFrom(Bundle bundle, String key);

    public abstract void writeTo(Bundle bundle, String key);
}
