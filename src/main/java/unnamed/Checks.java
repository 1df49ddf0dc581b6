/*
 * Passes each null or equality check to the Kotlin runtime and keeps no state.
 */
package unnamed;

/**
 * The Kotlin runtime's null and equality checks under the name the code calls them by; each hands
 * on to Intrinsics (kotlin.jvm.internal.Intrinsics).
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-aware: two nulls are equal, one null is unequal, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException when value is null; otherwise returns the same reference.
     */
    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws on every call, because it takes only the name. The null test must be made by the
     * caller before calling it, as with throwParameterIsNull.
     */
    public static void checkParameter(String paramName) {
        Intrinsics.throwParameterIsNullNPE(paramName);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    public static void throwParameterIsNull(String paramName) {
        Intrinsics.throwParameterIsNullNPE(paramName);
    }
}
