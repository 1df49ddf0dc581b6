/*
 * Cancellation handler that, when invoked with any cause, disposes the wrapped DisposableHandle;
 * the constructor rejects a null handle by throwing.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
public final class DisposeOnCancel extends CancelHandler2 {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        if (handle == null) {
            Intrinsics.throwParameterIsNullNPE("handle");
            throw null;
        } else {
            this.handle = handle;
        }
    }

    @Override
    public String toString() {
        return Utils.newBuilder("DisposeOnCancel[").append(this.handle).append(']').toString();
    }

    @Override
    public void invoke(Throwable cause) {
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        this.handle.dispose();
        return Unit.INSTANCE;
    }

}
