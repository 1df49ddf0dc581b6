/*
 * Static wrappers from a Java class to a Kotlin reflection owner, each result wrapped in a new
 * KClassRef.
 */
package unnamed;

/**
 * Kotlin's reflection lookups (kotlin.jvm.internal.Reflection) under the names the code calls them
 * by; each hands on to the real one and gives the owner as a KClassRef.
 */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static KClassRef classOwner(Class<?> jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public static KClassRef packageOwner(Class<?> jClass, String moduleName) {
        // The package form also needs the module name that holds the class's top-level
        // declarations.
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }
}
