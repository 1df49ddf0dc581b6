/*
 * ValueConsumer that passes each value to a Kotlin function and discards the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionValueConsumer implements ValueConsumer {
    public final Function1 function;

    public FunctionValueConsumer(Function1 function) {
        this.function = function;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // The result is not used, but a null return still throws here.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
