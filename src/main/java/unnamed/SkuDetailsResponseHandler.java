/*
 * Handles the result of a SKU details query by starting a purchase for the first returned SKU,
 * using state shared through BillingManager's static fields. A failed query goes to
 * BillingManager.handleResult. A successful one launches the billing flow only when no
 * pendingMessage is set; it records the item type in pendingMessage before launching and sets
 * skipInit afterwards.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsResponseHandler implements SkuDetailsResponseListener {
    public final SubscriptionTypeQuery query;

    @Override
    public final void onSkuDetailsResponse(BillingResult querySkuResult, List<SkuDetails> skuDetailsList) {
        Intrinsics.checkNotNullParameter(querySkuResult, "querySkuResult");
        // Any code other than 0, the billing library's OK response, is passed to handleResult and
        // nothing is launched.
        if (querySkuResult.getResponseCode() != 0) {
            BillingManager.handleResult(BillingManager.INSTANCE, querySkuResult);
            return;
        }
        if (skuDetailsList != null) {
            SkuDetails first = CollectionUtils.first(skuDetailsList);
            // A non-null pendingMessage blocks a second launch, so a repeated response that
            // arrives while a purchase is pending does nothing.
            if (first != null && BillingManager.pendingMessage == null) {
                BillingManager billingManager = BillingManager.INSTANCE;
                // The type is subs for a subscription query and inapp otherwise.
                String itemType = query.isSubscription ? "subs" : "inapp";
                BillingManager.pendingMessage = itemType;
                // Only skuDetails is filled in.
                BillingFlowParams build = BillingFlowParams.newBuilder().setSkuDetails(first).build();
                Intrinsics.checkNotNullParameter(build, "BillingFlowParams.newBui\u2026                 .build()");
                BillingManager billingManager2 = BillingManager.INSTANCE;
                BillingClient configStore = BillingManager.billingClient;
                Activity activity = query.activity;
                // Launches the purchase flow; failures are reported as billing results
                configStore.launchBillingFlow(activity, build);
                BillingManager billingManager3 = BillingManager.INSTANCE;
                BillingManager.skipInit = true;
            }
        }
    }

    public SkuDetailsResponseHandler(SubscriptionTypeQuery query) {
        this.query = query;
    }
}
