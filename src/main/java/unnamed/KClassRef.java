/*
 * Two wrappers are equal exactly when their containers are equal, and the hash is the container's.
 * Wrappers of the same class or package therefore act as one key in a hash map.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

/**
 * The owner of a callable reference, a Kotlin class or package, as the Reflection lookups here
 * give it: it carries the KDeclarationContainer that kotlin.jvm.internal.Reflection made and hands
 * every call on to it, so it serves under each name the code gives the owner type.
 */
public final class KClassRef implements KClassInfo, DeclarationOwner, DeclarationContainer {
    private final KDeclarationContainer container;

    public KClassRef(KDeclarationContainer container) {
        this.container = container;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return this.container.getMembers();
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a KClassRef, even the bare container itself, is never equal to a
        // wrapper, although the wrapper's hashCode matches the container's.
        return other instanceof KClassRef && this.container.equals(((KClassRef) other).container);
    }

    @Override
    public int hashCode() {
        return this.container.hashCode();
    }

    @Override
    public String toString() {
        return this.container.toString();
    }
}
