package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the UnionPay SDK's pay screen: finishes at once with RESULT_OK and the extra "pay_result" =
 * "cancel" (unpaid), unless a test's own call to answerNext("success" or "fail") set the answer for the next
 * payment.
 */
public class PayActivity extends Activity {
	private static String sNextAnswer = "cancel";

	/** For tests only: the answer of the next payment. */
	public static synchronized void answerNext(String aAnswer) {
		sNextAnswer = aAnswer;
	}

	private static synchronized String takeAnswer() {
		String answer = sNextAnswer;
		sNextAnswer = "cancel";
		return answer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishes at once and shows nothing, whereas UnionPay's pay screen lets the user pay.
		setResult(RESULT_OK, new Intent().putExtra("pay_result", takeAnswer()));
		finish();
	}
}
