package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's answer base: the command type the answer is for and its error code
 * (0 = done).
 */
public class BaseResp {
	public int errCode;
	private final int mType;

	public BaseResp(int aType, int aErrCode) {
		mType = aType;
		errCode = aErrCode;
	}

	public int getType() {
		return mType;
	}
}
