/*
 * Three forwards to kotlin.jvm.internal.Reflection. Each wraps the library's answer in a new
 * KClassRef, so two calls for one class give two wrapper objects.
 */
package unnamed;

/**
 * Kotlin's reflection lookups (kotlin.jvm.internal.Reflection) under the names the code calls them
 * by; each hands on to the real one and gives the owner as a KClassRef.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClassRef getOrCreateKotlinPackage(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    public static KClassRef getOrCreateKotlinClass(Class<?> jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    /**
     * The one-argument overload above passes no module name; this one hands moduleName on as
     * given.
     */
    public static KClassRef getOrCreateKotlinClass(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass, moduleName));
    }
}
