package unnamed;

import java.util.List;

public abstract class InputMerger {
    public static final String TAG = u3b6.֏("InputMerger");

    public abstract u579 merge(List<u579> list);

    /**
     * Returns null rather than throwing when the class cannot be loaded or instantiated. The class
     * needs a public no-argument constructor.
     */
    public static InputMerger fromClassName(String str) {
        try {
            return (InputMerger) Class.forName(str).newInstance();
        } catch (Exception e) {
            u3b6.֏().ؠ(TAG, StringBuilderUtils.concatStrings("Trouble instantiating + ", str), e);
            return null;
        }
    }

    public InputMerger() {
    }
}
