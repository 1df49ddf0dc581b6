/*
 * Static forwards, with no instances, that wrap kotlin.jvm.internal.Reflection's class and package
 * lookups in a new KClassRef per call.
 */
package unnamed;

/**
 * Kotlin's reflection lookups (kotlin.jvm.internal.Reflection) under the names the code calls them
 * by; each hands on to the real one and gives the owner as a KClassRef.
 */
public final class ReflectionLookup {
    private ReflectionLookup() {
    }

    public static KClassRef getOrCreateClass(Class<?> jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public static KClassRef getOrCreatePackage(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    /**
     * kotlinPackage and packageOf repeat getOrCreatePackage exactly, so a change to one must be
     * made to all three.
     */
    public static KClassRef kotlinPackage(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    public static KClassRef packageOf(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }
}
