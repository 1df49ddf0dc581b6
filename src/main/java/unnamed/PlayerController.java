package unnamed;

/**
 * Single callback that receives a BillingResult.
 */
public interface PlayerController {
    void onBillingResult(BillingResult result);
}
