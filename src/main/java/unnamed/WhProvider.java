/*
 * Shares a single instance whose get returns one WhFactory, created in the constructor, cast to
 * WhMessage.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class WhProvider implements Supplier {
    public static WhProvider instance = new WhProvider();

    @Override
    public final Object get() {
        return (WhMessage) this.provider.get();
    }

    public WhProvider() {
        WhFactory factory = new WhFactory();
        Supplier supplier = Suppliers.ofInstance(factory);
        // The memoizing wrapper caches the first result, so every get call yields that same
        // factory object.
        this.provider = Suppliers.memoize(supplier);
    }

    public final Supplier<WhMessage> provider;
}
