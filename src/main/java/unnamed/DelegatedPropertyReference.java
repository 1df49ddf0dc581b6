/*
 * Adds nothing to PropertyRef; the owner, name and getter signature go to its constructor
 * unchanged.
 */
package unnamed;

/**
 * A Kotlin property reference (owner, name, JVM getter signature) under the name the code uses;
 * PropertyRef holds it.
 */
public class DelegatedPropertyReference extends PropertyRef {
    public DelegatedPropertyReference(KClassInfo owner, String name, String signature) {
        super(owner, name, signature);
    }
}
