/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept passes the value to the function and requires
 * its result to be non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer6 implements ValueConsumer {
    public final Function1 function;

    public FunctionConsumer6(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Function1 function = this.function;
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }
}
