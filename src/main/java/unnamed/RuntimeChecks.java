/*
 * Static pass-throughs to Kotlin's Intrinsics for equality and null checks; each call behaves
 * exactly as the Kotlin runtime's own does.
 */
package unnamed;

/**
 * The Kotlin runtime's null and equality checks under the name the code calls them by; each hands
 * on to Intrinsics (kotlin.jvm.internal.Intrinsics).
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; paramName goes into the exception message.
     */
    public static void throwParameterIsNull(String paramName) {
        Intrinsics.throwParameterIsNullNPE(paramName);
    }
}
