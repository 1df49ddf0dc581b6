/*
 * Holds one Callback fixed at construction; the Callback interface declares no methods.
 */
package unnamed;

public class CallbackHolder {

    public interface Callback {
    }

    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
