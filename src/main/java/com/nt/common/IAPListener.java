/*
 * Turns the billing SDK's callbacks into messages on an IAPHandler, so the dialog and toast work
 * runs on that handler's looper thread instead of the thread of whoever calls back.
 */
package com.nt.common;

import android.content.Context;

import mm.purchasesdk.Purchase.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	public void onInitFinish() {
		iapHandler.sendEmptyMessage(IAPHandler.INIT_FINISH);
	}

	public void onBillingFinish(int code, String payCode) {
		// arg1 carries the SDK's result code, which IAPHandler compares against ORDER_OK.
		iapHandler.obtainMessage(IAPHandler.BILLING_FINISH, code, 0).sendToTarget();
	}
}
