package unnamed;

/**
 * Platform utilities.
 */
public final class Platform {
   public static final Class<?> memoryClass;
   public static final boolean  isRobolectric;

   static {
      // Catching Throwable also covers linkage errors, so a failed lookup just leaves the class
      // null.
      Class<?> maybeMemoryClass = null;
      try {
         maybeMemoryClass = Class.forName("libcore.io.Memory");
      } catch (Throwable ignore) {
         // Do nothing.
      }
      memoryClass = maybeMemoryClass;

      Class<?> maybeRobolectric = null;
      try {
         maybeRobolectric = Class.forName("org.robolectric.Robolectric");
      } catch (Throwable ignore) {
         // Do nothing.
      }
      // True whenever Robolectric's class can be loaded in this process.
      isRobolectric = maybeRobolectric != null;
   }

   /**
    * Returns {@code true} if is Android and not running under Robolectric.
    */
   public static boolean isAndroid() {
      // Requires both conditions, so an Android class seen under Robolectric still gives false.
      return memoryClass != null && !isRobolectric;
   }
}
