/*
 * An immutable value: three public final fields set once by the constructor with no checks, so a
 * null message or billingResult is kept as given.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * What BillingManager publishes about a purchase: a message, whether the purchase is still in
 * progress, and the billing result it came with.
 */
public final class PurchaseState {
    public final String message;
    public final boolean pending;
    public final BillingResult billingResult;

    public PurchaseState(String message, boolean pending, BillingResult billingResult) {
        this.message = message;
        this.pending = pending;
        this.billingResult = billingResult;
    }
}
