/*
 * Singleton three-argument function reference to SharedPreferences.getBoolean; it reports the
 * method's name, owning class and JVM signature, and invoke forwards to the call.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesGetBooleanReference extends FunctionReferenceBase implements TernaryFunction {
    public static final SharedPreferencesGetBooleanReference INSTANCE = new SharedPreferencesGetBooleanReference();

    public SharedPreferencesGetBooleanReference() {
        super(3);
    }

    @Override
    public final String getName() {
        return "getBoolean";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.kotlinClass(SharedPreferences.class);
    }

    @Override
    public final String getSignature() {
        return "getBoolean(Ljava/lang/String;Z)Z";
    }

    @Override
    public Object invoke(Object preferencesArg, Object keyArg, Object defaultArg) {
        SharedPreferences sharedPreferences = (SharedPreferences) preferencesArg;
        String key = (String) keyArg;
        // Unboxing a null default throws NullPointerException; a non-Boolean argument throws
        // ClassCastException.
        boolean defaultValue = (Boolean) defaultArg;
        // A null preferences object goes to Intrinsics.throwParameterIsNull with the name p1
        // instead of being called.
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        Intrinsics.throwParameterIsNull("p1");
        // Makes the method end in a throw for the compiler; if the call above returns, throwing
        // null raises NullPointerException.
        throw null;
    }
}
