/*
 * Describes a zero-argument property reference by the owner, name and signature given to the
 * constructor, which the getters return unchanged. Reading the property's value goes through the
 * call method of the inherited getter.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public class PropertyReference0Impl extends PropertyReference0 {
    public final KClassInfo owner;
    public final String name;
    public final String signature;

    public PropertyReference0Impl(KClassInfo owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public KClassInfo getOwner() {
        return this.owner;
    }

    @Override
    public String getSignature() {
        return this.signature;
    }
}
