package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's web page share object: the page a shared message links to.
 */
public class WXWebpageObject {
	public String webpageUrl;
}
