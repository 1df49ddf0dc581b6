/*
 * Exposes SharedPreferences.Editor.putInt as a three-argument Kotlin function reference, so code
 * that holds a generic Function3 can store an int through the shared INSTANCE. The untyped invoke
 * casts its arguments and forwards them to the typed invoke. getOwner, getName and getSignature
 * describe the wrapped method for Kotlin reflection.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class EditorPutIntFunction extends FunctionReference implements Function3 {
   public static final EditorPutIntFunction INSTANCE = new EditorPutIntFunction();

   public EditorPutIntFunction() {
      super(3);
   }

   @Override
   public Object invoke(Object editor, Object key, Object value) {
      // The value may be any Number, and intValue() truncates it, so 3.9 is stored as 3 and a Long
      // beyond the int range wraps around.
      return this.invoke((SharedPreferences.Editor)editor, (String)key, ((Number)value).intValue());
   }

   public final SharedPreferences.Editor invoke(SharedPreferences.Editor p1, String p2, int p3) {
      // Only the editor is checked for null; the key goes to putInt as given.
      if (p1 == null) {
         Intrinsics.throwParameterIsNullException("p1");
         throw null;
      }
      return p1.putInt(p2, p3);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.Editor.class);
   }

   @Override
   public final String getName() {
      return "putInt";
   }

   @Override
   public final String getSignature() {
      return "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;";
   }
}
