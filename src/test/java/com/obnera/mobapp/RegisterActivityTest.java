/*
 * Tests RegisterActivity's phone binding against the in-process backend. setUp builds the screen,
 * requestCode types a phone, taps "get code" and reads the code the backend recorded, and bind
 * types a code and taps bind. Replies arrive on worker threads, so waits go through
 * TestBackend.idleUntil.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone number by SMS code (RegisterActivity). */
@RunWith(MobAppTestRunner.class)
public class RegisterActivityTest {
	private Backend backend;
	private RegisterActivity act;

	@Before
	public void setUp() {
		backend = TestBackend.get().getBackend();
		act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
	}

	/** Types the phone, taps "get code" and waits for the stand-in to record a new code. */
	private String requestCode(String phone) {
		// The same phone may already hold a code from an earlier test, so the wait looks for a
		// change; Objects.equals also covers the case where there was no earlier code (null).
		String before = backend.codeFor(phone);
		((EditText) act.findViewById(R.id.textView2)).setText(phone);
		act.findViewById(R.id.textView4).performClick();
		TestBackend.idleUntil(() -> !Objects.equals(before, backend.codeFor(phone)));
		return backend.codeFor(phone);
	}

	private void bind(String code) {
		((EditText) act.findViewById(R.id.textView3)).setText(code);
		act.findViewById(R.id.textView5).performClick();
	}

	private void waitToast(String text) {
		TestBackend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void rightCodeBindsThePhone() {
		String phone = "13900000002";
		String code = requestCode(phone);
		TextView label = act.findViewById(R.id.textView4);
		assertEquals("60秒", label.getText().toString());
		assertFalse(label.isClickable());

		// Picks a code that can never equal the real one: "000001" if the real code happens to be
		// "000000", otherwise "000000".
		bind(code.equals("000000") ? "000001" : "000000");
		waitToast("验证码错误，请重新输入");
		bind(code);
		TestBackend.idleUntil(act::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
		assertEquals(phone, DataInfo.readValue(act, "phoneno"));
		assertTrue(DataInfo.readValue(act, "deviceId").matches("D[0-9a-fA-F]{16}"));

		// Runs the 60 second countdown out with a second to spare, after which the label becomes
		// clickable again with its new text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("重新获取", label.getText().toString());
		assertTrue(label.isClickable());
	}

	@Test
	public void bindingWithBagsShowsTheBagsDialog() {
		String phone = "13800000001";
		bind(requestCode(phone));
		// This phone gets the bags dialog, so the wait is on the dialog rather than on the screen
		// finishing.
		TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.obnera.dlg.InputDlg);
		Dialog dlg = ShadowDialog.getLatestDialog();
		String text = ((EditText) dlg.findViewById(R.id.editText1)).getText().toString();
		assertTrue(text, text.contains("个加油红包已存入\n阁下" + phone + "账号中"));
		assertEquals(phone, DataInfo.readValue(act, "phoneno"));

		// Closing the dialog also finishes the screen with RESULT_OK.
		dlg.findViewById(R.id.button2).performClick();
		assertFalse(dlg.isShowing());
		assertTrue(act.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
	}

	@Test
	public void badInputIsRefused() {
		// The client-side checks answer at once, so these toasts are read without waiting.
		act.findViewById(R.id.textView4).performClick();
		assertEquals("亲，手机号码不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) act.findViewById(R.id.textView2)).setText("1380000000");
		act.findViewById(R.id.textView4).performClick();
		assertEquals("亲，手机号码不正确", ShadowToast.getTextOfLatestToast());
		act.findViewById(R.id.textView5).performClick();
		assertEquals("亲，验证码不能为空", ShadowToast.getTextOfLatestToast());

		// passes the app's check (1 and ten digits) but not the server's: ygt_bindPn answers -106 (35)
		((EditText) act.findViewById(R.id.textView2)).setText("12000000000");
		act.findViewById(R.id.textView4).performClick();
		waitToast("没有收到客户端传来的手机号");
	}

	@Test
	public void unreachableServerFailsTheBinding() throws Exception {
		// Binding a free port and closing it leaves a port with nothing listening, so the app's
		// connection is refused; the next setUp's TestBackend.get restores the real port.
		try (ServerSocket s = new ServerSocket(0)) {
			Comm.K_SERVER_PORT = s.getLocalPort();
		}
		((EditText) act.findViewById(R.id.textView2)).setText("13900000002");
		bind("123456");
		waitToast("绑定失败，请稍后重试");
		// A failed binding leaves the screen open.
		assertFalse(act.isFinishing());
	}
}
