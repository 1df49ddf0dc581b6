package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine's stack frame (kotlin.coroutines.jvm.internal.CoroutineStackFrame) under the name
 * the code uses.
 */
public interface StackFrame extends CoroutineStackFrame {
}
