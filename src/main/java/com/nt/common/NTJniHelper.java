/*
 * init must run before pay; until then the handler is null and pay throws NullPointerException.
 */
package com.nt.common;

import android.app.Activity;

public class NTJniHelper {
	private static NTEventHandler handler;

	public static void init(NTEventHandler handler, Activity activity) {
		NTJniHelper.handler = handler;
	}

	public static void pay(String payAlias) {
		handler.obtainMessage(0, payAlias).sendToTarget();
	}
}
