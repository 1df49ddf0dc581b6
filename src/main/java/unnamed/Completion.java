package unnamed;

public interface Completion {
    void onComplete();

    void onComplete(BillingResult billingResult);
}
