/*
 * Reaches ReflectionFactory's static lookups by inheritance and adds property forwards of its own.
 * With a private constructor and a final class, it is used only through static calls.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;

/**
 * Kotlin's reflection lookups (kotlin.jvm.internal.Reflection) under the names the code calls them
 * by: ReflectionFactory's, and the property forms that only this name is called with.
 */
public final class ReflectionSupport extends ReflectionFactory {
    private ReflectionSupport() {
    }

    public static KProperty0 property(PropertyReference0 property) {
        return kotlin.jvm.internal.Reflection.property0(property);
    }

    public static KProperty1 property(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    /**
     * The argument type, not the method name, picks the lookup: this overload goes to property0
     * and the next to property1, just as property does.
     */
    public static KProperty0 property1(PropertyReference0 property) {
        return kotlin.jvm.internal.Reflection.property0(property);
    }

    public static KProperty1 property1(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
