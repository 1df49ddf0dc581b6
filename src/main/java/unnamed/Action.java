/*
 * Each BillingResult is built once, at class load, with only a response code set, so callers reuse
 * the same instances. DECODE_ERROR carries the same ERROR code as ERROR, so only object identity
 * tells them apart.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Play billing's fixed results that the billing callables report. */
public final class Action {
    public static final BillingResult ERROR =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build();
    public static final BillingResult OK =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    public static final BillingResult NOT_SUPPORTED =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
    public static final BillingResult DECODE_ERROR =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build();
    public static final BillingResult SERVICE_DISCONNECTED =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build();
}
