// Stand-in for China Mobile's MM billing SDK (not rebuilt): no order is ever paid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	public interface OnPurchaseListener {
		void onInitFinish();

		void onBillingFinish(int code, String payCode);
	}

	public static Purchase getInstance() {
		return new Purchase();
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish();
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		// Answers at once with no payment screen, unlike the real SDK.
		listener.onBillingFinish(ORDER_UNPAID, payCode);
	}
}
