package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type for which a JSON adapter may be generated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonClass {

  /**
   * Whether an adapter should be generated for this type.
   */
  boolean generateAdapter();
}
