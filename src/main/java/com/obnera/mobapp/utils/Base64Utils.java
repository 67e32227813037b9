/*
 * Wraps android.util.Base64: encode returns one unbroken line, and decode turns malformed input
 * into null instead of an exception.
 */
package com.obnera.mobapp.utils;

import android.util.Base64;

/**
 * Base64 编解码 (标准字母表, 不换行)
 */
public class Base64Utils {

	public static byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}

	/** null when the text is not Base64 */
	public static byte[] decode(byte[] data) {
		try {
			return Base64.decode(data, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
