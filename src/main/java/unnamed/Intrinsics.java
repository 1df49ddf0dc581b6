/*
 * Static pass-throughs to the Kotlin runtime: every method calls the matching method of
 * kotlin.jvm.internal.Intrinsics and returns its result. Behaviour and exception types are
 * therefore the runtime's own.
 */
package unnamed;

/**
 * The Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics) as the code in
 * this package calls them, with no import; each hands on to kotlin.jvm.internal.Intrinsics. The
 * parameter-is-null throws are private there, so they go through checkNotNullParameter(null, name),
 * which throws the same exception.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Null-safe: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null, naming paramName in the message; otherwise it returns quietly.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /**
     * Returns -1, 0 or 1 by order; compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Always throws and never returns.
     */
    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /**
     * Passing null forces the check to fail, so this always throws and never returns normally.
     */
    public static void throwParameterIsNull(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    /**
     * Identical to throwParameterIsNull; all four of these names throw in the same way.
     */
    public static void throwParameterIsNullException(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void throwParameterIsNullNPE(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void throwParameterIsNullNpe(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
