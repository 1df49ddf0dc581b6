/*
 * Exposes SharedPreferences.getInt as a Kotlin function object of three arguments: the preferences
 * receiver, the key and the default value. invoke casts each argument, rejects a null receiver,
 * and returns the stored int or the default.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;

public final class PreferencesGetIntReference extends FunctionReferenceBase implements Function3 {
   public static final PreferencesGetIntReference INSTANCE = new PreferencesGetIntReference();

   @Override
   public Object invoke(Object var1, Object var2, Object var3) {
      SharedPreferences p1 = (SharedPreferences)var1;
      String p2 = (String)var2;
      // The default is narrowed from any Number. A non-Number throws ClassCastException.
      int p3 = ((Number)var3).intValue();
      // Only the receiver is null-checked here; the key is passed to getInt as given.
      if (p1 == null) {
         Intrinsics.throwParameterIsNullException("p1");
         throw null;
      } else {
         return p1.getInt(p2, p3);
      }
   }

   @Override
   public final String getName() {
      return "getInt";
   }

   @Override
   public final KClassRef getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
   }

   @Override
   public final String getSignature() {
      return "getInt(Ljava/lang/String;I)I";
   }

   public PreferencesGetIntReference() {
      // Arity 3 counts the receiver as well as getInt's two parameters.
      super(3);
   }
}
