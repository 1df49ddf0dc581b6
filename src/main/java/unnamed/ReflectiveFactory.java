/*
 * A base class whose create method builds an instance and may throw reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectiveFactory<T> {
    public abstract T create() throws InvocationTargetException, IllegalAccessException, InstantiationException;
}
