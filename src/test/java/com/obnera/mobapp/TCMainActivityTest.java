/*
 * Exercises TCMainActivity, the packages screen, against the in-process backend. listed and
 * listedWith open it and wait for the list, row and selected read the ListView, choose clicks a
 * row, a pay channel and submit, and result opens the TCResultActivity the screen starts. Purchase
 * tests first bind a fresh phone. payNextOrder then marks the new order paid on the backend while
 * the screen is not being run, and the test drives the payment answer for Alipay, UnionPay or
 * WeChat. Comm statics changed by a test are restored by TestBackend.get or tearDown.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;

import com.alipay.sdk.app.PayTask;
import com.obnera.api.thrift.STTCInfoList;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseTC;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.unionpay.uppay.PayActivity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The packages screen (list, details, sold out, failure view, buying by each channel). */
@RunWith(MobAppTestRunner.class)
public class TCMainActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.get().getBackend();
    }

    @After
    public void tearDown() {
        Comm.PAY_WX_SUCCESS = -1; // a WeChat answer leaves it 0, which makes a later TCMainActivity close at once
    }

    /** Binds a new phone to the app's session, as the register screen would, so orders can be made. */
    static void bindNewPhone(Backend backend) throws Exception {
        // Uses the app's own session key, so the phone is bound to the session the screen will
        // order with.
        String key = YGTDatabase.getInstance().ygt_sessionkey(RuntimeEnvironment.getApplication());
        // Builds 137 plus eight zero-padded digits; for example, nextInt returning 42 gives
        // 13700000042, so each test orders for an account with no earlier orders.
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        backend.ygt_bindPn(key, phone);
        // Called directly on the backend, skipping the register screen; codeFor reads the code
        // that ygt_bindPn recorded just before.
        backend.ygt_bindPn_OK(key, phone, backend.codeFor(phone));
    }

    private static TCMainActivity listed() {
        TCMainActivity act = Robolectric.buildActivity(TCMainActivity.class).setup().get();
        // The success layout becomes visible only once the list reply has been shown.
        TestBackend.idleUntil(() -> act.findViewById(R.id.ll_gettclist_success).getVisibility() == View.VISIBLE);
        return act;
    }

    /** Opens the screen with its package list changed as it arrives, before the screen shows it. */
    private static TCMainActivity listedWith(Consumer<STTCInfoList> change) throws InterruptedException {
        // Cleared so the loop below sees the list fetched by this screen, not one left by an
        // earlier test.
        YGTDatabaseTC.getInstance().mInfoList = null;
        // Only create runs here; the fetch it starts stores the list from a worker thread.
        ActivityController<TCMainActivity> c = Robolectric.buildActivity(TCMainActivity.class).create();
        long end = System.currentTimeMillis() + 10000;
        // Sleeps instead of idling the main looper, so the reply that shows the list stays queued
        // until change has run.
        while (YGTDatabaseTC.getInstance().mInfoList == null) {
            assertTrue("no list", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        change.accept(YGTDatabaseTC.getInstance().mInfoList);
        // The queued reply is handled once the main looper runs, here or in the wait below, and
        // shows the changed list.
        TCMainActivity act = c.start().resume().visible().get();
        TestBackend.idleUntil(() -> act.findViewById(R.id.ll_gettclist_success).getVisibility() == View.VISIBLE);
        return act;
    }

    private static View row(TCMainActivity act, int i) {
        // getChildAt indexes only the rows laid out on screen, so i equals the list position only
        // while the list is at its top.
        return ((ListView) act.findViewById(R.id.listview)).getChildAt(i);
    }

    private static boolean selected(TCMainActivity act, int i) {
        ImageView iv = row(act, i).findViewById(R.id.imageview);
        // A row counts as selected when its icon was created from tc_selected.
        return shadowOf(iv.getDrawable()).getCreatedFromResId() == R.drawable.tc_selected;
    }

    /** Waits (without running the screen) for the order the app places, then pays it as the provider would. */
    private String payNextOrder(String before) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Waits for a trade number other than the one seen before the purchase, where null means
        // no order yet; the main looper is not run, so the app cannot act on the order before it
        // is paid.
        while (backend.lastTradeNo() == null || backend.lastTradeNo().equals(before)) {
            assertTrue("no order", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        // Marks the order paid on the backend; the returned number's prefix shows the channel,
        // such as ALI, YL or WX.
        backend.markPaid(backend.lastTradeNo());
        return backend.lastTradeNo();
    }

    private static void choose(TCMainActivity act, int row, int channel) {
        row(act, row).performClick();
        act.findViewById(channel).performClick();
        act.findViewById(R.id.submit).performClick();
    }

    private static TCResultActivity result(TCMainActivity act) {
        // peek leaves the intent in place so getNextStartedActivity below can take it.
        TestBackend.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TCResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the started intent, so it reads the same extras the
        // packages screen sent.
        return Robolectric.buildActivity(TCResultActivity.class, next).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listSelectsRowsAndOpensDetails() {
        TCMainActivity act = listed();
        // The backend offers three packages; row 1 is the top-up of 500 with two red bags.
        assertEquals(3, ((ListView) act.findViewById(R.id.listview)).getChildCount());
        assertEquals("Top-up 500", text(row(act, 1), R.id.package_description));
        assertEquals("Pay 480.00, get 500.00 and two 10.00 red bags", text(row(act, 1), R.id.deadline));
        // The first row starts selected; the idle after the click lets the list redraw its icons.
        assertTrue(selected(act, 0));
        assertFalse(selected(act, 1));

        row(act, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(selected(act, 0));
        assertTrue(selected(act, 1));

        act.findViewById(R.id.linearLayout2).performClick();
        Intent web = shadowOf(act).getNextStartedActivity();
        // The details link opens WebActivity on the backend's /page/tc.
        assertEquals(TestBackend.get().getHttpBase() + "/page/tc", web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("套餐详情", text(page.getWindow().getDecorView(), R.id.web_title));
    }

    @Test
    public void packageWithoutMapIsListedAndEmptyListStillOpensDetails() throws Exception {
        // A package whose tmpMap is null still gets a row, and an empty list still lets the
        // details link open.
        TCMainActivity act = listedWith(list -> list.listInfo.get(1).tmpMap = null);
        assertEquals(3, ((ListView) act.findViewById(R.id.listview)).getChildCount());
        TCMainActivity empty = listedWith(list -> list.listInfo.clear());
        empty.findViewById(R.id.linearLayout2).performClick();
        assertEquals(TestBackend.get().getHttpBase() + "/page/tc", shadowOf(empty).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void wechatPrepayFailureShowsToast() throws Exception {
        bindNewPhone(backend);
        TCMainActivity act = listed();
        try (ServerSocket s = new ServerSocket(0)) {
            // Points the prepay request at a port with nothing listening, so the WeChat prepay
            // call fails.
            Comm.K_WX_PREPAY_URL = "http://127.0.0.1:" + s.getLocalPort() + "/pay/unifiedorder";
        }
        choose(act, 0, R.id.ll_pay_method_wx);
        TestBackend.idleUntil(() -> act.getString(R.string.pay_info_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The wait dialog shown for the purchase is closed again on the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void soldOutPackageShowsItsInfoInsteadOfBuying() {
        TCMainActivity act = listed();
        // Row 2 is sold out, so submit shows its info as a toast instead of buying.
        choose(act, 2, R.id.ll_pay_method_ali);
        assertEquals("Top-up 1000 is sold out this month", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listFailureShowsFailureView() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            // With the server port closed, the list request fails and the screen shows textView10
            // instead of the list.
            Comm.K_SERVER_PORT = s.getLocalPort();
        }
        TCMainActivity act = Robolectric.buildActivity(TCMainActivity.class).setup().get();
        TestBackend.idleUntil(() -> act.findViewById(R.id.textView10).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, act.findViewById(R.id.ll_gettclist_success).getVisibility());
    }

    @Test
    public void alipayPaidOpensResultWithRedBags() throws Exception {
        bindNewPhone(backend);
        TCMainActivity act = listed();
        String before = backend.lastTradeNo();
        PayTask.answerNextPaid();
        choose(act, 1, R.id.ll_pay_method_ali);
        assertTrue(payNextOrder(before).startsWith("ALI"));

        TCResultActivity res = result(act);
        // Row 1 tops up 500.0 and adds two 10.00 red bags, so the bag sum reads 20.0 and its row
        // is shown.
        assertEquals("您已成功充值500.0元\n送", text(res.getWindow().getDecorView(), R.id.pay_type2));
        assertEquals(View.VISIBLE, res.findViewById(R.id.ll_redbagsum).getVisibility());
        assertEquals("20.0", text(res.getWindow().getDecorView(), R.id.redbag_sum));
    }

    @Test
    public void unionPayPaidOpensResult() throws Exception {
        bindNewPhone(backend);
        TCMainActivity act = listed();
        String before = backend.lastTradeNo();
        choose(act, 0, R.id.ll_pay_method_yl);
        // UnionPay runs in its own PayActivity, which the packages screen starts for the new
        // order.
        TestBackend.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertTrue(payNextOrder(before).startsWith("YL"));

        PayActivity.answerNext("success");
        // The pay screen is only created; its result code and intent are fed back to the packages
        // screen as onActivityResult would deliver them.
        ActivityController<PayActivity> yl = Robolectric.buildActivity(PayActivity.class, pay).create();
        shadowOf(act).receiveResult(pay, shadowOf(yl.get()).getResultCode(), shadowOf(yl.get()).getResultIntent());

        // Package 0 tops up 100.0 without bags, so the red bag row stays hidden.
        TCResultActivity res = result(act);
        assertEquals("您已成功充值100.0元", text(res.getWindow().getDecorView(), R.id.pay_type2));
        assertEquals(View.GONE, res.findViewById(R.id.ll_redbagsum).getVisibility());
    }

    @Test
    public void wechatPaidShowsTopUp() throws Exception {
        bindNewPhone(backend);
        TCMainActivity act = listed();
        String before = backend.lastTradeNo();
        IWXAPI.answerNextPaid();
        choose(act, 0, R.id.ll_pay_method_wx);
        assertTrue(payNextOrder(before).startsWith("WX"));
        // the app's prepay goes to WeChat's order service, then WeChat starts the app's answer screen
        TestBackend.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent answer = shadowOf(act).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The prepay id in the request sent through IWXAPI comes from the unifiedorder answer at
        // Comm.K_WX_PREPAY_URL, which TestBackend points at the backend.
        assertTrue(((PayReq) IWXAPI.lastReq).prepayId.startsWith("wx"));

        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // Runs two seconds of delayed work on the answer screen before waiting for the package
        // result to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.idleUntil(() -> wx.findViewById(R.id.ll_tc).getVisibility() == View.VISIBLE);
        assertEquals("您已成功充值100.0元", text(wx.getWindow().getDecorView(), R.id.pay_type2));
    }
}
