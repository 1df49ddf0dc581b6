/*
 * Zero-argument function whose shared INSTANCE returns a new empty ConcurrentHashMap on each call;
 * the parser uses it to build its timestamp cache lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheSupplier extends Lambda implements Function0 {

    public static final CacheSupplier INSTANCE = new CacheSupplier();

    public CacheSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ConcurrentHashMap();
    }
}
