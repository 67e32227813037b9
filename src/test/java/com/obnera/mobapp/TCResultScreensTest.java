/*
 * Covers TCPayMethodActivity's return value and WXPayEntryActivity's handling of an order that is
 * never paid. The order is made directly through YGTDatabaseTC.ygt_buy, and Comm.PAY_4_CHECK is
 * set as the packages screen would set it. The answer screen's repeated checks are then driven by
 * moving the clock until it gives up and starts TCMainActivity.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import backend.Backend;

import com.obnera.api.thrift.YGTDatabaseTC;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Pay-method picker and the WeChat answer for a package that stays unpaid (result screens: TCMainActivityTest). */
@RunWith(MobAppTestRunner.class)
public class TCResultScreensTest {

    @After
    public void tearDown() {
        Comm.PAY_WX_SUCCESS = -1; // a WeChat answer leaves it 0, which makes a later TCMainActivity close at once
    }

    @Test
    public void payMethodPickerReturnsLabel() {
        TCPayMethodActivity act = Robolectric.buildActivity(TCPayMethodActivity.class).setup().get();
        act.findViewById(R.id.payMethod_yl).performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The picker closes with RESULT_OK and returns the method's label under Comm.K_PAY_METHOD.
        assertEquals("银联支付", shadowOf(act).getResultIntent().getStringExtra(Comm.K_PAY_METHOD));
    }

    @Test
    public void wechatAnswerForUnpaidPackageReturnsToPackagesAfterTenChecks() throws Exception {
        Backend backend = TestBackend.get().getBackend();
        TCMainActivityTest.bindNewPhone(backend);
        // Holds the last message kind the handler saw; it is an array so the anonymous handler can
        // write it.
        int[] what = {0};
        YGTDatabaseTC.getInstance().ygt_buy(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        }, 1, "wx");
        // This reply means the order was placed, not that it was paid.
        TestBackend.idleUntil(() -> what[0] == Comm.K_WX_PAYRESULT_SUCCESS);
        Comm.PAY_4_CHECK = Comm.K_TYPE_TCLIST; // as TCMainActivity sets it while it shows

        // The intent carries the answer's command type and error code 0 as extras under IWXAPI's
        // keys.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()
                .putExtra(IWXAPI.EXTRA_COMMAND_TYPE, 5).putExtra(IWXAPI.EXTRA_ERR_CODE, 0)).setup().get();
        // each unpaid check is retried two seconds later (jump the clock: the wait dialog animates every frame)
        TestBackend.idleUntil(() -> {
            // Each pass of idleUntil moves the clock two seconds and then runs the looper, so one
            // retry becomes due per pass until the screen gives up.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            return wx.isFinishing();
        });
        assertEquals(TCMainActivity.class.getName(), shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
    }
}
