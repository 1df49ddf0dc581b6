/*
 * Supplies a new, empty ConcurrentHashMap on each invoke call; the shared INSTANCE backs the
 * lazily built URL-to-file-name map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FileNameMapFactory extends RenderableLambda implements NullaryFunction {
   public static final FileNameMapFactory INSTANCE = new FileNameMapFactory();

   @Override
   public Object invoke() {
      return new ConcurrentHashMap();
   }

   public FileNameMapFactory() {
      super(0);
   }
}
