/*
 * Base type for WorkManager input mergers, which combine several Data inputs into a single Data.
 */
package unnamed;

import java.util.List;
import androidx.work.Logger;
import androidx.work.Data;

public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public abstract Data merge(List<Data> list);

    /**
     * The named class needs a public no-argument constructor. Any failure is logged and yields
     * null, so callers must check for null.
     */
    public static InputMerger fromClassName(String str) {
        try {
            return (InputMerger) Class.forName(str).newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + str, e);
            return null;
        }
    }

    public InputMerger() {
    }
}
