package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Starts the purchase flow for the first SKU the query returned, and does nothing while another
 * pending message is set.
 */
public final class SkuDetailsResponseHandler implements ItemsCallback {
    public final SubscriptionTypeQuery query;

    @Override
    public final void onResult(BillingResult querySkuResult, List<SkuDetails> skuDetailsList) {
        Intrinsics.checkNotNullParameter(querySkuResult, "querySkuResult");
        // Any non-zero code goes to BillingManager, and no flow is started.
        if (querySkuResult.responseCode != 0) {
            BillingManager.handleResult(BillingManager.INSTANCE, querySkuResult);
            return;
        }
        if (skuDetailsList != null) {
            SkuDetails first = CollectionUtils.first(skuDetailsList);
            // A null list, a null first item or an already set pendingMessage drops the result
            // silently.
            if (first != null && BillingManager.pendingMessage == null) {
                BillingManager billingManager = BillingManager.INSTANCE;
                String itemType = query.subsVsInApp ? "subs" : "inapp";
                // Set before launching, so results arriving meanwhile are ignored. Nothing in this
                // method clears it again.
                BillingManager.pendingMessage = itemType;
                BillingFlowParams build = new BillingFlowParams();
                
                // Only skuDetails is filled in. With the rest cleared, isReplace and
                // hasExtraParams below are always false on this path.
                build.skuDetails = first;
                build.oldSku = null;
                build.oldSkuPurchaseToken = null;
                build.accountId = null;
                build.vr = false;
                build.prorationMode = 0;
                build.developerId = null;
                Intrinsics.checkNotNullParameter(build, "BillingFlowParams.newBui\u2026                 .build()");
                BillingManager billingManager2 = BillingManager.INSTANCE;
                ConfigStore configStore = BillingManager.billingClient;
                Activity activity = query.activity;
                // The cast requires billingClient to be a BillingClientImpl. Any other ConfigStore
                // throws ClassCastException here.
                BillingClientImpl client = (BillingClientImpl) configStore;
                // Launches the purchase flow; failures are reported as billing results
                launchFlow:
                {
                    // Every failure below reports a result and leaves this block. skipInit is set
                    // afterwards either way.
                    if (!client.isReady()) {
                        client.reportResult(BillingResults.SERVICE_DISCONNECTED);
                    } else {
                        SkuDetails skuDetails = build.skuDetails;
                        String skuType = skuDetails == null ? null : skuDetails.mParsedJson.optString("type");
                        String sku = skuDetails == null ? null : skuDetails.mParsedJson.optString("productId");
                        boolean hasRewardToken = skuDetails != null && skuDetails.mParsedJson.has("rewardToken");
                        // sku is null whenever skuDetails is null, so past this check skuDetails
                        // is never null.
                        if (sku == null) {
                            BillingHelper.logWarning("BillingClient", "Please fix the input params. SKU can't be null.");
                            client.reportResult(BillingResults.NULL_SKU);
                        } else if (skuType == null) {
                            BillingHelper.logWarning("BillingClient", "Please fix the input params. SkuType can't be null.");
                            client.reportResult(BillingResults.NULL_SKU_TYPE);
                        } else if (skuType.equals("subs") && !client.subscriptionsSupported) {
                            BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                            client.reportResult(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED);
                        } else {
                            boolean isReplace = build.oldSku != null;
                            boolean hasExtraParams = build.vr || build.accountId != null || build.developerId != null
                                    || build.prorationMode != 0;
                            if (isReplace && !client.subscriptionUpdateSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions update.");
                                client.reportResult(BillingResults.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED);
                            } else if (hasExtraParams && !client.extraParamsSupported) {
                                BillingHelper.logWarning("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                client.reportResult(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED);
                            } else if (hasRewardToken && !client.extraParamsSupported) {
                                BillingHelper.logWarning("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                client.reportResult(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED);
                            } else {
                                // Capacity 41 covers the fixed text: "Constructing buy intent for
                                // " is 28 characters and ", item type: " is 13.
                                BillingHelper.logVerbose("BillingClient",
                                        new StringBuilder(sku.length() + 41 + skuType.length())
                                        .append("Constructing buy intent for ").append(sku)
                                        .append(", item type: ").append(skuType).toString());
                                Future future;
                                // With extra-params support, every option travels in one Bundle.
                                // Otherwise a plain call or a replace call is made.
                                if (client.extraParamsSupported) {
                                    boolean iabV9Supported = client.iabV9Supported;
                                    boolean enablePendingPurchases = client.enablePendingPurchases;
                                    String libraryVersion = client.libraryVersion;
                                    Bundle extraParams = new Bundle();
                                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = build.prorationMode;
                                    // Optional keys are added only when set, so defaults stay
                                    // absent from the Bundle.
                                    if (prorationMode != 0) {
                                        extraParams.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(build.accountId)) {
                                        extraParams.putString("accountId", build.accountId);
                                    }
                                    if (build.vr) {
                                        extraParams.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(build.oldSku)) {
                                        extraParams.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{build.oldSku})));
                                    }
                                    if (!TextUtils.isEmpty(build.oldSkuPurchaseToken)) {
                                        extraParams.putString("oldSkuPurchaseToken", build.oldSkuPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(build.developerId)) {
                                        extraParams.putString("developerId", build.developerId);
                                    }
                                    // Pending purchases are flagged only when the client both
                                    // supports v9 and opted in.
                                    if (iabV9Supported && enablePendingPurchases) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (!skuDetails.mParsedJson.optString("skuDetailsToken").isEmpty()) {
                                        extraParams.putString("skuDetailsToken", skuDetails.mParsedJson.optString("skuDetailsToken"));
                                    }
                                    if (hasRewardToken) {
                                        extraParams.putString("rewardToken", skuDetails.mParsedJson.optString("rewardToken"));
                                        int childDirected = client.childDirected;
                                        // The child-directed and consent values are sent only with
                                        // a reward token, and only when non-zero.
                                        if (childDirected != 0) {
                                            extraParams.putInt("childDirected", childDirected);
                                        }
                                        int underAgeOfConsent = client.underAgeOfConsent;
                                        if (underAgeOfConsent != 0) {
                                            extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                                        }
                                    }
                                    // Version 9 when v9 is supported, else 7 with vr, else 6.
                                    // Since vr is false here, only 9 or 6 can occur.
                                    int apiVersion = client.iabV9Supported ? 9 : build.vr ? 7 : 6;
                                    future = client.executeAsync(
                                            new GetBuyIntentExtraParamsCallable(client, apiVersion, sku, skuType, extraParams),
                                            5000L, null);
                                } else {
                                    future = isReplace
                                            ? client.executeAsync(new GetBuyIntentToReplaceSkusCallable(client, build, sku), 5000L, null)
                                            : client.executeAsync(new GetBuyIntentCallable(client, sku, skuType), 5000L, null);
                                }
                                try {
                                    // Blocks the calling thread for up to 5000 ms. A timeout or
                                    // cancellation maps to SERVICE_TIMEOUT.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingHelper.getResponseCodeFromBundle(buyIntentBundle, "BillingClient");
                                    String debugMessage = BillingHelper.getDebugMessageFromBundle(buyIntentBundle, "BillingClient");
                                    // A non-zero buy-intent code goes straight to the purchases
                                    // listener with the bundle's code and debug message, not
                                    // through reportResult.
                                    if (responseCode != 0) {
                                        BillingHelper.logWarning("BillingClient",
                                                new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                                .toString());
                                        BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                                        resultBuilder.responseCode = responseCode;
                                        resultBuilder.debugMessage = debugMessage;
                                        BillingResult result = resultBuilder.build();
                                        client.broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
                                        break launchFlow;
                                    }
                                    // ProxyBillingActivity receives both the result receiver and
                                    // the buy PendingIntent, and is started from the querying
                                    // activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("result_receiver", client.resultReceiver);
                                    intent.putExtra("BUY_INTENT",
                                            (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    // Capacity 68 is the fixed text: 39 + 11 + 18 characters
                                    // around the sku.
                                    BillingHelper.logWarning("BillingClient",
                                            new StringBuilder(sku.length() + 68)
                                            .append("Time out while launching billing flow: ; for sku: ")
                                            .append(sku).append("; try to reconnect").toString());
                                    client.reportResult(BillingResults.SERVICE_TIMEOUT);
                                    break launchFlow;
                                } catch (Exception e) {
                                    BillingHelper.logWarning("BillingClient",
                                            new StringBuilder(sku.length() + 69)
                                            .append("Exception while launching billing flow: ; for sku: ")
                                            .append(sku).append("; try to reconnect").toString());
                                    client.reportResult(BillingResults.SERVICE_DISCONNECTED);
                                    break launchFlow;
                                }
                            }
                        }
                    }
                }
                BillingManager billingManager3 = BillingManager.INSTANCE;
                // Set whenever a flow was attempted, whether or not it succeeded.
                BillingManager.skipInit = true;
            }
        }
    }

    public SkuDetailsResponseHandler(SubscriptionTypeQuery query) {
        this.query = query;
    }
}
