/*
 * Exposes SharedPreferences.Editor.putFloat as a three-argument function reference. invoke casts
 * its arguments to an editor, a key and a Number, then returns the editor that putFloat returns.
 * The getters report the method's name, owning class and JVM signature.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsPutFloatFunction extends FunctionReferenceBase implements TernaryFunction {
    public static final SharedPrefsPutFloatFunction INSTANCE = new SharedPrefsPutFloatFunction();

    public SharedPrefsPutFloatFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        String str = (String) obj2;
        float f = ((Number) obj3).floatValue();
        // Runs after the casts, so a null third argument fails at floatValue first; the key is
        // passed on without a null test.
        if (editor == null) {
            Checks.throwParameterIsNull("p1");
            throw null;
        }
        return editor.putFloat(str, f);
    }

    @Override
    public final String getName() {
        return "putFloat";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return OwnerLookup.classOwner(SharedPreferences.Editor.class);
    }

    @Override
    public final String getSignature() {
        return "putFloat(Ljava/lang/String;F)Landroid/content/SharedPreferences$Editor;";
    }
}
