/*
 * Creates a Glide module from a fully qualified class name by loading the class and calling its
 * no-argument constructor. Every failure becomes an unchecked exception: an unknown class gives
 * IllegalArgumentException, while construction errors and a result that is not a GlideModule give
 * RuntimeException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule loadModule(String moduleName) {
        Class<?> moduleClazz;
        try {
            moduleClazz = Class.forName(moduleName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            // getDeclaredConstructor also finds a private no-argument constructor, but newInstance
            // on it then fails with IllegalAccessException.
            Constructor<?> moduleConstructor = moduleClazz.getDeclaredConstructor();
            module = moduleConstructor.newInstance();
        } catch (InstantiationException e) {
            // throwInstantiationError always throws, so module is set whenever control reaches the
            // type check.
            throwInstantiationError(moduleClazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClazz, e);
        }

        // Catches classes that construct fine but do not implement GlideModule.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return (GlideModule) module;
    }

    /**
     * Declared void but never returns normally; the original exception is kept as the cause.
     */
    public static void throwInstantiationError(Class<?> moduleClazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClazz, e);
    }
}
