/*
 * Supplies a new, empty ConcurrentHashMap on each invoke call; the shared INSTANCE backs the
 * lazily built URL-to-file-type map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FileTypeMapFactory extends RenderableLambda implements NullaryFunction {
   public static final FileTypeMapFactory INSTANCE = new FileTypeMapFactory();

   @Override
   public Object invoke() {
      return new ConcurrentHashMap();
   }

   public FileTypeMapFactory() {
      super(0);
   }
}
