/*
 * Subclasses implement invoke(Throwable). The raw Function1 invoke(Object) is not supplied by this
 * class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A handler run when a cancellable continuation is cancelled (kotlinx.coroutines' internal
 * CancelHandler): a function of the cancellation cause.
 */
public abstract class CancelHandler2 implements Function1 {
    public abstract void invoke(Throwable cause);
}
