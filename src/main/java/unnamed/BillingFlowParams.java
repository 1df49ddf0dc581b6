/*
 * A mutable holder for one sku string; nothing here validates it or requires it.
 */
package unnamed;

/**
 * The purchase parameters that BillingCallable reads (an older Play billing's BillingFlowParams,
 * with the sku that 4.0.0's does not have): the one subscription sku of its buy intent request.
 */
public final class BillingFlowParams {
    public String sku;
}
