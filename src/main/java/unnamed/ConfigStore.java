/*
 * Abstract billing-client contract: a readiness check, loading SKU details into a listener, and
 * looking up a purchases result by string.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

public abstract class ConfigStore {
    public abstract boolean isReady();

    public abstract void load(SkuDetailsParams query, SkuDetailsResponseListener itemsCallback);

    public abstract Purchase.PurchasesResult find(String str);
}
