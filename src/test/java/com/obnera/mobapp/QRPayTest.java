/*
 * Tests fuel payment on QRMainActivity: the shown account, gun choice, pay channel highlight,
 * refused amounts, applying red bags and paying by balance. setUp binds the test phone, runs
 * ygt_init and then the station lookup on a main-looper Handler, and waits for their answer codes.
 * After that the screens find the station and the session ready. The tests read the Backend's
 * balance before and after paying, and the bag list kept in YGTDatabaseQR.mPayInfo, to check what
 * the screens show and send. QRConfirmActivity is built straight from an intent with the extras a
 * confirm screen reads.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;

import com.obnera.api.thrift.STBagInfo;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;
import com.obnera.mobapp.utils.LocationUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fuel payment at a scanned station by balance, its red bags, and the confirm screen. */
@RunWith(MobAppTestRunner.class)
public class QRPayTest {
	/**
	 * The bound phone, which has a balance on the backend.
	 */
	private static final String PHONE = "13800000001";
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The backend's data, read directly to check balances.
	 */
	private Backend backend;

	@Before
	public void setUp() {
		backend = TestBackend.get().getBackend();
		// The location is set before any screen is built.
		LocationUtil.locationChange(app, 0, 0);
		Comm.PAY_WX_SUCCESS = -1; // a WeChat success left by another test closes the fuel screen at once
		final List<Integer> replies = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add(msg.what);
			}
		};
		// A fresh session for the phone with a balance (an earlier test may have left one the stand-in
		// doesn't know): the session learns the phone from ygt_init.
		DataInfo.saveValue(app, "phoneno", PHONE);
		// The phone is saved before ygt_init so the new session is bound to it. The wait ends only
		// when code 25 has arrived.
		YGTDatabase.getInstance().ygt_init(app, handler);
		TestBackend.idleUntil(() -> replies.contains(25));
		// The station lookup the scan screen makes before it opens the payment screen.
		Comm.K_STATION_ID = 1001;
		Comm.M_STATION_ATTENDANT_ID = 7;
		YGTDatabaseQR.getInstance().ygt_station(app, handler);
		TestBackend.idleUntil(() -> replies.contains(1));
	}

	@Test
	public void payByBalanceOpensResultWithOrder() {
		QRMainActivity a = Robolectric.buildActivity(QRMainActivity.class).setup().get();
		double balance = backend.balance(PHONE);
		assertEquals("Dongcheng Station", text(a, R.id.gas_station));
		assertEquals(PHONE, text(a, R.id.account_info));
		assertEquals(String.format("%.2f", balance), text(a, R.id.account_balance));
		((EditText) a.findViewById(R.id.money)).setText("20");
		assertEquals("20.00", text(a, R.id.money_paid));
		a.findViewById(R.id.ll_fuel_gun).performClick();
		Dialog guns = ShadowDialog.getLatestDialog();
		((GridView) guns.findViewById(R.id.gridview)).performItemClick(null, 2, 2);
		assertEquals("3", text(a, R.id.fuel_gun));
		assertFalse(guns.isShowing());
		a.findViewById(R.id.ll_pay_method_balance).performClick();
		a.findViewById(R.id.submit).performClick();
		// The screen finishes once the payment goes through. The result intent carries a "BAL"
		// order id, pay type 0, the gun and the 20.00 paid, and the balance drops by the same
		// amount.
		TestBackend.idleUntil(a::isFinishing);
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(QRPayResultActivity.class.getName(), result.getComponent().getClassName());
		assertTrue(result.getStringExtra(Comm.K_ORDER_ID).startsWith("BAL"));
		assertEquals(0, result.getIntExtra(Comm.K_PAY_TYPE, -1));
		assertEquals("3", result.getStringExtra(Comm.K_GUN_NO));
		assertEquals(20.0, result.getDoubleExtra(Comm.K_REAL_PAID_MONEY, 0), 0.001);
		assertEquals(balance - 20, backend.balance(PHONE), 0.001);
	}

	@Test
	public void channelRowsSwitchHighlight() {
		QRMainActivity a = Robolectric.buildActivity(QRMainActivity.class).setup().get();
		int[] rows = {R.id.ll_pay_method_balance, R.id.ll_pay_method_ali, R.id.ll_pay_method_wx, R.id.ll_pay_method_yl};
		int[] labels = {R.id.tv_balance, R.id.tv_ali, R.id.tv_wx, R.id.tv_yl};
		int coral = a.getResources().getColor(R.color.coral);
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			for (int j = 0; j < labels.length; j++) {
				// After each click exactly one label is coral: the one for the row just clicked.
				assertEquals(i == j, ((TextView) a.findViewById(labels[j])).getCurrentTextColor() == coral);
			}
		}
	}

	@Test
	public void emptyZeroAndUncoveredAmountsAreRefused() {
		QRMainActivity a = Robolectric.buildActivity(QRMainActivity.class).setup().get();
		a.findViewById(R.id.submit).performClick();
		assertEquals(a.getString(R.string.input_money_null), ShadowToast.getTextOfLatestToast());
		// Clearing the toast record proves the red bag row makes its own empty-amount toast, and
		// the check is not passed by the submit toast before it.
		ShadowToast.reset();
		a.findViewById(R.id.ll_money_paid_red).performClick();
		assertEquals(a.getString(R.string.input_money_null), ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.money)).setText("0");
		a.findViewById(R.id.submit).performClick();
		assertEquals(a.getString(R.string.input_money_error), ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.money)).setText("100000");
		a.findViewById(R.id.ll_pay_method_balance).performClick();
		a.findViewById(R.id.submit).performClick();
		// 100000 is more than the balance, so the screen waits for the server's refusal toast and
		// stays open.
		TestBackend.idleUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
	}

	@Test
	public void over50FirstUsableBagIsAppliedByItself() {
		QRMainActivity a = Robolectric.buildActivity(QRMainActivity.class).setup().get();
		((EditText) a.findViewById(R.id.money)).setText("250");
		// Half a second of looper time lets the screen react to the typed amount before waiting
		// for the bag reply.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		TestBackend.idleUntil(() -> !text(a, R.id.money_paid_red).isEmpty());
		// With 250 entered, the first bag in the fetched list is applied by itself, and the amount
		// to pay is 250 minus that bag's sum.
		STBagInfo first = YGTDatabaseQR.getInstance().mPayInfo.bagListInfo.get(0);
		assertEquals(String.format("%.2f", first.bagSum), text(a, R.id.money_paid_red));
		assertEquals(String.format("%.2f", 250 - first.bagSum), text(a, R.id.money_paid));
	}

	@Test
	public void redBagRowFetchesThenListReturnsTappedBag() {
		QRMainActivity a = Robolectric.buildActivity(QRMainActivity.class).setup().get();
		((EditText) a.findViewById(R.id.money)).setText("250");
		// The first click only fetches the bags; once the bag sum shows, the second click opens
		// the list for result with K_REDBAG_LIST_SELECTED.
		a.findViewById(R.id.ll_money_paid_red).performClick();
		TestBackend.idleUntil(() -> !text(a, R.id.money_paid_red).isEmpty());
		a.findViewById(R.id.ll_money_paid_red).performClick();
		ShadowActivity.IntentForResult forList = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Comm.K_REDBAG_LIST_SELECTED, forList.requestCode);
		Activity list = Robolectric.buildActivity(QRRedbagActivity.class, forList.intent).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.listView);
		List<STBagInfo> bags = YGTDatabaseQR.getInstance().mPayInfo.bagListInfo;
		assertEquals(bags.size(), rows.getAdapter().getCount());
		STBagInfo last = bags.get(bags.size() - 1);
		// The adapter builds the last row's view directly, so the test can click it and check its
		// name without laying out the list.
		View row = rows.getAdapter().getView(bags.size() - 1, null, rows);
		assertEquals(last.bagName, ((TextView) row.findViewById(R.id.bag_source)).getText().toString());
		row.performClick();
		assertTrue(list.isFinishing());
		// The list's own result code and intent are passed back by hand, as the shadow does not
		// deliver them between the two activities.
		shadowOf(a).receiveResult(forList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		assertEquals(String.format("%.2f", last.bagSum), text(a, R.id.money_paid_red));
		assertEquals(String.format("%.2f", 250 - last.bagSum), text(a, R.id.money_paid));
		// A bag the amount can't use leaves the whole amount to pay.
		shadowOf(a).receiveResult(forList.intent, Activity.RESULT_OK,
				new Intent().putExtra(Comm.K_BAG_ID, last.bagId).putExtra(Comm.K_BAG_SUM, 300.0));
		assertEquals("250.00", text(a, R.id.money_paid));
	}

	@Test
	public void confirmScreenShowsSumsAndSubmitPays() {
		QRConfirmActivity c = confirm(30.0);
		assertEquals("Dongcheng Station", text(c, R.id.infos));
		// The total is shown as the double's own text, "30.0", while the bag and paid sums are the
		// two-decimal strings passed in.
		assertEquals("30.0", text(c, R.id.money_total));
		assertEquals("0.00", text(c, R.id.money_paid_red));
		assertEquals("30.00", text(c, R.id.money_paid));
		double balance = backend.balance(PHONE);
		c.findViewById(R.id.submit).performClick();
		TestBackend.idleUntil(c::isFinishing);
		Intent result = shadowOf(c).getNextStartedActivity();
		assertEquals(QRPayResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(balance - 30, backend.balance(PHONE), 0.001);
		QRPayResultActivity paid = Robolectric.buildActivity(QRPayResultActivity.class, result).setup().get();
		assertEquals(c.getString(R.string.pay_result), text(paid, R.id.payResult));
		assertEquals(c.getString(R.string.paychannel_balance), text(paid, R.id.pay_type));
		assertEquals("30.00", text(paid, R.id.money_paid_should));
		// A payment the server refuses (balance too short) shows the user error and closes the screen.
		QRConfirmActivity refused = confirm(100000.0);
		refused.findViewById(R.id.submit).performClick();
		TestBackend.idleUntil(refused::isFinishing);
		assertEquals(c.getString(R.string.userException), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Builds the confirm screen as another screen would start it: bag sum, paid money and pay type
	 * as strings, the total as a double. The paid string is the total to two places, for example
	 * 30.0 gives "30.00".
	 */
	private QRConfirmActivity confirm(double total) {
		Intent in = new Intent(app, QRConfirmActivity.class).putExtra(Comm.K_STATION_NAME, "Dongcheng Station")
				.putExtra(Comm.K_BAG_SUM, "0.00").putExtra(Comm.K_TOTAL_MONEY, total)
				.putExtra(Comm.K_REAL_PAID_MONEY, String.format("%.2f", total)).putExtra(Comm.K_PAY_TYPE, "balance");
		return Robolectric.buildActivity(QRConfirmActivity.class, in).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
