/*
 * Exposes SharedPreferences.Editor.putString as a three-argument Kotlin function reference, so
 * code that holds a generic Function3 can store a string through the shared INSTANCE. The untyped
 * invoke casts its arguments and forwards them to the typed invoke. getOwner, getName and
 * getSignature describe the wrapped method for Kotlin reflection.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class EditorPutStringFunction extends FunctionReference implements Function3 {
   public static final EditorPutStringFunction INSTANCE = new EditorPutStringFunction();

   public EditorPutStringFunction() {
      super(3);
   }

   @Override
   public Object invoke(Object editor, Object key, Object value) {
      // A value that is not a String fails here with ClassCastException, while a null value passes
      // the cast unchanged.
      return this.invoke((SharedPreferences.Editor)editor, (String)key, (String)value);
   }

   public final SharedPreferences.Editor invoke(SharedPreferences.Editor p1, String p2, String p3) {
      // Only the editor is checked for null; the key and the value go to putString as given.
      if (p1 == null) {
         Intrinsics.throwParameterIsNullException("p1");
         throw null;
      }
      return p1.putString(p2, p3);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.Editor.class);
   }

   @Override
   public final String getName() {
      return "putString";
   }

   @Override
   public final String getSignature() {
      return "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;";
   }
}
