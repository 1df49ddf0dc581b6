/*
 * Acts as a single shared function object that calls MatchResult.next on its one argument. It
 * reports the name, owning class and JVM signature of that method for reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.text.MatchResult;

public final class MatchResultNextReference extends FunctionReference implements Function1Interface {
    public static final MatchResultNextReference INSTANCE;

    static {
        MatchResultNextReference matchResultNextReference = new MatchResultNextReference();
        INSTANCE = matchResultNextReference;
    }

    public MatchResultNextReference() {
        // The arity is 1 because the receiving MatchResult is passed as the only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        if (matchResult != null) {
            return matchResult.next();
        }
        // If this call returns instead of throwing, the throw null after it still raises a
        // NullPointerException, so a null argument never yields a result.
        Intrinsics.throwParameterIsNullException("");
        throw null;
    }

    @Override
    public final String getName() {
        return "next";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinClass(MatchResult.class);
    }

    @Override
    public final String getSignature() {
        return "next()Lkotlin/text/MatchResult;";
    }
}
