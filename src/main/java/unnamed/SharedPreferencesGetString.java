/*
 * Function-reference object for SharedPreferences.getString, taking the preferences object as the
 * first argument and the key and default value as the next two. The name, owner and signature
 * methods describe getString for reflection.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesGetString extends FunctionReferenceBase implements TernaryFunction {
   public static final SharedPreferencesGetString INSTANCE = new SharedPreferencesGetString();

   public SharedPreferencesGetString() {
      super(3);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      SharedPreferences preferences = (SharedPreferences) p1;
      // Arguments of the wrong type throw ClassCastException; the default value is returned when
      // the key is absent.
      return preferences.getString((String) p2, (String) p3);
   }

   @Override
   public final String getName() {
      return "getString";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionSupport.getOrCreateKotlinClass(SharedPreferences.class);
   }

   @Override
   public final String getSignature() {
      return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
   }


}
