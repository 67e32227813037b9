package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.alipay.sdk.app.PayTask;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;
import com.obnera.mobapp.utils.LocationUtil;
import com.obnera.mobapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.unionpay.uppay.PayActivity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Fuel payment through the third-party channels: Alipay, WeChat pay, UnionPay. */
@RunWith(MobAppTestRunner.class)
public class FuelChannelPayTest {
    private Backend backend;
    /**
     * Message codes from the handler, copy-on-write so contains can scan it while appends happen.
     */
    private final List<Integer> replies = new CopyOnWriteArrayList<Integer>();

    @Before
    public void setUp() {
        backend = TestBackend.get().getBackend();
        Context ctx = RuntimeEnvironment.getApplication();
        // Records each reply's what code; add returns true, so the callback also marks each
        // message handled.
        Handler handler = new Handler(Looper.getMainLooper(), m -> replies.add(m.what));
        // a new session for the bound phone, and the station the scan would have looked up (no location fix)
        DataInfo.saveValue(ctx, "phoneno", "13800000001");
        LocationUtil.locationChange(ctx, 0, 0);
        YGTDatabase.getInstance().ygt_init(ctx, handler);
        // Waits for what 25 from ygt_init before ygt_station runs.
        TestBackend.idleUntil(() -> replies.contains(25));
        // Station and attendant ids are static fields, set as the scan would have set them.
        Comm.K_STATION_ID = 1001;
        Comm.M_STATION_ATTENDANT_ID = 7;
        YGTDatabaseQR.getInstance().ygt_station(ctx, handler);
        // Waits for what 1 from ygt_station.
        TestBackend.idleUntil(() -> replies.contains(1));
    }

    @After
    public void tearDown() {
        Comm.PAY_WX_SUCCESS = -1; // a WeChat success would close every later fuel screen in this JVM
    }

    /** Opens the fuel screen, enters 30, picks the channel row and submits; returns once the backend has the order. */
    private ActivityController<QRMainActivity> payBy(int channelRow) {
        ActivityController<QRMainActivity> c = Robolectric.buildActivity(QRMainActivity.class).setup();
        QRMainActivity a = c.get();
        ((EditText) a.findViewById(R.id.money)).setText("30");
        a.findViewById(channelRow).performClick();
        // The trade number before submit; a changed value marks the new order.
        String before = backend.lastTradeNo();
        a.findViewById(R.id.submit).performClick();
        // the main looper stays still here, so the app goes no further than the order until the test idles it
        long end = System.currentTimeMillis() + 10000;
        // Busy-waits with yield for up to ten seconds rather than idling the looper.
        while (Objects.equals(before, backend.lastTradeNo())) {
            assertTrue("no order", System.currentTimeMillis() < end);
            Thread.yield();
        }
        return c;
    }

    private static Intent awaitStarted(Activity a) {
        // Peeks until a start appears, then takes it off the queue.
        TestBackend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The result screen gets the trade number, the channel code and the 30 entered by payBy.
     */
    private static void assertResult(Intent r, String tradeNo, int channel) {
        assertEquals(QRPayResultActivity.class.getName(), r.getComponent().getClassName());
        assertEquals(tradeNo, r.getStringExtra(Comm.K_ORDER_ID));
        assertEquals(channel, r.getIntExtra(Comm.K_PAY_TYPE, -1));
        assertEquals(30.0, r.getDoubleExtra(Comm.K_TOTAL_MONEY, 0), 0.001);
    }

    @Test
    public void alipayPaidOrderIsCheckedAndShown() {
        PayTask.answerNextPaid();
        QRMainActivity a = payBy(R.id.ll_pay_method_ali).get();
        String tradeNo = backend.lastTradeNo();
        backend.markPaid(tradeNo); // the provider's notice
        // Channel code 1 for Alipay.
        assertResult(awaitStarted(a), tradeNo, 1);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayUnpaidShowsFailure() {
        // Alipay answers unpaid: toast, no check
        QRMainActivity a = payBy(R.id.ll_pay_method_ali).get();
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Alipay answers paid but the backend has no notice: the check fails
        PayTask.answerNextPaid();
        // Second order, paid in Alipay but with no markPaid, so the backend check fails.
        QRMainActivity b = payBy(R.id.ll_pay_method_ali).get();
        Intent r = awaitStarted(b);
        assertEquals("查询支付结果失败", ShadowToast.getTextOfLatestToast());
        // A failed check sends -99 as a short pay-type extra.
        assertEquals(-99, r.getShortExtra(Comm.K_PAY_TYPE, (short) 0));
        assertTrue(b.isFinishing());
    }

    /** Follows the app's own start of its WeChat answer screen (WeChat starts it) and shows that screen. */
    private static WXPayEntryActivity wxAnswer(QRMainActivity a) {
        Intent i = awaitStarted(a);
        assertEquals(WXPayEntryActivity.class.getName(), i.getComponent().getClassName());
        // The answer screen is built from the intent the fuel screen started.
        return Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
    }

    @Test
    public void wechatOrderStartsPrepayAndPaidAnswerShowsResult() {
        IWXAPI.answerNextPaid();
        ActivityController<QRMainActivity> c = payBy(R.id.ll_pay_method_wx);
        String tradeNo = backend.lastTradeNo();
        backend.markPaid(tradeNo); // the provider's notice
        WXPayEntryActivity w = wxAnswer(c.get());
        // WeChat's order service took the signed prepay request
        assertTrue(((PayReq) IWXAPI.lastReq).prepayId.startsWith("wx"));
        // Advances the main looper two seconds so the answer screen's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.idleUntil(() -> tradeNo.equals(((TextView) w.findViewById(R.id.order_id)).getText().toString()));
        assertEquals("微信支付", ((TextView) w.findViewById(R.id.pay_type)).getText().toString());
        assertEquals("30.00", ((TextView) w.findViewById(R.id.money_paid)).getText().toString());
        // The spoken text is read from the first SpeechSynthesizer log entry.
        String spoken = ShadowLog.getLogsForTag("SpeechSynthesizer").get(0).msg;
        assertTrue(spoken, spoken.contains("加油成功") && spoken.contains("支付30.00元"));
        // back from WeChat, the fuel screen closes
        c.pause().resume();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void wechatCancelFinishesAndUnpaidPollingGivesUp() {
        // WeChat answers cancelled: the answer screen closes at once
        assertTrue(wxAnswer(payBy(R.id.ll_pay_method_wx).get()).isFinishing());
        // paid in WeChat but no notice: ten more checks, then back to the fuel screen
        IWXAPI.answerNextPaid();
        WXPayEntryActivity w = wxAnswer(payBy(R.id.ll_pay_method_wx).get());
        // Each poll moves the main looper on two seconds, so the repeated checks happen without
        // real waiting.
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return shadowOf(w).peekNextStartedActivity() != null;
        });
        // After giving up, the answer screen starts the fuel screen and finishes.
        assertEquals(QRMainActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(w.isFinishing());
    }

    @Test
    public void wechatPrepayFailureShowsToastAndFreesSubmit() throws Exception {
        // The port is bound and released at once, so the prepay URL points at a port nothing
        // listens on.
        try (ServerSocket s = new ServerSocket(0)) {
            Comm.K_WX_PREPAY_URL = "http://127.0.0.1:" + s.getLocalPort() + "/pay/unifiedorder";
        }
        QRMainActivity a = payBy(R.id.ll_pay_method_wx).get();
        // Waits for the pay_info_failed toast that the connection failure produces.
        TestBackend.idleUntil(() -> a.getString(R.string.pay_info_failed).equals(ShadowToast.getTextOfLatestToast()));
        // hasClicked back to false means submit accepts a new click.
        assertFalse(ReflectionHelpers.<Boolean>getField(a, "hasClicked"));
    }

    /** Waits for the UnionPay screen, lets it answer and hands its answer back to the fuel screen. */
    private static void unionPayAnswers(QRMainActivity a, String answer) {
        TestBackend.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity(); // the same start, in the plain list
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // Scripted before the PayActivity is built.
        PayActivity.answerNext(answer);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, pay.intent).setup().get();
        // Hands the UnionPay screen's result code and intent to the fuel screen as
        // onActivityResult would.
        shadowOf(a).receiveResult(pay.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void unionPaySuccessIsCheckedAndShown() {
        QRMainActivity a = payBy(R.id.ll_pay_method_yl).get();
        String tradeNo = backend.lastTradeNo();
        backend.markPaid(tradeNo);
        unionPayAnswers(a, "success");
        // Channel code 3 for UnionPay.
        assertResult(awaitStarted(a), tradeNo, 3);
    }

    @Test
    public void unionPayFailOrCancelShowsFailure() {
        QRMainActivity a = payBy(R.id.ll_pay_method_yl).get();
        unionPayAnswers(a, "fail");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        QRMainActivity b = payBy(R.id.ll_pay_method_yl).get();
        unionPayAnswers(b, "cancel");
        // Both fail and cancel toast the same failure text, two toasts in all.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).peekNextStartedActivity());
    }
}
