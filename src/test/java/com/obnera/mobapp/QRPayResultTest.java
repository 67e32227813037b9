/*
 * Opens the payment result screen from intent extras and checks the fields it shows, its rounded
 * amounts and the summary it speaks. Speech is counted through the log entries tagged
 * SpeechSynthesizer. A pay type of -99 instead shows the failure text, hides the result block and
 * speaks nothing.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnera.mobapp.utils.Comm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The payment result screen and its spoken summary. */
@RunWith(MobAppTestRunner.class)
public class QRPayResultTest {

	@Test
	public void resultShowsOrderRoundedSumsAndSpeaksOnReplay() {
		// 60.125 and 54.625 are exact in binary, so the expected 60.13 and 54.63 mean these ties
		// are rounded up, not to even; 5.5 is padded to 5.50.
		Intent in = new Intent(RuntimeEnvironment.getApplication(), QRPayResultActivity.class)
				.putExtra(Comm.K_PAY_TYPE, 1).putExtra(Comm.K_ORDER_ID, "ALI202612160001")
				.putExtra(Comm.K_CONSUM_ADDR, "Dongcheng Station").putExtra(Comm.K_GUN_NO, "3")
				.putExtra(Comm.K_TOTAL_MONEY, 60.125).putExtra(Comm.K_BAG_SUM, 5.5)
				.putExtra(Comm.K_REAL_PAID_MONEY, 54.625);
		Activity a = Robolectric.buildActivity(QRPayResultActivity.class, in).setup().get();
		assertEquals("ALI202612160001", text(a, R.id.order_id));
		assertEquals(a.getString(R.string.paychannel_ali), text(a, R.id.pay_type));
		assertEquals("Dongcheng Station", text(a, R.id.consum_addr));
		assertEquals("3", text(a, R.id.oil_gun_no));
		assertEquals("60.13", text(a, R.id.money_paid_should));
		assertEquals("5.50", text(a, R.id.money_paid_redbag));
		assertEquals("54.63", text(a, R.id.money_paid));
		List<ShadowLog.LogItem> spoken = ShadowLog.getLogsForTag("SpeechSynthesizer");
		// The screen speaks once when it opens; the replay click adds a second entry.
		assertEquals(1, spoken.size());
		assertTrue(spoken.get(0).msg.endsWith("加油成功，3 号 枪 支付60.13元，优惠5.50元"));
		a.findViewById(R.id.replay).performClick();
		assertEquals(2, ShadowLog.getLogsForTag("SpeechSynthesizer").size());
	}

	@Test
	public void payTypeMinus99ShowsFailureView() {
		// The pay type is put as a short here, unlike the int in the other test, so both extra
		// types reach the screen.
		Intent in = new Intent(RuntimeEnvironment.getApplication(), QRPayResultActivity.class)
				.putExtra(Comm.K_PAY_TYPE, (short) -99);
		Activity a = Robolectric.buildActivity(QRPayResultActivity.class, in).setup().get();
		assertEquals("亲，支付失败了。。。", text(a, R.id.payResult));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_result).getVisibility());
		assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").isEmpty());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
