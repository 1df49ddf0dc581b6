/*
 * A one-argument function that returns true when its ModeInfo argument has a type field of 4, and
 * false otherwise.
 */
package unnamed;

public final class Is4kModePredicate extends RenderableLambda implements UnaryFunction {
   public static final Is4kModePredicate INSTANCE = new Is4kModePredicate();

   public Is4kModePredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ModeInfo info = (ModeInfo) value;
      if (info != null) {
         // Any other type value falls through to the false at the end.
         if (info.type == 4) {
            return true;
         }
      } else {
         Intrinsics.throwParameterIsNullException("it");
      }

      return false;
   }
}
