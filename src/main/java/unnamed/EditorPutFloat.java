/*
 * A shared INSTANCE serves as a three-argument reference to SharedPreferences.Editor.putFloat,
 * taking the editor as the first argument instead of as a receiver, and returns what putFloat
 * returns.
 */
package unnamed;

import android.content.SharedPreferences;

public final class EditorPutFloat extends FunctionReferenceBase implements TernaryFunction {
    public static final EditorPutFloat INSTANCE = new EditorPutFloat();

    public EditorPutFloat() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) p1;
        String key = (String) p2;
        // All three casts and the floatValue unboxing run before the null check, so a null third
        // argument fails at floatValue first.
        float value = ((Number) p3).floatValue();
        if (editor == null) {
            Intrinsics.throwParameterIsNullNPE("p1");
            throw null;
        }
        return editor.putFloat(key, value);
    }

    @Override
    public final String getName() {
        return "putFloat";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(SharedPreferences.Editor.class);
    }

    @Override
    public final String getSignature() {
        return "putFloat(Ljava/lang/String;F)Landroid/content/SharedPreferences$Editor;";
    }
}
