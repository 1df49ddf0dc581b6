/*
 * Adds no behaviour: both constructors hand the arity, and for a bound reference its receiver,
 * unchanged to FunctionReference's constructors.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * The base of Kotlin callable references to functions (kotlin.jvm.internal.FunctionReference)
 * under the name the code uses.
 */
public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity) {
        super(arity);
    }

    public FunctionReferenceBase(int arity, Object receiver) {
        super(arity, receiver);
    }
}
