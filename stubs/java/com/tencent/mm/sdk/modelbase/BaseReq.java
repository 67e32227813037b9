package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base: what an app hands to the WeChat app.
 */
public abstract class BaseReq {
	public String transaction;
}
