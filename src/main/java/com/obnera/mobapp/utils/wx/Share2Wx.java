/*
 * A plain holder for one share: the thumbnail bitmap, the STSharedURL link data and the share
 * type, each with a getter and setter and no checks.
 */
package com.obnera.mobapp.utils.wx;

import android.graphics.Bitmap;

import com.obnera.api.thrift.STSharedURL;

/**
 * 分享到微信的内容: 缩略图, 链接信息, 分享类型 (1 好友, 2 朋友圈)
 */
public class Share2Wx {
	private Bitmap bitmap;
	private STSharedURL shareUrl;
	private int sharedType;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public STSharedURL getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(STSharedURL shareUrl) {
		this.shareUrl = shareUrl;
	}

	public int getSharedType() {
		return sharedType;
	}

	public void setSharedType(int sharedType) {
		this.sharedType = sharedType;
	}
}
