/*
 * Checks the me tab of PageActivity: with a saved phone each row opens its web page, without one
 * it first asks for registration, and logout clears the session. Each test calls open() first,
 * which fixes the shared fields page and me that the other helpers read. assertPage waits for the
 * next started activity, checks its url against the backend's http base, and builds WebActivity
 * from that intent to read the title. The phone is kept through DataInfo under "phoneno", so what
 * one test saves or removes is what the me tab reads next.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.dlg.InputDlg;
import com.obnera.mobapp.utils.DataInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The me tab (InfoFragment in PageActivity). */
@RunWith(MobAppTestRunner.class)
public class InfoFragmentTest {
	/** Row, the page it opens (url path and extra) and WebActivity's title for it. */
	private static final Object[][] ROWS = { { R.id.linearLayout1, "balance", "查看余额" },
			{ R.id.linearLayout2, "redbag", "我的红包" }, { R.id.linearLayout3, "about", "关于" } };

	/**
	 * The backend's http base; every page url is expected to start with it.
	 */
	private String http;
	private PageActivity page;
	private View me;

	@Before
	public void setUp() {
		// Reads the http base before each test, since the expected urls are built from it.
		http = TestBackend.get().getHttpBase();
	}

	private void open(String phone) {
		// Saving the phone before the activity is built lets the tab's label show it; with null,
		// whatever is already saved is left in place.
		if (phone != null)
			DataInfo.saveValue(RuntimeEnvironment.getApplication(), "phoneno", phone);
		page = Robolectric.buildActivity(PageActivity.class).setup().get();
		// A click on relativeLayout2 switches to the me tab. The idle lets the fragment change
		// run, so the fragment in frameLayout1 is the me tab when it is looked up.
		page.findViewById(R.id.relativeLayout2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		me = page.getFragmentManager().findFragmentById(R.id.frameLayout1).getView();
	}

	private String label() {
		return ((TextView) me.findViewById(R.id.textView1)).getText().toString();
	}

	/** Checks the page the row opened, and the title WebActivity shows for it. */
	private void assertPage(Object[] row) {
		// A one-element array, so the lambda can hand the intent it found back to this method.
		Intent[] started = new Intent[1];
		// Polls until some activity start is recorded, because the row's page url comes from a
		// backend reply and is not there at click time.
		TestBackend.idleUntil(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
		assertEquals(http + "/page/" + row[1], started[0].getStringExtra("url"));
		WebActivity web = Robolectric.buildActivity(WebActivity.class, started[0]).setup().get();
		assertEquals(row[2], ((TextView) web.findViewById(R.id.web_title)).getText().toString());
	}

	@Test
	public void boundRowsOpenTheirPages() {
		open("13800000001");
		assertEquals("13800000001", label());
		for (Object[] row : ROWS) {
			me.findViewById((Integer) row[0]).performClick();
			assertPage(row);
		}

		// the user leaves the me tab before the url reply is handled
		me.findViewById(R.id.linearLayout1).performClick();
		// The fragment is removed while the reply for the last click is still pending. The idle
		// that follows delivers that reply, and no start may follow from it.
		page.getFragmentManager().beginTransaction().remove(page.getFragmentManager().findFragmentById(R.id.frameLayout1)).commit();
		page.getFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void unboundRowsRegisterFirst() {
		open(null);
		assertEquals("未绑定", label());
		// The request code each row is expected to use, in the same order as ROWS.
		int[] codes = { 102, 104, 103 };
		for (int r = 0; r < ROWS.length; r++) {
			me.findViewById((Integer) ROWS[r][0]).performClick();
			IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
			// A start for result also appears in the plain list of started activities. Popping it
			// here keeps assertPage from taking the RegisterActivity intent for the page.
			shadowOf(page).getNextStartedActivity(); // the same start, off the plain list
			assertEquals(RegisterActivity.class.getName(), asked.intent.getComponent().getClassName());
			assertEquals(codes[r], asked.requestCode);
			// The phone is saved before the result comes back, so the tab reads the new number
			// when it handles RESULT_OK. The row's page and the label then both follow from it.
			DataInfo.saveValue(page, "phoneno", "13900000002");
			shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
			assertPage(ROWS[r]);
			assertEquals("13900000002", label());
			// Removing the phone again leaves the next row unbound, so it has to ask for
			// registration too.
			DataInfo.removeValue(page, "phoneno");
		}
	}

	/**
	 * Opens the logout prompt from linearLayout4 and checks that it is an InputDlg with the
	 * expected title, so both choices can be tested on a fresh dialog.
	 */
	private Dialog logoutDialog() {
		me.findViewById(R.id.linearLayout4).performClick();
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg instanceof InputDlg);
		assertEquals("退出登录提示", ((TextView) dlg.findViewById(R.id.textView1)).getText().toString());
		return dlg;
	}

	@Test
	public void logoutForgetsThePhone() {
		open("13800000001");
		// Opening a page fetches the url set into YGTDatabase.mSturl, so the test can then check
		// that logout clears it.
		me.findViewById(R.id.linearLayout1).performClick(); // the url set is fetched and kept
		TestBackend.idleUntil(() -> YGTDatabase.getInstance().mSturl != null);
		Dialog dlg = logoutDialog();
		// button1 closes the prompt and keeps the saved phone.
		dlg.findViewById(R.id.button1).performClick();
		assertFalse(dlg.isShowing());
		assertEquals("13800000001", DataInfo.readValue(page, "phoneno"));

		dlg = logoutDialog();
		// button2 logs out: the phone becomes the empty string, mSturl is set to null and the
		// label goes back to its unbound text.
		dlg.findViewById(R.id.button2).performClick();
		assertFalse(dlg.isShowing());
		assertEquals("", DataInfo.readValue(page, "phoneno"));
		assertNull(YGTDatabase.getInstance().mSturl);
		assertEquals("未绑定", label());
	}
}
