/*
 * Takes pay requests queued by NTJniHelper.pay, keeps the alias in static payAlias, shows ntxy's
 * progress dialog and then sends message 0 to ntxy.mhander.
 */
package com.nt.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.nt.xy.ntxy;

public class NTEventHandler extends Handler {
	public static String payAlias;

	public NTEventHandler(Context context) {
	}

	public void handleMessage(Message msg) {
		// Each request overwrites the alias, so only the latest one is kept.
		payAlias = (String) msg.obj;
		ntxy.showProgressDialog();
		ntxy.mhander.sendEmptyMessage(0);
	}
}
