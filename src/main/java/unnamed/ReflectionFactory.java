/*
 * Static forwards to kotlin.jvm.internal.Reflection under several names. The class and package
 * lookups, with or without a module name, each wrap the answer in a new KClassRef; the property
 * forms return the library's result as it is. Several names share one body, so a change to one
 * lookup must be repeated in its aliases.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;

/**
 * Kotlin's reflection lookups (kotlin.jvm.internal.Reflection) under the names the code calls them
 * by; each hands on to the real one and gives the owner as a KClassRef.
 */
public class ReflectionFactory {
    /**
     * Package-private, so only this package can subclass it, as ReflectionSupport does. Every
     * member is static, so an instance carries nothing.
     */
    ReflectionFactory() {
    }

    /**
     * Same lookup as getOrCreateKotlinClass(jClass, moduleName) and kotlinClassOf.
     */
    public static KClassRef classOf(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass, moduleName));
    }

    public static KClassRef getOrCreateKotlinClass(Class<?> jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public static KClassRef getOrCreateKotlinClass(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass, moduleName));
    }

    public static KClassRef getOrCreateKotlinPackage(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    /**
     * Same as the one-argument getOrCreateKotlinClass.
     */
    public static KClassRef kotlinClass(Class<?> jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public static KClassRef kotlinClassOf(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass, moduleName));
    }

    /**
     * kotlinPackage, packageFor and packageOf all repeat getOrCreateKotlinPackage.
     */
    public static KClassRef kotlinPackage(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    public static KClassRef packageFor(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    public static KClassRef packageOf(Class<?> jClass, String moduleName) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass, moduleName));
    }

    /**
     * A reference with no receiver goes to property0 and one with a single receiver to property1;
     * registerProperty below does the same.
     */
    public static KProperty0 register(PropertyReference0 property) {
        return kotlin.jvm.internal.Reflection.property0(property);
    }

    public static KProperty1 register(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KProperty0 registerProperty(PropertyReference0 property) {
        return kotlin.jvm.internal.Reflection.property0(property);
    }

    public static KProperty1 registerProperty(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
