/*
 * Lets a Function1 act as an androidx Observer by calling it on each change.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

// Adapter: passes each value to a one-argument function
public final class FunctionConsumer5 implements Observer {
    public final Function1 function;

    public FunctionConsumer5(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object param) {
        // The function's return value is discarded, but it must be non-null, or the Kotlin check
        // throws.
        Intrinsics.checkNotNullExpressionValue(function.invoke(param), "invoke(...)");
    }
}
