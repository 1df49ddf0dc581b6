/*
 * Factory that builds objects by calling a stored constructor reflectively and reports the target
 * class name from toString.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances by invoking the given constructor without arguments.
 */
public class ReflectiveInstanceCreator extends ReflectiveFactory {

  public final Constructor constructor;
  public final Class type;

  public ReflectiveInstanceCreator(Constructor constructor, Class type) {
    this.constructor = constructor;
    this.type = type;
  }

  @Override public String toString() {
    return type.getName();
  }

  @Override public Object create()
      throws IllegalAccessException, InvocationTargetException, InstantiationException {
    // A null argument array counts as no arguments, so this suits only a no-argument constructor;
    // reflection errors propagate to the caller.
    return constructor.newInstance(null);
  }
}
