package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's API to the WeChat app, on a device without WeChat: the app is not
 * installed, so a request cannot be delivered (sendReq answers false; the last one is kept in lastReq).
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

	IWXAPI() {
	}

	public boolean isWXAppInstalled() {
		return false;
	}

	public boolean registerApp(String aAppId) {
		return true;
	}

	public boolean sendReq(BaseReq aReq) {
		lastReq = aReq;
		return false;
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
