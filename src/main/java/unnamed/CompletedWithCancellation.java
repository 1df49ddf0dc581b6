/*
 * Holds a result value together with a cancellation callback, and its toString prints a fixed text
 * that shows neither field.
 */
package unnamed;

import kotlin.Unit;

public final class CompletedWithCancellation {
    public Object result;
    public Function1Interface<Throwable, Unit> onCancellation;

    @Override
    public String toString() {
        return "CompletedWithCancellation[null]";
    }
}
