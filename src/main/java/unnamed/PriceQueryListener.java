/*
 * Billing callback for a SKU details query. On response code 0 it caches the first SKU's price in
 * the static BillingManager.price, then runs holder.callback if one is set; any other code changes
 * nothing.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.List;
import kotlin.Unit;

public final class PriceQueryListener implements SkuDetailsResponseListener {
	public final PriceQueryHolder holder;

	public PriceQueryListener(PriceQueryHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
		Intrinsics.checkNotNullExpressionValue(result, "result");
		// 0 is BillingResponseCode.OK in the Play Billing Library.
		if (result.getResponseCode() == 0) {
			BillingManager billingManager = BillingManager.INSTANCE;
			SkuDetails first;
			String price;
			// Cache the price of the first item, or an empty one when nothing came back
			if (details == null || (first = CollectionUtils.first(details)) == null || (price = first.getPrice()) == null) {
				price = "";
			}
			BillingManager.price = price;
			NullaryFunction callback = this.holder.callback;
			if (callback != null) {
				// The result is cast to Unit, so the callback must return Unit or this throws
				// ClassCastException.
				Unit unit = (Unit) callback.invoke();
			}

		}
	}
}
