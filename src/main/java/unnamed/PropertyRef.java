/*
 * Adds no behaviour to PropertyReference0Impl: the constructor hands owner, name and signature
 * straight to the superclass.
 */
package unnamed;

/**
 * A Kotlin property reference (owner, name, JVM getter signature) under the name the code uses;
 * PropertyReference0Impl holds it.
 */
public class PropertyRef extends PropertyReference0Impl {
    public PropertyRef(KClassInfo owner, String name, String signature) {
        super(owner, name, signature);
    }
}
