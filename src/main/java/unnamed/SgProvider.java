/*
 * Shares a single instance whose get returns one SgFactory, created in the constructor, cast to
 * SgMessage.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SgProvider implements Supplier {
    public static SgProvider instance = new SgProvider();

    @Override
    public final Object get() {
        return (SgMessage) this.provider.get();
    }

    public SgProvider() {
        SgFactory factory = new SgFactory();
        Supplier supplier = Suppliers.ofInstance(factory);
        // The memoizing wrapper caches the first result, so every get call yields that same
        // factory object.
        this.provider = Suppliers.memoize(supplier);
    }

    public final Supplier<SgMessage> provider;
}
