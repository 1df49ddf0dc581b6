/*
 * Passes the arity, and for a bound reference the receiver too, straight to Kotlin's
 * FunctionReference; it adds no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * The base of Kotlin callable references to functions (kotlin.jvm.internal.FunctionReference)
 * under the name the code uses.
 */
public abstract class FunctionRef extends FunctionReference {
    public FunctionRef(int arity) {
        super(arity);
    }

    public FunctionRef(int arity, Object receiver) {
        super(arity, receiver);
    }
}
