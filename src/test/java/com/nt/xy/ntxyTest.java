/*
 * Robolectric tests that run the ntxy activity against the stubbed SDKs. They cover launch,
 * billing init, a pay request routed through NTJniHelper and NTEventHandler, and a paid result
 * handed straight to IAPListener.
 */
package com.nt.xy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.nt.common.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ntxyTest {
	@Test
	public void startsTheGame() {
		var game = Robolectric.buildActivity(ntxy.class).setup().pause();
		assertTrue(shadowOf(game.get()).getContentView() instanceof Cocos2dxGLSurfaceView);
		// The MobileAgent stub logs each call, so the log order shows the activity forwarded
		// resume and then pause.
		assertEquals("[onResume, onPause]", ShadowLog.getLogsForTag("MobileAgent").stream().map(log -> log.msg).toList().toString());
	}

	@Test
	public void billingInit() {
		Robolectric.buildActivity(ntxy.class).setup();
		assertNotNull(ShadowDialog.getLatestDialog());
		// IAPHandler dismisses the progress dialog on INIT_FINISH too, so after setup the dialog
		// exists but is not showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void buyingAnItem() {
		Robolectric.buildActivity(ntxy.class).setup();
		NTJniHelper.pay("3000");
		// Runs the queued NTEventHandler and IAPHandler messages.
		ShadowLooper.idleMainLooper();
		assertEquals("3000", NTEventHandler.payAlias);
		// The Purchase stub answers every order with ORDER_UNPAID, so the toast reports failure.
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void paidOrder() {
		ntxy activity = Robolectric.buildActivity(ntxy.class).setup().get();
		// The listener is called directly with ORDER_OK, because the stub's order never pays.
		new IAPListener(activity, new IAPHandler(activity)).onBillingFinish(mm.purchasesdk.Purchase.ORDER_OK, "3000");
		ShadowLooper.idleMainLooper();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}
}
