/*
 * Singleton function-reference object for SharedPreferences.Editor.putLong that takes the editor
 * as an explicit first argument. As a result, invoke receives three values: the editor, the key
 * and the value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class EditorPutLongRef extends FunctionReferenceBase implements FunctionBase {
    public static final EditorPutLongRef INSTANCE = new EditorPutLongRef();

    @Override
    public final String getName() {
        return "putLong";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(SharedPreferences.Editor.class);
    }

    @Override
    public final String getSignature() {
        return "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;";
    }

    public EditorPutLongRef() {
        // Arity 3 counts the editor receiver plus the key and the long parameter.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) p1;
        String key = (String) p2;
        // Any Number is accepted and converted with longValue, so a Double 2.7 becomes 2;
        // putLong's returned editor is passed back so calls can be chained.
        long value = ((Number) p3).longValue();
        if (editor == null) {
            Intrinsics.throwParameterIsNullException("p1");
            throw null;
        }
        return editor.putLong(key, value);
    }
}
