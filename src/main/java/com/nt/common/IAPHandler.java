/*
 * Dismisses the progress dialog on every message it handles, including INIT_FINISH; for a billing
 * result it shows a success toast only when arg1 equals Purchase.ORDER_OK, and a failure toast for
 * any other code.
 */
package com.nt.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nt.xy.ntxy;

import mm.purchasesdk.Purchase;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 0;
	public static final int BILLING_FINISH = 1;
	private Activity activity;

	public IAPHandler(Activity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		ntxy.dismissProgressDialog();
		if (msg.what == BILLING_FINISH) {
			Toast.makeText(activity, msg.arg1 == Purchase.ORDER_OK ? "购买成功" : "购买失败", Toast.LENGTH_SHORT).show();
		}
	}
}
