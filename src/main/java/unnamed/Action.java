package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Play billing's fixed results that the billing callables report. */
public final class Action {
    public static final BillingResult ERROR =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build();
}
