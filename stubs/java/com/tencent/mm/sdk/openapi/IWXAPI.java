package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API to the WeChat app, which is a host program here: it is installed
 * (isWXAppInstalled answers true) and takes every request (sendReq answers true; the last one is kept in lastReq).
 * A share request is taken as it is. A pay request (PayReq) is answered as WeChat answers an app: it starts the
 * app's own <package>.wxapi.WXPayEntryActivity with the pay answer (command type 5), cancelled (-2) unless a
 * test's own call to answerNextPaid() made the next answer paid (0).
 * WeChat's answers arrive as intents; handleIntent reads these extras and hands onResp a BaseResp:
 *   "wx_command_type" (int) the command answered, e.g. 5 for pay;
 *   "wx_err_code"     (int) the result, 0 = done (-1 when absent).
 * An intent without "wx_command_type" is not WeChat's: handleIntent returns false.
 */
public class IWXAPI {
	public static final String EXTRA_COMMAND_TYPE = "wx_command_type";
	public static final String EXTRA_ERR_CODE = "wx_err_code";

	/** The last request handed to sendReq. */
	public static volatile BaseReq lastReq;
	private static volatile boolean sNextPaid = false;

	private final Context mContext;

	IWXAPI(Context aContext) {
		mContext = aContext;
	}

	/** For tests only: the next pay request is answered paid. */
	public static void answerNextPaid() {
		sNextPaid = true;
	}

	/**
	 * Always true here, whereas WeChat's SDK checks whether the WeChat app is on the device.
	 */
	public boolean isWXAppInstalled() {
		return true;
	}

	public boolean registerApp(String aAppId) {
		return true;
	}

	/**
	 * Share requests are only recorded here, whereas WeChat's sendReq opens the WeChat app for
	 * them.
	 */
	public boolean sendReq(BaseReq aReq) {
		lastReq = aReq;
		if (aReq instanceof PayReq) {
			int errCode;
			synchronized (IWXAPI.class) {
				errCode = sNextPaid ? 0 : -2;
				sNextPaid = false;
			}
			String pkg = mContext.getPackageName();
			mContext.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra(EXTRA_COMMAND_TYPE, 5).putExtra(EXTRA_ERR_CODE, errCode));
		}
		return true;
	}

	public boolean handleIntent(Intent aIntent, IWXAPIEventHandler aHandler) {
		if (aIntent == null || !aIntent.hasExtra(EXTRA_COMMAND_TYPE)) {
			return false;
		}
		aHandler.onResp(new BaseResp(aIntent.getIntExtra(EXTRA_COMMAND_TYPE, 0),
				aIntent.getIntExtra(EXTRA_ERR_CODE, -1)));
		return true;
	}
}
