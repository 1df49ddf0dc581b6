/*
 * Asks the billing client for in-app purchases and, only on an OK response, hands the purchase
 * list to setPurchased on the main thread.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BillingManager as GoogleBillingManager

suspend fun CoroutineScope.checkPurchaseStatus() {
    val result = GoogleBillingManager.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
    // Any other response code leaves the purchase state untouched.
    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        withContext(Dispatchers.Main) {
            GoogleBillingManager.setPurchased(result.purchasesList, true)
        }
    }
}
