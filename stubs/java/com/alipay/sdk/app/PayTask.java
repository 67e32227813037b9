package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's payment call, on a device without Alipay: pay() answers unpaid
 * (resultStatus 6001, cancelled) unless a test's own call to answerNextPaid() made the next pay answer paid
 * (resultStatus 9000). Answers have the form resultStatus={..};memo={..};result={..}.
 */
public class PayTask {
	private static volatile boolean sNextPaid = false;

	public PayTask(Activity aActivity) {
	}

	/** For tests only: the next pay() answers paid. */
	public static void answerNextPaid() {
		sNextPaid = true;
	}

	/**
	 * Answers at once and shows nothing, whereas Alipay's pay() blocks while its payment screen
	 * runs.
	 */
	public String pay(String aOrderInfo) {
		synchronized (PayTask.class) {
			if (sNextPaid) {
				sNextPaid = false;
				return "resultStatus={9000};memo={};result={" + aOrderInfo + "}";
			}
		}
		return "resultStatus={6001};memo={cancelled};result={}";
	}

	/** No Alipay account on this device. */
	public boolean checkAccountIfExist() {
		return false;
	}
}
