package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to make a subscription to lifecycle.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)

public @interface Subscription {
  /**
   * When to subscribe.
   *
   * @return the event
   */
  LifecycleBase.Event value();

}
