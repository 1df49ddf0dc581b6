/*
 * Fetches the purchase history for one item type from the billing service page by page, following
 * continuation tokens until none is returned. Each page's parallel lists of purchase data and
 * signatures are turned into Purchase objects and collected. Any failure stops the loop and leaves
 * an error result with no purchases. The outcome is then posted to the UI thread through a
 * ResultCallback that references this task and its listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public class PurchaseHistoryTask implements Callable {
    public final BillingClientImpl client;
    public final String itemType;
    public final UpdateCallback listener;

    public PurchaseHistoryTask(BillingClientImpl billingClient, String str, UpdateCallback updateCallback) {
        this.client = billingClient;
        this.itemType = str;
        this.listener = updateCallback;
    }

    @Override
    public Object call() throws Exception {
        BillingClientImpl billingClient = this.client;
        String str = this.itemType;
        if (billingClient == null) {
            // A missing client ends the task with a NullPointerException before anything is
            // logged.
            throw null;
        }
        BillingLogger.logDebug("BillingClient", "Querying purchase history, item type: " + str);
        ArrayList<Purchase> arrayList = new ArrayList<>();
        boolean z = billingClient.pendingPurchasesEnabled;
        boolean z2 = billingClient.pendingPurchasesSupported;
        String str2 = billingClient.clientId;
        Bundle bundle = new Bundle();
        // The client id is sent under the library-version key, and the pending-purchases flag is
        // added only when pending purchases are both enabled and supported.
        bundle.putString("playBillingLibraryVersion", str2);
        if (z && z2) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        BillingClientImpl.PurchaseHistoryResult purchaseHistoryResult = null;
        // Holds the continuation token and is null for the first page request.
        String str3 = null;
        queryLoop:
        while (true) {
            // When history queries are unsupported, the result is NOT_SUPPORTED with no purchase
            // list.
            if (!billingClient.purchaseHistorySupported) {
                BillingLogger.logWarning("BillingClient", "getPurchaseHistory is not supported on current device");
                purchaseHistoryResult = new BillingClientImpl.PurchaseHistoryResult(Action.NOT_SUPPORTED, null);
                break;
            }
            try {
                // Passes API version 6, this app's package name, the item type and the current
                // continuation token.
                Bundle purchaseHistory = billingClient.service.getPurchaseHistory(6, billingClient.context.getPackageName(), str, str3, bundle);
                BillingResult validateResponse = SignatureHasher.validateResponse(purchaseHistory, "BillingClient", "getPurchaseHistory()");
                // Any response other than OK ends the query with that result, discarding purchases
                // gathered from earlier pages.
                if (validateResponse != Action.OK) {
                    purchaseHistoryResult = new BillingClientImpl.PurchaseHistoryResult(validateResponse, null);
                    break;
                }
                ArrayList<String> stringArrayList = purchaseHistory.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> stringArrayList2 = purchaseHistory.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> stringArrayList3 = purchaseHistory.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The three lists are parallel, so index i addresses the same purchase in each of
                // them, and the data list sets the count.
                for (int i = 0; i < stringArrayList2.size(); i++) {
                    String str4 = stringArrayList2.get(i);
                    String str5 = stringArrayList3.get(i);
                    String str6 = stringArrayList.get(i);
                    BillingLogger.logDebug("BillingClient", "Purchase record found for sku : " + str6);
                    try {
                        Purchase purchaseRecord = new Purchase(str4, str5);
                        // An empty purchase token is only logged, and the purchase is still added.
                        if (TextUtils.isEmpty(purchaseRecord.getPurchaseToken())) {
                            BillingLogger.logWarning("BillingClient", "BUG: empty/null token!");
                        }
                        arrayList.add(purchaseRecord);
                    } catch (JSONException e) {
                        BillingLogger.logWarning("BillingClient", "Got an exception trying to decode the purchase: " + e);
                        purchaseHistoryResult = new BillingClientImpl.PurchaseHistoryResult(Action.DECODE_ERROR, null);
                        // One undecodable record abandons the whole query: the labelled break
                        // leaves the outer paging loop with DECODE_ERROR.
                        break queryLoop;
                    }
                }
                String string = purchaseHistory.getString("INAPP_CONTINUATION_TOKEN");
                BillingLogger.logDebug("BillingClient", "Continuation token: " + string);
                // A missing or empty token means the last page was read; otherwise the loop asks
                // again with this token.
                if (TextUtils.isEmpty(string)) {
                    break;
                }
                str3 = string;
            } catch (RemoteException e2) {
                BillingLogger.logWarning("BillingClient", "Got exception trying to get purchase history: " + e2 + "; try to reconnect");
                // A remote failure reports SERVICE_DISCONNECTED so the caller can reconnect.
                purchaseHistoryResult = new BillingClientImpl.PurchaseHistoryResult(Action.SERVICE_DISCONNECTED, null);
                break;
            }
        }
        // The result is still null only when paging ended normally, so it becomes OK with every
        // collected purchase.
        if (purchaseHistoryResult == null) {
            purchaseHistoryResult = new BillingClientImpl.PurchaseHistoryResult(Action.OK, arrayList);
        }
        // Delivery happens on the UI thread, and call() itself always returns null.
        BillingClientImpl.runOnUiThread(this.client, new ResultCallback(this, purchaseHistoryResult));
        return null;
    }
}
