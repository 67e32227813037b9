/*
 * Robolectric tests of the home page tiles in PageActivity's frameLayout1 fragment. With a bound
 * phone each tile starts its page, and web pages take their URL from the backend's url set.
 * Without one, each tile first asks for registration and follows on once it returns OK. next waits
 * for starts that url replies post from worker threads.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The home page's tiles (MainFragment in PageActivity). */
@RunWith(MobAppTestRunner.class)
public class HomeTilesTest {
	private String http;
	private PageActivity page;
	private View home;

	@Before
	public void setUp() {
		http = TestBackend.get().getHttpBase();
		// Cleared so each test fetches the url set again.
		YGTDatabase.getInstance().mSturl = null;
	}

	private void open(String phone) {
		// null leaves the stored phone as it is.
		if (phone != null)
			DataInfo.saveValue(RuntimeEnvironment.getApplication(), "phoneno", phone);
		page = Robolectric.buildActivity(PageActivity.class).setup().get();
		home = page.getFragmentManager().findFragmentById(R.id.frameLayout1).getView();
	}

	/** The next activity the home page starts (url replies come from worker threads). */
	private Intent next() {
		// A one-element array lets the lambda hand the started intent out.
		Intent[] started = new Intent[1];
		TestBackend.idleUntil(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
		return started[0];
	}

	private static void assertWeb(Intent i, String url, String extra) {
		assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(url, i.getStringExtra("url"));
		assertTrue(i.hasExtra(extra));
	}

	@Test
	public void boundTilesOpenTheirPages() throws Exception {
		open("13800000001");
		home.findViewById(R.id.linearLayout5).performClick();
		assertWeb(next(), http + "/page/sign", "sign");

		// the url set is kept: with the backend out of reach the youth tile still opens its page
		try (ServerSocket s = new ServerSocket(0)) {
			// Closing the socket leaves its port free of listeners.
			Comm.K_SERVER_PORT = s.getLocalPort();
		}
		home.findViewById(R.id.linearLayout4).performClick();
		assertWeb(next(), http + "/page/youth", "youth");

		home.findViewById(R.id.linearLayout1).performClick();
		assertEquals(QRMipcaActivityCapture.class.getName(), next().getComponent().getClassName());
		home.findViewById(R.id.linearLayout3).performClick();
		assertEquals(TCMainActivity.class.getName(), next().getComponent().getClassName());

		// the user leaves the home page before the url reply is handled
		home.findViewById(R.id.linearLayout5).performClick();
		// Removing the fragment before the looper runs means the pending url reply finds no home
		// page and starts nothing.
		page.getFragmentManager().beginTransaction().remove(page.getFragmentManager().findFragmentById(R.id.frameLayout1)).commit();
		page.getFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void unboundTilesRegisterFirst() {
		open(null);
		// Tiles and what each leads to, in matching order.
		int[] tiles = { R.id.linearLayout4, R.id.linearLayout5, R.id.linearLayout1, R.id.linearLayout3 };
		String[] follow = { "youth", "sign", QRMipcaActivityCapture.class.getName(), TCMainActivity.class.getName() };
		for (int t = 0; t < tiles.length; t++) {
			home.findViewById(tiles[t]).performClick();
			IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
			shadowOf(page).getNextStartedActivity(); // the same start, off the plain list
			assertEquals(RegisterActivity.class.getName(), asked.intent.getComponent().getClassName());
			// Request codes run 105 to 108 in this tile order.
			assertEquals(105 + t, asked.requestCode);
			if (t == 0) {
				// Cancelling the first registration starts nothing.
				shadowOf(page).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
				shadowOf(Looper.getMainLooper()).idle();
				assertNull(shadowOf(page).getNextStartedActivity());
			}
			// The phone is saved before the OK result, as registration would.
			DataInfo.saveValue(page, "phoneno", "13900000002");
			shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
			Intent i = next();
			// The first two tiles lead to web pages, the other two to activities.
			if (t < 2)
				assertWeb(i, http + "/page/" + follow[t], follow[t]);
			else
				assertEquals(follow[t], i.getComponent().getClassName());
			// Unbinds again so the next tile also asks for registration.
			DataInfo.removeValue(page, "phoneno");
		}
	}
}
