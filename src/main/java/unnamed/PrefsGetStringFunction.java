/*
 * Presents SharedPreferences.getString as a three-argument callable: receiver, key and default
 * value. The class also describes itself through its name, owner class and JVM signature.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsGetStringFunction extends FunctionReferenceBase implements FunctionBase {
   public static final PrefsGetStringFunction INSTANCE = new PrefsGetStringFunction();

   public PrefsGetStringFunction() {
      super(3);
   }

   @Override
   public Object invoke(Object receiver, Object keyArg, Object defaultArg) {
      SharedPreferences preferences = (SharedPreferences)receiver;
      String key = (String)keyArg;
      String defaultValue = (String)defaultArg;
      // Only the receiver is checked; the key and default value are passed to getString even when
      // they are null.
      if (preferences != null) {
         return preferences.getString(key, defaultValue);
      } else {
         // A null receiver is reported as parameter p1. If the helper returns normally, the
         // following throw null still ends the call with NullPointerException.
         Intrinsics.throwParameterIsNullException("p1");
         throw null;
      }
   }

   @Override
   public final String getName() {
      return "getString";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionFactory.getOrCreateKotlinClass(SharedPreferences.class);
   }

   @Override
   public final String getSignature() {
      return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
   }
}
