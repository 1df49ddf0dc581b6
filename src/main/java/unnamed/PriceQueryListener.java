package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PriceQueryListener implements ItemsCallback {
	public final PriceQueryHolder holder;

	public PriceQueryListener(PriceQueryHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onResult(BillingResult result, List<SkuDetails> details) {
		Intrinsics.checkNotNullExpressionValue(result, "result");
		// Code 0 is success. Any other code leaves the cached price unchanged and does not run the
		// callback.
		if (result.mResponseCode == 0) {
			BillingManager billingManager = BillingManager.INSTANCE;
			SkuDetails first;
			String price;
			// Cache the price of the first item, or an empty one when nothing came back
			if (details == null || (first = CollectionUtils.first(details)) == null || (price = first.mParsedJson.optString("price")) == null) {
				price = "";
			}
			BillingManager.price = price;
			// The callback runs only after the price is stored, so it can read
			// BillingManager.price.
			NullaryFunction callback = this.holder.callback;
			if (callback != null) {
				Unit unit = (Unit) callback.invoke();
			}

		}
	}
}
