/*
 * Static pass-throughs to the Kotlin runtime's Intrinsics, which throw when a value that must not
 * be null is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks under the name the code calls them by; each hands
 * on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Two nulls count as equal; otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        // Throws IllegalStateException naming the expression when value is null.
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        // Makes the same call as checkNotNullExpressionValue, so the two can be used
        // interchangeably.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwNpe() {
        // Always throws and never returns normally.
        Intrinsics.throwNpe();
    }

    public static void throwParamNull(String paramName) {
        // Passing null always fails, so this method and the next two always throw with the
        // parameter name in the message; only their names differ.
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void throwParameterIsNull(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void throwParameterIsNullException(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }
}
