/*
 * Completion callback with a plain form and a form that receives a Play Billing result.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface Completion {
    void onComplete();

    void onComplete(BillingResult billingResult);
}
