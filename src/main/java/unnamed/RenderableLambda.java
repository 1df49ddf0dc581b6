/*
 * Base for function objects of a fixed arity that render themselves as text through Kotlin
 * reflection.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * An abstract base class for lambdas which implements [toString] method using [Reflection] facility.
 */
public abstract class RenderableLambda<R>
        implements FunctionBase<R>, Serializable {

    public final int arity;

    /**
     * The arity is stored once and reported unchanged by getArity.
     */
    public RenderableLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String result = Reflection.renderLambdaToString(this);
        // The result is checked for null, so a null rendering fails here with an exception instead
        // of being returned to callers.
        Intrinsics.checkNotNullExpressionValue(result, "Reflection.renderLambdaToString(this)");
        return result;
    }

}
