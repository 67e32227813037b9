package com.unionpay;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the UnionPay SDK's payment call: starts the given pay activity for a result (request code
 * REQUEST_PAY) with the order's transaction number and mode as the extras "tn" and "mode". The pay activity
 * answers with the extra "pay_result" (see com.unionpay.uppay.PayActivity).
 */
public class UPPayAssistEx {
	public static final int REQUEST_PAY = 10;

	public static void startPayByJAR(Activity aActivity, Class<?> aPayActivity, String aSpId, String aSysProvide,
			String aTn, String aMode) {
		Intent intent = new Intent(aActivity, aPayActivity);
		intent.putExtra("tn", aTn);
		intent.putExtra("mode", aMode);
		aActivity.startActivityForResult(intent, REQUEST_PAY);
	}
}
