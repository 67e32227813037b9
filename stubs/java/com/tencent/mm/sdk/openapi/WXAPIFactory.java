package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's entry point: makes the IWXAPI stand-in for the calling app's context.
 */
public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context aContext, String aAppId) {
		// The app id is ignored here.
		return new IWXAPI(aContext);
	}
}
