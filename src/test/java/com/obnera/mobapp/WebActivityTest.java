/*
 * Tests WebActivity with pages served by the backend's HTTP side. start opens a page by name, and
 * follow passes a link through the app's WebViewClient as the WebView would. The tests then check
 * titles, loaded URLs, started screens and the share requests sent to WeChat, read back through
 * IWXAPI.lastReq.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen (WebActivity) and its ygtrequest:// links. */
@RunWith(MobAppTestRunner.class)
public class WebActivityTest {
	private String http;

	@Before
	public void setUp() {
		http = TestBackend.get().getHttpBase();
	}

	private ActivityController<WebActivity> start(String page) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("url", http + "/page/" + page).putExtra(page, page);
		return Robolectric.buildActivity(WebActivity.class, i).setup();
	}

	private static ShadowWebView web(WebActivity a) {
		return shadowOf((WebView) a.findViewById(R.id.webView1));
	}

	/** The page asks for a link as WebView would: through the app's WebViewClient. */
	private static void follow(WebActivity a, String url) {
		WebView w = a.findViewById(R.id.webView1);
		// The client must claim every link, plain page links included, or the assertion fails.
		assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url));
	}

	private static String title(WebActivity a) {
		return ((TextView) a.findViewById(R.id.web_title)).getText().toString();
	}

	@Test
	public void youthPageSharesToWeChat() {
		DataInfo.saveValue(RuntimeEnvironment.getApplication(), "phoneno", "13800000001");
		// Cleared so the wait below shows the screen fetched the WeChat app id from the backend.
		Comm.APP_ID = null;
		ActivityController<WebActivity> c = start("youth");
		WebActivity a = c.get();
		assertEquals("油搞青年", title(a));
		// The share icon is shown on the youth page.
		assertEquals(View.VISIBLE, a.findViewById(R.id.imageView1).getVisibility());
		assertEquals(http + "/page/youth", web(a).getLastLoadedUrl());
		TestBackend.idleUntil(() -> Backend.WECHAT_APP_ID.equals(Comm.APP_ID));

		// Reset before each link so the wait sees the request this link sends.
		IWXAPI.lastReq = null;
		follow(a, "ygtrequest://1");
		TestBackend.idleUntil(() -> IWXAPI.lastReq != null);
		SendMessageToWX.Req req = (SendMessageToWX.Req) IWXAPI.lastReq;
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		// Link 1 shares to a chat session, and the shared page carries the saved phone as its from
		// parameter.
		assertEquals(http + "/page/share?from=13800000001", req.message.mediaObject.webpageUrl);
		assertTrue(req.message.thumbData.length > 0);

		// Pausing and resuming replays the return from WeChat before the second share, which link
		// 2 sends to the timeline.
		c.pause().resume(); // back from WeChat
		IWXAPI.lastReq = null;
		follow(a, "ygtrequest://2");
		TestBackend.idleUntil(() -> IWXAPI.lastReq != null);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) IWXAPI.lastReq).scene);
	}

	@Test
	public void reloadAndBack() {
		WebActivity a = start("sign").get();
		assertEquals("签到有奖", title(a));
		a.findViewById(R.id.linearLayout2).performClick();
		// The reload button reloads the WebView once.
		assertEquals(1, web(a).getReloadInvocations());

		web(a).setCanGoBack(true);
		// Back goes back in the WebView while it can, and closes the screen once it cannot.
		a.findViewById(R.id.linearLayout1).performClick();
		assertEquals(1, web(a).getGoBackInvocations());
		assertFalse(a.isFinishing());
		web(a).setCanGoBack(false);
		a.findViewById(R.id.linearLayout1).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void linksOpenPagesShareAndOpenPackagesAndYouth() {
		DataInfo.saveValue(RuntimeEnvironment.getApplication(), "phoneno", "13800000001");
		ActivityController<WebActivity> c = start("sign");
		WebActivity a = c.get();
		// An http link is loaded in the same WebView.
		follow(a, http + "/page/about");
		assertEquals(http + "/page/about", web(a).getLastLoadedUrl());

		IWXAPI.lastReq = null;
		follow(a, "ygtrequest://1"); // a page that has not fetched WeChat's share info
		TestBackend.idleUntil(() -> IWXAPI.lastReq != null);
		c.pause().resume(); // back from WeChat

		// Link 1000 opens the packages screen.
		follow(a, "ygtrequest://1000");
		assertEquals(TCMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		c.pause().resume();
		// Link 1001 loads the youth page; the load is awaited rather than checked at once.
		follow(a, "ygtrequest://1001");
		TestBackend.idleUntil(() -> (http + "/page/youth").equals(web(a).getLastLoadedUrl()));
	}
}
