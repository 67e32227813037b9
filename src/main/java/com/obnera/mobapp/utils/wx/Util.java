/*
 * Network and image helpers: httpPost sends a text body and reads the whole reply into memory, and
 * bmpToByteArray turns a bitmap into PNG bytes. Both return null instead of throwing.
 */
package com.obnera.mobapp.utils.wx;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信支付/分享用的网络与图片工具
 */
public class Util {

	private static final String TAG = "WX.Util";

	/** POSTs the entity's characters as bytes (they hold UTF-8 text); the answer's body, or null on any failure */
	public static byte[] httpPost(String url, String entity) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Ten-second limits on connecting and on each read make a stalled server fail the call
			// instead of blocking the caller's thread.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			OutputStream os = conn.getOutputStream();
			os.write(entity.getBytes("ISO8859-1"));
			os.close();
			// Any status other than 200 counts as failure, and the body is not read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e(TAG, "httpPost status " + conn.getResponseCode());
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			is.close();
			return out.toByteArray();
		} catch (Exception e) {
			Log.e(TAG, "httpPost " + e);
			return null;
		} finally {
			// The finally block disconnects after success, after a bad status and after an
			// exception alike.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** PNG bytes of the bitmap (the WeChat thumbnail), null without one; recycles it when asked */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		if (bmp == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG ignores the quality value, so 100 only fills the argument.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (needRecycle) {
			// Recycling comes after compress has written the pixels into out; the caller must not
			// draw the bitmap afterwards.
			bmp.recycle();
		}
		return out.toByteArray();
	}
}
