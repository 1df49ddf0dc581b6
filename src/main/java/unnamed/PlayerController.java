/*
 * A single callback that receives a Play Billing result.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface PlayerController {
    void onBillingResult(BillingResult result);
}
